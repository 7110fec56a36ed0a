/*
 * Reads the tags of a local song's file again: the song is stored with them and the lists and the
 * player are told (EVENT_SONG_UPDATE). A song whose file cannot be read stays as it is.
 */
package com.norvitix.puremusic.util

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.util.AudioTagReader
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSong(song: SongEntity2): SongEntity2 {
    val read = AudioTagReader.read(song.path).getOrNull() ?: return song
    val tag = read.tags
    val updated = song.copy(
        title = tag?.title ?: song.title, artist = tag?.artist ?: song.artist, album = tag?.album ?: song.album,
        genre = tag?.genre ?: song.genre, trackNumber = tag?.trackNumber ?: song.trackNumber, duration = read.duration,
    )
    DatabaseProvider.database().songDao().saveTrack(updated)
    withContext(Dispatchers.Main) { EventBus.post("EVENT_SONG_UPDATE", Song2(updated)) }
    return updated
}
