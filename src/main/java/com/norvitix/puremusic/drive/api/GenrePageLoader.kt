/*
 * Loads one page of genre entries, passing the caller's offset and limit straight to the client's
 * category listing.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.songloft.PageResult
import com.norvitix.puremusic.drive.songloft.SongloftClient

internal class GenrePageLoader(private val client: SongloftClient) : suspend (Int, Int) -> PageResult {
    override suspend fun invoke(offset: Int, limit: Int): PageResult {
        return client.api().listByCategory("genre", offset, limit)
    }
}
