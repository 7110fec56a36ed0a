/*
 * Describes a folder by its path and name, with a count of songs.
 */
package com.norvitix.puremusic.media.compose.feature.search

class FolderInfo(val path: String, val name: String, val songCount: Int)
