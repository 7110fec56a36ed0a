/*
 * Whether a file name ends in one of the given suffixes (given without the dot), ignoring case.
 */
package com.norvitix.puremusic.drive.download

object FileNameMatcher {
    fun matches(suffixes: List<String>, name: String): Boolean {
        val suffix = name.substringAfterLast('.', "").lowercase()
        return suffix.isNotEmpty() && suffix in suffixes
    }
}
