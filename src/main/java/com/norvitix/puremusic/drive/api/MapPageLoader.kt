/*
 * Loads one page of songs using a fixed parameter map, with each caller supplying the offset and
 * limit.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.songloft.PageResult
import com.norvitix.puremusic.drive.songloft.SongloftClient

internal class MapPageLoader(private val client: SongloftClient, private val params: Map<String, String>) : suspend (Int, Int) -> PageResult {
    override suspend fun invoke(offset: Int, limit: Int): PageResult {
        return client.api().listSongs(offset, limit, params)
    }
}
