/*
 * Deletes a file or a whole directory tree depth-first, so each directory is emptied before it is
 * removed.
 */
package com.norvitix.puremusic.util

import com.norvitix.lib.kmp.file.KFile

object FileUtils {

    fun deleteRecursively(file: KFile) {
        if (file.isDirectory()) {
            file.listFiles()?.forEach { child ->
                deleteRecursively(child)
            }
        }
        try {
            // Exceptions are ignored, so one entry that fails to delete does not stop the rest.
            file.delete()
        } catch (e: Exception) {
        }
    }

}
