/*
 * Song actions the menus share: open a song's artist (a choice when it has several, as the player
 * menu offers it), and mark a song (its modified time is set to now).
 */
package com.norvitix.puremusic.media.compose.feature.main.song

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.common.ClickListener
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.ClickAction
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SongActions {
    /** The track menu's Artist: the player menu's showRecordArtists; the listener is told once an artist opens. */
    fun showArtists(song: Song2, root: RootActions, listener: ClickListener) =
        PlayerComponent.showRecordArtists(song, root, object : ClickAction {
            override fun onAction() = listener.onClick()
        })

    /** Marks the song: its modified time becomes now, and EVENT_SONG_UPDATE tells the lists. */
    fun updateSong(scope: CoroutineScope, song: SongEntity2) {
        scope.launch {
            DatabaseProvider.database().songDao().updateById(song.id)
            EventBus.post("EVENT_SONG_UPDATE", Song2(song))
        }
    }
}
