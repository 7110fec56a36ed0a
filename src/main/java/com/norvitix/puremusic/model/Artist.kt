/*
 * An artist as the artist screen opens it: its row and the id of the folder it comes from (-1 for
 * the library), with an image URL when one is known.
 */
package com.norvitix.puremusic.model

import com.norvitix.puremusic.db.model.ArtistEntity

data class Artist(
    val entity: ArtistEntity,
    val sourceId: Long,
    val imageUrl: String? = null,
)
