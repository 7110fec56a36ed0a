/*
 * Checks that the tag editor writes an edit into the audio file, the library row and the song that
 * is playing, and that it can re-read single-byte text in a chosen charset. Each test writes a
 * small tagged WAV into a fresh temporary directory and stores a matching song row under an id
 * taken from the clock.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.playback.main
import com.norvitix.puremusic.media.util.AudioTagReader
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.writeTaggedWav
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.jaudiotagger.tag.FieldKey
import kotlin.test.Test
import kotlin.test.assertEquals

class TagEditorTest {
    /**
     * A nanosecond reading cut to under a billion. saveTrack stores the test's song row under this
     * id.
     */
    private val id = System.nanoTime() % 1_000_000_000

    /**
     * Creates the file with title, artist and album tags, then saves a library row that holds the
     * same values and points at the file.
     */
    private fun song(title: String): SongEntity2 {
        val file = File(Files.createTempDirectory("tags").toFile(), "a.wav")
        writeTaggedWav(file, 200, mapOf(FieldKey.TITLE to title, FieldKey.ARTIST to "Artist", FieldKey.ALBUM to "Album"))
        return SongEntity2(id, title, path = file.path, artist = "Artist", album = "Album").also {
            runBlocking { DatabaseProvider.database().songDao().saveTrack(it) }
        }
    }

    @Test
    fun anEditedTagIsInTheFileAndTheLibraryRow() = runBlocking {
        val song = song("Old")
        // Reads the file's current tags with no charset override, as the starting point for the
        // edit.
        val tags = SongTagEditor.read(song, null)
        System.setProperty("puremusic.mpv.ao", "null")
        // The song is queued without playNow, and the check below reads it back as the current
        // song.
        main { Analytics.playSongs(listOf(Song2(song)), 0, playNow = false) }
        // Only the title changes. Every other field goes back as it was read.
        SongTagEditor.write(song, tags.copy(title = "New title"))
        // The playing song, which the play bar and the now-playing page show, takes the new tags.
        assertEquals("New title", Analytics.currentSong().song.title)
        // Reads the file again from disk, so the new title must have been written into the file
        // itself.
        assertEquals("New title", AudioTagReader.read(song.path).getOrThrow()?.tags?.title)
        assertEquals("New title", DatabaseProvider.database().songDao().getSong(id)?.title)
        // The artist is unchanged, which shows that the write kept the fields that were not
        // edited.
        assertEquals("Artist", DatabaseProvider.database().songDao().getSong(id)?.artist)
    }

    @Test
    fun aCharsetReReadsSingleByteTextInThatCharset() {
        // "日本" in UTF-8, as a reader that took each byte for a character shows it.
        val garbled = String("日本".toByteArray(Charsets.UTF_8), Charsets.ISO_8859_1)
        // The stored title is the garbled text. Reading with UTF-8 must turn it back into the
        // original characters.
        assertEquals("日本", SongTagEditor.read(song(garbled), Charsets.UTF_8).title)
    }
}
