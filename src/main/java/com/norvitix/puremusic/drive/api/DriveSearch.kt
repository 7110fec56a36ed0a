/*
 * Search through a saved source folder, as the search page calls it: DriveApi.create(folderId)
 * and search(query, filter). A library folder answers from the library database (song titles,
 * playlist and genre names containing the query, any case); other folders have no search here and
 * fail, so the page drops them. The filter keeps one kind of result, or all of them.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.compose.feature.search.SearchFilter
import com.norvitix.puremusic.media.compose.feature.search.SearchResult
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.model.PlaylistItem
import com.norvitix.puremusic.model.Song2
import java.util.Collections
import java.util.WeakHashMap

private val folderIds: MutableMap<DriveApi, Long> = Collections.synchronizedMap(WeakHashMap())

fun DriveApi.Companion.create(folderId: Long): DriveApi = get(folderId).also { folderIds[it] = folderId }

suspend fun DriveApi.search(query: String, filter: SearchFilter): Result<SearchResult> = runCatching {
    val folder = folderIds[this]?.let { CloudServices.driveRepository().getFolder(it) }
    check(folder != null && !folder.isRemote) { "no search for this media source" }
    val db = DatabaseProvider.database()
    val pattern = "%${query.lowercase()}%"
    fun wants(kind: SearchFilter) = filter == SearchFilter.NO_FILTER || filter == kind
    SearchResult(
        songs = if (wants(SearchFilter.SONGS)) db.songDao().searchByName(pattern).map { Song2(it) } else emptyList(),
        albums = emptyList(),
        artists = emptyList(),
        playlists = if (wants(SearchFilter.PLAYLISTS)) db.playlistDao().searchByName(pattern).map { PlaylistItem(it) } else emptyList(),
        genres = if (wants(SearchFilter.GENRES)) db.genreDao().searchByName(pattern) else emptyList(),
        folders = emptyList(),
        simpleFiles = emptyList(),
    )
}
