/*
 * Extends the shared media controller so the desktop system media session both mirrors and drives
 * playback. At construction it registers callbacks that route play, pause, toggle, previous, next
 * and seek from the system session into the controller, tagging them with the "mac_system_media"
 * source. In the other direction, play-state and metadata events, playback updates, a finished
 * preparation of the current song, a successful seek and a speed change all funnel into
 * updateSystemSession. That method pushes the song, duration, play state, position and speed, or
 * clears the session when no song is loaded. Stopping also clears it.
 */
package com.norvitix.puremusic.player

import com.norvitix.puremusic.common.SongKeys
import com.norvitix.puremusic.media.compose.feature.vip.server.ServerRequests
import com.norvitix.puremusic.media.source.AlbumSource
import com.norvitix.puremusic.media.playback.MediaController
import com.norvitix.puremusic.media.playback.PlayerBase
import com.norvitix.puremusic.media.playback.SessionHost
import com.norvitix.puremusic.media.playback.TagReadResult
import com.norvitix.puremusic.media.util.AccessChecker
import com.norvitix.puremusic.util.CurrentSong
import com.norvitix.puremusic.util.FreeTrialChecker

class MacSystemMediaPlayer(
    private val vipServer: ServerRequests,
    delegate: PlayerBase,
    albumSource: AlbumSource,
    sessionHost: SessionHost
) : MediaController(delegate, albumSource, sessionHost) {

    init {
        // Registered during construction, so system commands can reach this controller as soon as
        // the object exists.
        MacSystemMediaSession.start(object : MacSystemMediaSession.CommandCallback {
            override fun onPlay() {
                play("mac_system_media")
            }

            override fun onPause() {
                pause("mac_system_media")
            }

            // Toggle goes through the generic action path rather than choosing between play and
            // pause here.
            override fun onTogglePlayPause() {
                performAction("com.norvitix.puremusic.action.togglepause")
            }

            override fun onPrevious() {
                playPrevious(true, "mac_system_media", 3, true)
            }

            override fun onNext() {
                playNext(true, "mac_system_media", 2, true)
            }

            override fun onSeek(position: Int) {
                onSeekTo(position)
            }
        })
    }

    override fun getHost(): String {
        return "127.0.0.1"
    }

    /**
     * Any one of the three checks is enough; `||` short-circuits, so a positive server answer
     * skips the local checks.
     */
    override suspend fun checkAvailable(): Boolean {
        return vipServer.isVip() || AccessChecker.hasAccess() || FreeTrialChecker.isInFreeTrial()
    }

    override fun onEvent(message: String) {
        when (message) {
            "EVENT_PLAYING_META_CHANGED",
            "EVENT_PLAY_STATE_CHANGED" -> updateSystemSession()
        }
    }

    override fun onPlaybackUpdate() {
        updateSystemSession()
    }

    override fun onPrepared(from: String, result: TagReadResult?, playbackState: Int, message: String) {
        super.onPrepared(from, result, playbackState, message)
        // Only a preparation whose key matches the current song refreshes the session, so a late
        // result for an earlier request does not overwrite it.
        if (from == SongKeys.keyOf(getSong().entity)) {
            updateSystemSession()
        }
    }

    override fun onSeekTo(position: Int): Int {
        val newPosition = super.onSeekTo(position)
        // A negative result means the seek was rejected, and the session keeps its previous
        // position.
        if (newPosition >= 0) {
            updateSystemSession()
        }
        return newPosition
    }

    override fun onSpeedChanged(speed: Float) {
        super.onSpeedChanged(speed)
        updateSystemSession()
    }

    override fun onStop() {
        // The controller stops first, then the system session is emptied.
        super.onStop()
        MacSystemMediaSession.clear()
    }

    private fun updateSystemSession() {
        val currentSong = getSong()
        // Comparing against the empty-song placeholder distinguishes "nothing loaded" from a real
        // track.
        if (currentSong == CurrentSong.emptySong()) {
            MacSystemMediaSession.clear()
            return
        }

        // Fall back to the song's own duration while the player reports none
        var duration = getDuration()
        if (duration <= 0L) {
            duration = currentSong.entity.duration
        }
        MacSystemMediaSession.update(
            currentSong,
            duration,
            isPlaying(),
            getPosition(),
            getPlaybackSpeed()
        )
    }
}
