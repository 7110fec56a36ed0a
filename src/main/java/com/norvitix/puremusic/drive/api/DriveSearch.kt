/*
 * Search through a saved source folder, as the search page calls it: DriveApi.create(folderId)
 * and search(query, filter). A folder that is no media server, on this machine or on a drive,
 * answers from the library database (song titles, album titles, artist, playlist and genre names
 * and the directories of the songs whose name contain the query, any case); media servers have no
 * search here and fail, so the page drops them. The filter keeps one kind of result, or all of them.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.compose.feature.main.browse.LibraryComponent
import com.norvitix.puremusic.media.compose.feature.search.FolderInfo
import com.norvitix.puremusic.media.compose.feature.search.SearchFilter
import com.norvitix.puremusic.media.compose.feature.search.SearchResult
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Artist
import com.norvitix.puremusic.model.PlaylistItem
import com.norvitix.puremusic.model.Song2
import java.util.Collections
import java.util.WeakHashMap

private val folderIds: MutableMap<DriveApi, Long> = Collections.synchronizedMap(WeakHashMap())

fun DriveApi.Companion.create(folderId: Long): DriveApi = get(folderId).also { folderIds[it] = folderId }

suspend fun DriveApi.search(query: String, filter: SearchFilter): Result<SearchResult> = runCatching {
    val folder = folderIds[this]?.let { CloudServices.driveRepository().getFolder(it) }
    check(folder != null && !folder.isMediaServer) { "no search for this media source" }
    val db = DatabaseProvider.database()
    val pattern = "%${query.lowercase()}%"
    fun wants(kind: SearchFilter) = filter == SearchFilter.NO_FILTER || filter == kind
    SearchResult(
        songs = if (wants(SearchFilter.SONGS)) db.songDao().searchByName(pattern).map { Song2(it) } else emptyList(),
        albums = if (wants(SearchFilter.ALBUMS)) db.albumDao().searchByTitle(pattern).map { Album(it, null, it.coverUrl, -1L) } else emptyList(),
        artists = if (wants(SearchFilter.ARTISTS)) {
            db.artistDao().searchByName(pattern).map { LibraryComponent.ArtistWrapper(Artist(it, -1L), null, null) }
        } else emptyList(),
        playlists = if (wants(SearchFilter.PLAYLISTS)) db.playlistDao().searchByName(pattern).map { PlaylistItem(it) } else emptyList(),
        genres = if (wants(SearchFilter.GENRES)) db.genreDao().searchByName(pattern) else emptyList(),
        folders = if (wants(SearchFilter.FOLDERS)) directories(db.songDao().searchByPath(pattern), query) else emptyList(),
        simpleFiles = emptyList(),
    )
}

/**
 * The directories, within their source folder, that hold [songs] and whose name contains [query]:
 * on this machine a FolderInfo with the count of those songs under it, on a drive a
 * DriveApi.Folder.
 */
private suspend fun directories(songs: List<SongEntity2>, query: String): List<Any> {
    val sources = CloudServices.driveRepository().getFolders().associateBy { it.id }
    return songs.flatMap { song ->
        val source = sources[song.folderId] ?: return@flatMap emptyList()
        val file = if (source.isRemote) song.remotePath else song.path
        generateSequence(file.substringBeforeLast('/', "")) { it.substringBeforeLast('/', "") }
            .takeWhile { it.isNotEmpty() && it.startsWith(source.path.trimEnd('/')) }
            .filter { it.substringAfterLast('/').contains(query, ignoreCase = true) }
            .map { source to it }.toList()
    }.groupingBy { it }.eachCount().map { (hit, count) ->
        val (source, path) = hit
        if (source.isRemote) DriveApi.Folder(path, source, path.substringAfterLast('/')) else FolderInfo(path, path.substringAfterLast('/'), count)
    }
}
