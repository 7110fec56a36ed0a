/*
 * The name the track menu reaches the playback controller by (playNext, addToQueue).
 */
package com.norvitix.puremusic.player

import com.norvitix.puremusic.media.playback.Analytics

typealias PlayerManager = Analytics
