/*
 * Lyrics of a song on the local disk, for LyricUtilV2: a .lrc (or .txt) file beside the song with
 * the same name, else the lyrics embedded in its tags.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class LocalLyricSource : LyricUtilV2.LyricLocalSource {

    override suspend fun getLyricLocalType(song: Song2): LyricUtilV2.LyricContentInfo? = withContext(Dispatchers.IO) {
        val path = song.entity.path
        val base = path.substringBeforeLast('.')
        for (suffix in listOf("lrc", "txt")) {
            val text = LyricUtils.readTextFile(File("$base.$suffix").path)
            if (!text.isNullOrBlank()) return@withContext LyricUtilV2.LyricContentInfo(text, "file", suffix)
        }
        val embedded = AudioTagReader.read(path).getOrNull()?.tags?.lyrics
        if (embedded.isNullOrBlank()) null
        else LyricUtilV2.LyricContentInfo(embedded, "embedded", if (LyricUtils.isLrcFormat(embedded)) "lrc" else "txt")
    }
}
