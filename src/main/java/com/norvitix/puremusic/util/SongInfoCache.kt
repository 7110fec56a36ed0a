/*
 * Keeps audio tags in memory by file path, so a file is read and its tags parsed only on a cache
 * miss.
 */
package com.norvitix.puremusic.util

import androidx.collection.LruCache
import com.norvitix.puremusic.media.tag.AudioTag
import com.norvitix.puremusic.media.util.AudioTagReader

object SongInfoCache {

    // Sized by the bytes of the picture plus the length of the lyrics
    private val cache = object : LruCache<String, AudioTag>(50 * 1024 * 1024) {
        override fun sizeOf(
            key: String,
            value: AudioTag
        ): Int {
            // Lyrics count by character length, not bytes, and a tag with no picture and no lyrics
            // weighs zero against the 50 MB budget.
            return (value.picture?.size ?: 0) + (value.lyrics?.length ?: 0)
        }
    }

    suspend fun load(path: String): AudioTag? {
        val info = cache.get(path)
        // A failed read or a file without tags returns null and is not cached, so the next call
        // tries the read again.
        return info ?: AudioTagReader.read(path).getOrNull()?.tags?.apply {
            cache.put(path, this)
        }
    }

}
