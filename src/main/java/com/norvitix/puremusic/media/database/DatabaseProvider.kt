/*
 * Opens the library databases once, on first use, in AppStorage's database directory: the main
 * library, and the external one that holds songs from outside the library (Song2.isExternal).
 */
package com.norvitix.puremusic.media.database

import com.norvitix.puremusic.data.DatabaseFactory
import com.norvitix.puremusic.db.MainDatabase

object DatabaseProvider {
    private val main: MainDatabase by lazy { DatabaseFactory.createMainDatabase("music.db") }
    private val external: MainDatabase by lazy { DatabaseFactory.createMainDatabase("external.db") }

    fun database(): MainDatabase = main

    fun mainDatabase(): MainDatabase = main

    fun externalDatabase(): MainDatabase = external
}
