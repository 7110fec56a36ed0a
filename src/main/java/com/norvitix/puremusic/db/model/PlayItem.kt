/*
 * The player's name for the song row (SongEntity2) whose play it records.
 */
package com.norvitix.puremusic.db.model

typealias PlayItem = SongEntity2
