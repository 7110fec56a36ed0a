/*
 * The reorderable playlist list's name for a playlist row with its song (PlaylistTrackRef).
 */
package com.norvitix.puremusic.model

typealias PlaylistEntry = PlaylistTrackRef
