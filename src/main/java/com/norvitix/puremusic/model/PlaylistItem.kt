/*
 * A playlist as the playlist list shows it, with the artist line under its name.
 */
package com.norvitix.puremusic.model

import com.norvitix.puremusic.db.model.PlaylistEntity

data class PlaylistItem(
    val playlist: PlaylistEntity,
    val artist: String = "",
)
