/*
 * Fetches a fixed 500-item page at the given offset and returns it without recording the total.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.songloft.PageResult
import com.norvitix.puremusic.drive.songloft.SongloftClient

internal class PrefetchLoader(private val client: SongloftClient) : suspend (Int) -> PageResult {
    override suspend fun invoke(offset: Int): PageResult {
        return client.api().fetchPage(offset, 500)
    }
}
