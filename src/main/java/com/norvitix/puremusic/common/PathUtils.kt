/*
 * Path text helpers that work for local paths and drive paths alike: the separator of a folder
 * type (the system's for a local folder, "/" on drives), the parent of a path and a file name
 * without its extension.
 */
package com.norvitix.puremusic.common

import com.norvitix.puremusic.db.model.Folder
import java.io.File

object PathUtils {
    fun separator(folderType: Int): String = if (folderType == Folder.LOCAL) File.separator else "/"

    /** "/m/a/b.mp3" gives "/m/a"; a path without a separator gives "". */
    fun parentPath(path: String, separator: String): String = path.substringBeforeLast(separator, "")

    fun nameWithoutExtension(name: String): String = name.substringBeforeLast('.')

    /** "/m/a/" gives "a" (either separator); null gives "". */
    fun getName(path: String?): String = path.orEmpty().trimEnd('/', '\\').substringAfterLast('/').substringAfterLast('\\')
}
