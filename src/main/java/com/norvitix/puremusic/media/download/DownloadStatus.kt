/*
 * Where a downloaded song stands: its file is on disk (AVAILABLE), its file was deleted (DELETED),
 * or the song it came from is no longer in the library (UNAVAILABLE).
 */
package com.norvitix.puremusic.media.download

enum class DownloadStatus { AVAILABLE, DELETED, UNAVAILABLE }
