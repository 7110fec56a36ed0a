package com.norvitix.puremusic.data

import java.nio.file.Files

/** Points AppStorage at one temporary data directory for the whole test run. */
fun useTestDataDir() {
    if (System.getProperty("puremusic.data.dir") == null) {
        val dir = Files.createTempDirectory("puremusic-test").toFile().apply { deleteOnExit() }
        System.setProperty("puremusic.data.dir", dir.absolutePath)
    }
}
