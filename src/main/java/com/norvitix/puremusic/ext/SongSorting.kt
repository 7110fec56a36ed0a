/*
 * Sorting of song rows for the pages that list them (the album page sorts by disc and track
 * number through TrackNumberComparator). The list given stays as it is; a sorted copy is returned.
 */
package com.norvitix.puremusic.ext

import com.norvitix.puremusic.db.model.SongEntity2

fun sortSongs(songs: List<SongEntity2>, comparator: Comparator<SongEntity2>): List<SongEntity2> = songs.sortedWith(comparator)
