/*
 * The one place the shared services (settings stores, log file) take the data directory from:
 * the system property puremusic.data.dir, else ~/.puremusic.
 */
package com.norvitix.puremusic.media.util

import java.io.File

internal fun dataDirectory(): File =
    File(System.getProperty("puremusic.data.dir") ?: (System.getProperty("user.home") + "/.puremusic"))
        .also { it.mkdirs() }
