/*
 * The key a song is prepared under in the player (the tag its prepare callbacks carry back), so a
 * late callback can be matched to the song it was for.
 */
package com.norvitix.puremusic.common

import com.norvitix.puremusic.db.model.SongEntity2

object SongKeys {
    fun keyOf(song: SongEntity2): String = "${song.folderId}/${song.id}"
}
