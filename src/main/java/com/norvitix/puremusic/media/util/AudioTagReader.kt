/*
 * Reads an audio file's tags and its duration with jaudiotagger. read fails (Result.failure) when
 * the file cannot be read as audio; a file without tags gives null tags with its duration.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.media.tag.AudioTag
import com.norvitix.puremusic.media.tag.parseArtists
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.roundToLong
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag

object AudioTagReader {
    /** tags is null for a file without tags; duration is in ms. */
    class Result(val tags: AudioTag?, val duration: Long)

    init {
        // jaudiotagger logs every file it reads at INFO.
        Logger.getLogger("org.jaudiotagger").level = Level.WARNING
    }

    fun read(path: String): kotlin.Result<Result?> = runCatching {
        val audioFile = AudioFileIO.read(File(path))
        val header = audioFile.audioHeader
        val duration = (header.preciseTrackLength * 1000).roundToLong()
        val tag = audioFile.tag?.takeUnless { it.isEmpty }
        Result(tag?.let { toAudioTag(it, header.bitRateAsNumber.toInt(), header.sampleRateAsNumber) }, duration)
    }

    private fun toAudioTag(tag: Tag, bitrate: Int, sampleRate: Int): AudioTag {
        fun text(key: FieldKey): String? =
            runCatching { tag.getFirst(key) }.getOrNull()?.trim()?.takeIf { it.isNotEmpty() }
        // "3/12" gives 3, "2.0" gives 2, "1999-04-01" gives 1999.
        fun number(key: FieldKey): Int? = text(key)?.split('/', '.', '-')?.firstOrNull()?.trim()?.toIntOrNull()
        return AudioTag(
            text(FieldKey.TITLE),
            text(FieldKey.ALBUM),
            text(FieldKey.ARTIST),
            text(FieldKey.ALBUM_ARTIST)?.parseArtists(),
            number(FieldKey.YEAR),
            number(FieldKey.TRACK),
            runCatching { tag.firstArtwork?.binaryData }.getOrNull(),
            text(FieldKey.LYRICS),
            bitrate,
            sampleRate,
            number(FieldKey.DISC_NO),
            null,
            text(FieldKey.GENRE),
        )
    }
}
