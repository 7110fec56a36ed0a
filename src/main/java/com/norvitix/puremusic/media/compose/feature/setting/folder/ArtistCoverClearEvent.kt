/*
 * Posts an argument-free artist-cover-clear event on the shared EventBus.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.events.EventBus

class ArtistCoverClearEvent {

    suspend operator fun invoke() {
        EventBus.post("EVENT_ARTIST_COVER_CLEAR")
    }

}
