/*
 * Fetches a 500-item page at the given offset and stores the server's reported total in an IntRef
 * shared with its creator.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.songloft.PageResult
import com.norvitix.puremusic.drive.songloft.SongloftClient
import kotlin.jvm.internal.Ref

internal class TotalCountLoader(private val client: SongloftClient, private val total: Ref.IntRef) : suspend (Int) -> PageResult {
    override suspend fun invoke(offset: Int): PageResult {
        val result = client.api().fetchPage(offset, 500)
        total.element = result.total()
        return result
    }
}
