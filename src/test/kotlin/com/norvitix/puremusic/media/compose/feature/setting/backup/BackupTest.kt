package com.norvitix.puremusic.media.compose.feature.setting.backup

import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BackupTest {
    private val dir = Files.createTempDirectory("data").toFile()

    private fun zip(vararg entries: Pair<String, String>) = File.createTempFile("backup", ".zip").also { file ->
        ZipOutputStream(file.outputStream()).use { zip -> entries.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) } }
    }

    private fun text(name: String) = File(dir, name).readText()

    @Test
    fun aRestoreTakesEffectAtTheNextStartOverWhatTheProgramWritesMeanwhile() {
        File(dir, "settings").mkdirs()
        File(dir, "db").mkdirs()
        File(dir, "settings/preferences.properties").writeText("corner_radius=11")
        File(dir, "db/music.db").writeText("now")
        File(dir, "db/music.db-wal").writeText("now's journal")
        val controller = BackupController(CoroutineScope(Dispatchers.Default), startedRoot())
        assertFailsWith<IllegalStateException> { controller.restore(zip(), dir) }

        controller.restore(zip("settings/preferences.properties" to "corner_radius=34", "db/music.db" to "backed up"), dir)
        // Nothing is written under the running program; what it writes next is overwritten at the start.
        assertEquals("now", text("db/music.db"))
        File(dir, "settings/preferences.properties").writeText("corner_radius=11\nduration=40")
        BackupController.applyRestore(dir)
        assertEquals("corner_radius=34", text("settings/preferences.properties"))
        assertEquals("backed up", text("db/music.db"))
        assertFalse(File(dir, "db/music.db-wal").exists())
        // Applied once: a later start keeps what the program then writes.
        File(dir, "settings/preferences.properties").writeText("corner_radius=20")
        BackupController.applyRestore(dir)
        assertEquals("corner_radius=20", text("settings/preferences.properties"))
    }

    @Test
    fun aZipThatWouldWriteOutsideTheDataDirectoryIsRefusedAndAPendingOneThatFailsIsDropped() {
        File(dir, "db").mkdirs()
        val controller = BackupController(CoroutineScope(Dispatchers.Default), startedRoot())
        // Outside, beside it under a name that starts with its own, and a file where it holds a folder.
        for (name in listOf("../evil.txt", "../${dir.name}x/evil2.txt", "db")) {
            assertEquals(name, assertFailsWith<IllegalArgumentException> { controller.restore(zip(name to "x"), dir) }.message)
        }
        assertFalse(File(dir, "restore.zip").exists())
        // One left from an earlier build is dropped at the start, which goes on.
        zip("../evil.txt" to "x").copyTo(File(dir, "restore.zip"))
        BackupController.applyRestore(dir)
        assertFalse(File(dir, "restore.zip").exists())
    }
}
