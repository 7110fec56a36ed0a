/*
 * The player sheet's name for the Album it opens the album page with.
 */
package com.norvitix.puremusic.model

typealias AlbumArgs = Album
