/*
 * The data layer's name for a library song row (SongEntity2), as the playlist and track
 * repositories use it.
 */
package com.norvitix.puremusic.db.model

typealias TrackModel = SongEntity2
