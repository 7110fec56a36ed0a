/*
 * Tells whether a file name ends in one of a list of suffixes (with or without the dot), ignoring
 * case.
 */
package com.norvitix.puremusic.drive.download

object FileNameMatcher {
    fun matches(suffixes: Collection<String>, name: String): Boolean {
        val dot = name.lastIndexOf('.')
        if (dot < 0) return false
        val ext = name.substring(dot + 1).lowercase()
        return suffixes.any { it.removePrefix(".").lowercase() == ext }
    }
}
