/*
 * The player's name for an artist row (ArtistEntity), as Song2.artists holds them.
 */
package com.norvitix.puremusic.db.model

typealias FolderEntity = ArtistEntity
