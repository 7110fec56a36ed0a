/*
 * Lyric file helpers: writing a lyric text file (creating its folder; the text is written to a
 * temporary file first, so a reader never sees half a file) and file sizes shown in megabytes.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.lib.kmp.file.KFile
import java.io.File
import java.util.Locale

object LyricFiles {

    /** 1572864 bytes → "1.50". */
    fun formatSize(bytes: Long): String = String.format(Locale.ROOT, "%.2f", bytes / (1024.0 * 1024.0))

    object LyricFileWriter {
        fun write(file: KFile, text: String) {
            val target = File(file.absolutePath)
            target.parentFile?.mkdirs()
            val tmp = File(target.path + ".tmp")
            tmp.writeText(text)
            if (!tmp.renameTo(target)) {
                tmp.copyTo(target, overwrite = true)
                tmp.delete()
            }
        }
    }
}
