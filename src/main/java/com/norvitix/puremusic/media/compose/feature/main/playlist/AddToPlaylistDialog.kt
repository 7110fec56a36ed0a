/*
 * The root's add-to-playlist dialog: the library's playlists and a field for a new one. Choosing a
 * playlist (or creating one) appends the dialog's songs to it, after the songs it already holds;
 * the items are songs (SongEntity2 or Song2) or song ids. A toast tells the result, and
 * EVENT_PLAYLIST_CHANGED tells the playlists pages.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.data.PlaylistRepositoryImpl
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.PlaylistSongEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.add_to_playlist
import com.norvitix.puremusic.shared.generated.resources.cancel
import com.norvitix.puremusic.shared.generated.resources.added_to_playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

@Composable
fun AddToPlaylistDialog(dialog: DefaultRootComponent.AddToPlaylistDialogConfig, onDismiss: () -> Unit) {
    // Starts empty and is filled by the LaunchedEffect below, so the dialog first shows no rows
    // until the query returns.
    var playlists by remember { mutableStateOf(emptyList<PlaylistEntity>()) }
    var name by remember { mutableStateOf("") }
    // Keyed on dialog.id, so a dialog for another config reloads the list. The query runs on
    // Dispatchers.Default, and the result is assigned back to the state in the effect.
    LaunchedEffect(dialog.id) {
        playlists = withContext(Dispatchers.Default) { repository().getAllPlaylistsOrdered() }
    }
    // A null playlistId means "create a playlist named newName first". With an id, newName is not
    // used. onDismiss runs before the launch, so the dialog closes at once whatever the save's
    // outcome.
    val add = { playlistId: Long?, newName: String ->
        onDismiss()
        saveScope.launch {
            // Any exception from creating, appending or posting ends the block. The toast then
            // shows the exception's message, or its toString when the message is null, in place of
            // the success string.
            val message = runCatching {
                // The id savePlaylist returns is the one the songs are appended to.
                val id = playlistId ?: repository().savePlaylist(PlaylistEntity(name = newName, createTime = System.currentTimeMillis()))
                // Runs only once the id is known, so the songs go to the new playlist when one was
                // just created.
                addSongs(id, dialog.items)
                // Posted only after addSongs returns normally. PlaylistStore listens for this key
                // and reloads its list.
                EventBus.post("EVENT_PLAYLIST_CHANGED", id)
                ResourceStrings.getString(Res.string.added_to_playlist)
            }.getOrElse { it.message ?: it.toString() }
            ToastUtil.show(message)
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.add_to_playlist)) },
        text = {
            Column {
                // The height is capped at 320dp, so a long list scrolls inside the dialog and the
                // name row stays in view.
                LazyColumn(Modifier.heightIn(max = 320.dp)) {
                    // Keyed by playlist id, so rows keep their identity when the list is replaced.
                    items(playlists, key = { it.id }) { playlist ->
                        Text(playlist.name, Modifier.fillMaxWidth().clickable { add(playlist.id, playlist.name) }.padding(vertical = 12.dp))
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the field all the width the add icon leaves.
                    OutlinedTextField(name, { name = it }, Modifier.weight(1f), singleLine = true)
                    // Blank names are ignored. Others are trimmed, so "  Road  " creates "Road".
                    IconButton({ if (name.isNotBlank()) add(null, name.trim()) }) { Icon(Icons.Filled.Add, null) }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onDismiss) { Text(stringResource(Res.string.cancel)) } }
    )
}

/** The saves run here, not in the dialog's scope, which is cancelled when the dialog closes. */
private val saveScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/**
 * Builds a new repository on each call, over DatabaseProvider's playlist DAO.
 */
private fun repository() = PlaylistRepositoryImpl(DatabaseProvider.database().playlistDao())

/**
 * Appends the songs (entities, Song2s or ids) to the playlist, in the given order, after its last
 * row; a song the playlist already holds is not added again.
 */
internal suspend fun addSongs(playlistId: Long, items: List<*>) {
    val db = DatabaseProvider.database()
    // Only Number items are looked up, in one query, by their Long value. Ids that match no song
    // drop out in the mapNotNull below.
    val byId = db.songDao().getByIds(items.mapNotNull { (it as? Number)?.toLong() }).associateBy { it.id }
    val held = db.playlistSongDao().getEntries(playlistId)
    // Keeps the order of items. distinctBy keeps the first song for each id, and the filter drops
    // songs the playlist already holds. For example, items [5, entity of song 5, 7] with 7 already
    // held give only song 5, once.
    val songs = items.mapNotNull { (it as? SongEntity2) ?: (it as? Song2)?.entity ?: byId[(it as? Number)?.toLong()] }
        .distinctBy { it.id }.filter { song -> held.none { it.songId == song.id } }
    // One past the highest existing sortOrder; an empty playlist gives -1 + 1 = 0. With held
    // orders 0, 1 and 4, the new rows get 5, 6 and so on.
    val start = (held.maxOfOrNull { it.sortOrder } ?: -1) + 1
    // Positions run contiguously from start, in the order of songs.
    val rows = songs.mapIndexed { i, song ->
        PlaylistSongEntity(playlistId = playlistId, songId = song.id, title = song.title, folderId = song.folderId, artist = song.artist, sortOrder = start + i)
    }
    // The call is made even when rows is empty.
    repository().saveSongsToPlaylist(ArrayList(rows))
}
