/*
 * Orders an album's songs as they are on the record: by disc, then track number, then title.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.db.model.SongEntity2

class TrackNumberComparator : Comparator<SongEntity2> {
    override fun compare(a: SongEntity2, b: SongEntity2): Int =
        compareValuesBy(a, b, { it.discNumber }, { it.trackNumber }, { it.title })
}
