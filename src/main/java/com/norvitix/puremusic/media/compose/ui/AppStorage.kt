/*
 * The one place the program keeps its files: a data directory under the user's home
 * (~/.puremusic) unless the system property puremusic.data.dir names another, with the databases
 * in its db folder. Also holds this installation's device id, made once and kept in the data
 * directory, and the device name shown to servers.
 */
package com.norvitix.puremusic.media.compose.ui

import java.io.File
import java.net.InetAddress
import java.util.UUID

object AppStorage {
    const val DATA_DIR_PROPERTY = "puremusic.data.dir"

    fun dataDir(): File {
        val dir = System.getProperty(DATA_DIR_PROPERTY)?.takeIf { it.isNotBlank() }?.let(::File)
            ?: File(System.getProperty("user.home"), ".puremusic")
        dir.mkdirs()
        return dir
    }

    fun databaseDir(): File = File(dataDir(), "db").apply { mkdirs() }

    fun getDeviceId(): String {
        val file = File(dataDir(), "device_id")
        if (file.isFile) file.readText().trim().takeIf { it.isNotEmpty() }?.let { return it }
        return UUID.randomUUID().toString().also { file.writeText(it) }
    }

    fun getDeviceName(): String =
        runCatching { InetAddress.getLocalHost().hostName }.getOrNull() ?: System.getProperty("os.name")
}
