/*
 * Loads a page of artist entries and records the reported total in an IntRef shared with its
 * creator.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.songloft.PageResult
import com.norvitix.puremusic.drive.songloft.SongloftClient
import kotlin.jvm.internal.Ref

internal class ArtistPageLoader(private val client: SongloftClient, private val count: Ref.IntRef) : suspend (Int, Int) -> PageResult {
    override suspend fun invoke(offset: Int, limit: Int): PageResult {
        // Each call overwrites that total, so it reflects the latest page fetched.
        val result = client.api().listByCategory("artist", offset, limit)
        // Remember the total reported by the server for the caller
        count.element = result.total()
        return result
    }
}
