/*
 * The track menu's tag editor (TrackMenu's onEditTag): a dialog with the song's title, artist and
 * album as its file's tags hold them. A charset re-reads them: text that the tag reader took as
 * single bytes is decoded again in that charset. Saving writes the tags to the file with
 * jaudiotagger and to the song's library row, and EVENT_SONG_UPDATE tells the lists.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.util.AudioTagReader
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.album
import com.norvitix.puremusic.shared.generated.resources.artist
import com.norvitix.puremusic.shared.generated.resources.cancel
import com.norvitix.puremusic.shared.generated.resources.confirm
import com.norvitix.puremusic.shared.generated.resources.edit_tag
import com.norvitix.puremusic.shared.generated.resources.title
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.jetbrains.compose.resources.stringResource

/** The fields the editor shows and writes. */
data class SongTags(val title: String, val artist: String, val album: String)

object SongTagEditor {
    /** The song's tags from its file (its library row where the file has none), in charset if given. */
    fun read(song: SongEntity2, charset: Charset?): SongTags {
        val tags = AudioTagReader.read(song.path).getOrNull()?.tags
        fun text(value: String?, fallback: String) = (value ?: fallback).let { text ->
            if (charset == null || text.any { it.code > 0xFF }) text else String(text.toByteArray(Charsets.ISO_8859_1), charset)
        }
        return SongTags(text(tags?.title, song.title), text(tags?.artist, song.artist), text(tags?.album, song.album))
    }

    /** Writes the tags to the song's file and its library row; returns the new row. */
    suspend fun write(song: SongEntity2, tags: SongTags): SongEntity2 {
        val audioFile = AudioFileIO.read(File(song.path))
        val tag = audioFile.tagOrCreateAndSetDefault
        tag.setField(FieldKey.TITLE, tags.title)
        tag.setField(FieldKey.ARTIST, tags.artist)
        tag.setField(FieldKey.ALBUM, tags.album)
        audioFile.commit()
        val row = song.copy(title = tags.title, artist = tags.artist, album = tags.album)
        DatabaseProvider.database().songDao().saveTrack(row)
        withContext(Dispatchers.Main) { EventBus.post("EVENT_SONG_UPDATE", Song2(row)) }
        return row
    }
}

@Composable
fun TagEditorDialog(song: SongEntity2, tags: SongTags, scope: CoroutineScope, onDismiss: () -> Unit) {
    var title by remember(tags) { mutableStateOf(tags.title) }
    var artist by remember(tags) { mutableStateOf(tags.artist) }
    var album by remember(tags) { mutableStateOf(tags.album) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.edit_tag)) },
        text = {
            Column {
                OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.title)) }, singleLine = true)
                OutlinedTextField(artist, { artist = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.artist)) }, singleLine = true)
                OutlinedTextField(album, { album = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.album)) }, singleLine = true)
            }
        },
        confirmButton = {
            TextButton({
                onDismiss()
                scope.launch(Dispatchers.IO) {
                    runCatching { SongTagEditor.write(song, SongTags(title, artist, album)) }
                        .onFailure { ToastUtil.show(it.message ?: it.toString()) }
                }
            }) { Text(stringResource(Res.string.confirm)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(Res.string.cancel)) } },
    )
}
