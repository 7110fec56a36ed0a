/*
 * Loads one page of search results, using sort parameters derived from the sort type plus the
 * keyword, and forwards extra unchanged.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.songloft.PageResult
import com.norvitix.puremusic.drive.songloft.SongloftClient

internal class SearchPageLoader(private val client: SongloftClient, private val type: Int, private val keyword: String?, private val extra: String?) : suspend (Int, Int) -> PageResult {
    override suspend fun invoke(offset: Int, limit: Int): PageResult {
        // Passing true makes sort type 12 order by position rather than title.
        val sortedParams = SortUtil.sortParams(type, true)
        val kw = keyword ?: ""
        val searchParams = sortedParams + mapOf("keyword" to kw)
        return client.api().listSongs(offset, limit, searchParams, extra)
    }
}
