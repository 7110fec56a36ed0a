/*
 * The playlist work behind the root's routes: create a playlist by name, delete one by id. Each
 * runs off the UI thread, tells its result in a toast and posts the playlist event the playlists
 * pages reload on.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.data.PlaylistRepositoryImpl
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.create_playlist_success
import com.norvitix.puremusic.shared.generated.resources.delete_success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private val routeScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

private fun playlists() = PlaylistRepositoryImpl(DatabaseProvider.database().playlistDao())

fun createPlaylist(name: String) {
    routeScope.launch {
        runCatching { playlists().savePlaylist(PlaylistEntity(name = name, createTime = System.currentTimeMillis())) }
            .onSuccess {
                EventBus.post("EVENT_PLAYLIST_ADD", it)
                ToastUtil.show(ResourceStrings.getString(Res.string.create_playlist_success))
            }
            .onFailure { ToastUtil.show(it.message ?: it.toString()) }
    }
}

fun removePlaylist(id: Long) {
    routeScope.launch {
        runCatching { playlists().deletePlaylist(id) }
            .onSuccess {
                EventBus.post("EVENT_PLAYLIST_DELETE", id)
                ToastUtil.show(ResourceStrings.getString(Res.string.delete_success))
            }
            .onFailure { ToastUtil.show(it.message ?: it.toString()) }
    }
}
