/*
 * Splits an artist tag such as "A / B; C & D" into its names, trimmed, without empty or repeated
 * ones.
 */
package com.norvitix.puremusic.media.tag

private val separators = Regex("\\s*(?:/|;|；|、|&|,|，)\\s*")

fun String.parseArtists(): List<String> =
    split(separators).map { it.trim() }.filter { it.isNotEmpty() }.distinct()
