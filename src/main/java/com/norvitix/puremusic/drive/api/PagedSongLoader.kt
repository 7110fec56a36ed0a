/*
 * Loads songs matching a fixed query parameter map; callers supply only the offset, and every page
 * requests 500 songs.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.songloft.PageResult
import com.norvitix.puremusic.drive.songloft.SongloftClient

internal class PagedSongLoader(private val client: SongloftClient, private val params: Map<String, String>) : suspend (Int) -> PageResult {
    override suspend fun invoke(offset: Int): PageResult {
        return client.api().listSongs(offset, 500, params)
    }
}
