/*
 * Song actions the menus share: open a song's artist (a choice when it has several), and mark a
 * song (its modified time is set to now).
 */
package com.norvitix.puremusic.media.compose.feature.main.song

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.common.ClickListener
import com.norvitix.puremusic.media.compose.common.ItemSelectListener
import com.norvitix.puremusic.media.compose.feature.main.content.ContentStateHolder
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.model.Artist
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SongActions {
    /** Opens the song's artist, or lets the user pick one of its artists; the listener is told once one opens. */
    fun showArtists(song: Song2, root: RootActions, listener: ClickListener) {
        val artists = song.artists
        val names = if (artists.isNotEmpty()) artists.map { it.name } else
            song.artistName.split('/', ';', '&').map { it.trim() }.filter { it.isNotEmpty() }
        val open = { index: Int ->
            val artist = artists.getOrNull(index)
            if (artist != null) root.openArtist(song.entity.sourceId, artist.id, artist.name, Artist(artist, song.entity.sourceId))
            else root.openSongList(ContentStateHolder.TYPE_ARTIST, null, names[index])
            listener.onClick()
        }
        when (names.size) {
            0 -> Unit
            1 -> open(0)
            else -> root.createSelection(names, object : ItemSelectListener {
                override fun onItemSelected(position: Int) = open(position)
            })
        }
    }

    /** Marks the song: its modified time becomes now, and EVENT_SONG_UPDATE tells the lists. */
    fun updateSong(scope: CoroutineScope, song: SongEntity2) {
        scope.launch {
            DatabaseProvider.database().songDao().updateById(song.id)
            EventBus.post("EVENT_SONG_UPDATE", song.id)
        }
    }
}
