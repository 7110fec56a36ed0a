/*
 * The playback page's settings, in the same store as AppPreferences.
 */
package com.norvitix.puremusic.media.shortcut

/**
 * Every read and write goes through AppPreferences.prefs(), so these settings live in the same
 * "preferences" store as AppPreferences. A key name reused across the two objects would point at
 * one value.
 */
object AppSettings {

    /**
     * The replay gain key holds an Int mode, not a boolean, even though this page reads and writes
     * it as a switch.
     */
    const val KEY_REPLAY_GAIN = "replay_gain"
    /**
     * AppPreferences.isShowPlayProgress reads this key. This object only writes it.
     */
    const val KEY_SHOW_ALBUM_SONG_PLAY_PROGRESS = "show_album_song_play_progress"

    /**
     * prefs is a getter, so the store is fetched again on each access.
     */
    private val prefs get() = AppPreferences.prefs()
    private fun bool(key: String, default: Boolean) = prefs.getBoolean(key, default)
    private fun put(key: String, value: Boolean) = prefs.putBoolean(key, value)

    /**
     * The index keys hold a position in an option list and read 0 until set. No range check is
     * made here, so a reader must handle an index its list lacks.
     */
    fun getPlayModeIndex(): Int = prefs.getInt("play_mode", 0)
    fun setPlayModeIndex(index: Int) = prefs.putInt("play_mode", index)
    fun getBitRateIndex(): Int = prefs.getInt("stream_bit_rate", 0)
    fun setBitRateIndex(index: Int) = prefs.putInt("stream_bit_rate", index)
    fun getDownloadBitRateIndex(): Int = prefs.getInt("download_bit_rate", 0)
    fun setDownloadBitRateIndex(index: Int) = prefs.putInt("download_bit_rate", index)
    fun getFormatIndex(): Int = prefs.getInt("transcode_format", 0)
    fun setFormatIndex(index: Int) = prefs.putInt("transcode_format", index)
    fun getOutputModeIndex(): Int = prefs.getInt("output_mode", 0)
    fun setOutputModeIndex(index: Int) = prefs.putInt("output_mode", index)

    /**
     * Each switch reads its own default when unset. Gapless playback, pausing on disconnect, audio
     * focus, remembering position, media buttons and playing next start on; the rest start off.
     */
    fun isGaplessPlayback() = bool("gapless_playback", true)
    fun setGaplessPlayback(b: Boolean) = put("gapless_playback", b)
    fun isFadeInOut() = bool("fade_in_out", false)
    fun setFadeInOut(b: Boolean) = put("fade_in_out", b)
    fun isResumeOnHeadset() = bool("resume_on_headset", false)
    fun setResumeOnHeadset(b: Boolean) = put("resume_on_headset", b)
    fun isPauseOnDisconnect() = bool("pause_on_disconnect", true)
    fun setPauseOnDisconnect(b: Boolean) = put("pause_on_disconnect", b)
    fun isAudioFocus() = bool("audio_focus", true)
    fun setAudioFocus(b: Boolean) = put("audio_focus", b)
    fun isRememberPosition() = bool("remember_position", true)
    fun setRememberPosition(b: Boolean) = put("remember_position", b)
    fun isSkipSilence() = bool("skip_silence", false)
    fun setSkipSilence(b: Boolean) = put("skip_silence", b)
    /**
     * Any nonzero mode counts as on. For example, album mode 2 reads true, while
     * setReplayGain(true) always writes 1 (track), replacing a stored 2. Writing false stores 0.
     */
    fun isReplayGain() = prefs.getInt(KEY_REPLAY_GAIN, 0) != 0
    fun setReplayGain(b: Boolean) = prefs.putInt(KEY_REPLAY_GAIN, if (b) 1 else 0)
    fun isPlayOnStart() = bool("play_on_start", false)
    fun setPlayOnStart(b: Boolean) = put("play_on_start", b)
    fun isLockScreenLyrics() = bool("lock_screen_lyrics", false)
    fun setLockScreenLyrics(b: Boolean) = put("lock_screen_lyrics", b)
    fun isKeepScreenOn() = bool("keep_screen_on", false)
    fun setKeepScreenOn(b: Boolean) = put("keep_screen_on", b)
    fun isShakeToSkip() = bool("shake_to_skip", false)
    fun setShakeToSkip(b: Boolean) = put("shake_to_skip", b)
    fun isMediaButtonControl() = bool("media_button_control", true)
    fun setMediaButtonControl(b: Boolean) = put("media_button_control", b)
    /**
     * This writes the key that AppPreferences.isShowPlayProgress reads.
     */
    fun setShowAlbumSongPlayProgress(b: Boolean) = put(KEY_SHOW_ALBUM_SONG_PLAY_PROGRESS, b)
    fun isAutoPlayNext() = bool("auto_play_next", true)
    fun setAutoPlayNext(b: Boolean) = put("auto_play_next", b)
    fun isCacheWhilePlaying() = bool("cache_while_playing", false)
    fun setCacheWhilePlaying(b: Boolean) = put("cache_while_playing", b)
    /** Columns of the playlists page; more than one shows a grid. */
    val playlistColumnCount: Int get() = prefs.getInt("playlist_column_count", 1)

    /**
     * This switch is its own key and is kept apart from AppPreferences' scrobbling account and
     * token keys.
     */
    fun isScrobble() = bool("scrobble", false)
    fun setScrobble(b: Boolean) = put("scrobble", b)
}
