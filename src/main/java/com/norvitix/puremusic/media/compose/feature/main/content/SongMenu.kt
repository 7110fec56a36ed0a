/*
 * The more button of a song row: it opens the track menu (menuLayout) for the song, with its
 * artist rows; the menu's tag entries open the tag editor (TagEditorDialog); its info entry opens
 * the song's details as the player menu does (openSongDetail).
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.norvitix.puremusic.db.model.ArtistEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.ext.LocalSongChecks
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.tag.parseArtists
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun SongMenuButton(song: SongEntity2, root: RootActions) {
    var track by remember { mutableStateOf<Song2?>(null) }
    var editing by remember { mutableStateOf<SongTags?>(null) }
    val scope = rememberCoroutineScope()
    IconButton({ scope.launch { track = withArtists(song) } }) { Icon(Icons.Filled.MoreVert, null) }
    track?.let {
        menuLayout(
            it, root, scope,
            readOnly = !LocalSongChecks.isLocalFile(song), taskRunning = false, taskWaiting = false, extension = null,
            onEditTag = { entity, charset -> scope.launch { editing = withContext(Dispatchers.IO) { SongTagEditor.read(entity, charset) } } },
            onShow = { root.openSongDetail(it.entity) },
            onDismiss = { track = null },
        )
    }
    editing?.let { TagEditorDialog(song, it, scope) { editing = null } }
}

/** The song with its artist rows, so that the menu's artist entry opens the artist page. */
internal suspend fun withArtists(song: SongEntity2): Song2 = withContext(Dispatchers.IO) {
    val names = song.artist.parseArtists()
    val ids = DatabaseProvider.database().songArtistDao().getArtistIdsForSong(song.id)
    Song2(song, artists = ids.mapIndexed { i, id -> ArtistEntity(id, names.getOrElse(i) { song.artist }, "") })
}
