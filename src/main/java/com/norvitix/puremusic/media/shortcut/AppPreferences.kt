/*
 * The app's preferences, kept in the "preferences" store of the data directory (one key each, read
 * back after a restart). The playback page's rows are in AppSettings, over the same store.
 */
package com.norvitix.puremusic.media.shortcut

import com.norvitix.lib.kmp.kv.KVSettings
import com.russhwolf.settings.ObservableSettings

/**
 * The getters read the store on every call and the setters write straight through, with no copy
 * held here. A change made anywhere is seen at the next read. A key never written reads as the
 * default given beside it.
 */
object AppPreferences {

    /**
     * Each call asks KVSettings for the "preferences" store. AppSettings reaches the same store
     * through this function, so the keys of both objects share one space and must stay distinct.
     */
    fun prefs(): ObservableSettings = KVSettings.getSetting("preferences")

    private fun bool(key: String, default: Boolean) = prefs().getBoolean(key, default)
    private fun int(key: String, default: Int) = prefs().getInt(key, default)
    /**
     * Unset string keys read as "", never null, so callers test for an empty string to mean not
     * set.
     */
    private fun string(key: String) = prefs().getString(key, "")

    // Keys other parts of the program read through rememberPreference.
    const val playCoverFlag = "play_cover_guide_shown"
    /**
     * These are only key names. No value is read or written here, and discSelection returns its
     * key from a function rather than a constant.
     */
    const val playerPanelVisibleKey = "player_panel_visible"
    fun discSelection(): String = "play_page_sheet_visible"

    // Interface page
    fun getTheme(): Int = int("general_theme", 0)
    fun setTheme(value: Int) = prefs().putInt("general_theme", value)
    fun getColor(): Int = int("theme_color", 0)
    fun setColor(value: Int) = prefs().putInt("theme_color", value)
    /**
     * The font size is kept under a float key and reads 1.0f until set.
     */
    fun getFontSize(): Float = prefs().getFloat("font_size", 1.0f)
    fun setFontSize(value: Float) = prefs().putFloat("font_size", value)
    fun getNumber(): Int = int("count_limit", 0)
    fun setNumber(value: Int) = prefs().putInt("count_limit", value)
    fun getRoundStyle(): Int = int("round_style", 0)
    fun setRoundStyle(value: Int) = prefs().putInt("round_style", value)
    fun getSeparator(): Boolean = bool("separator", true)
    fun setSeparator(value: Boolean) = prefs().putBoolean("separator", value)
    fun getShowCover(): Boolean = bool("show_cover", true)
    fun setShowCover(value: Boolean) = prefs().putBoolean("show_cover", value)
    fun getRoundCorner(): Boolean = bool("round_corner", true)
    fun setRoundCorner(value: Boolean) = prefs().putBoolean("round_corner", value)
    fun getDiscordLyric(): Boolean = bool("discord_lyric", false)
    fun setDiscordLyric(value: Boolean) = prefs().putBoolean("discord_lyric", value)

    // Misc page
    fun getCornerRadius(): Float = int("corner_radius", 12).toFloat()
    fun setCornerRadius(value: Int) = prefs().putInt("corner_radius", value)
    /**
     * The duration is stored as an Int and read back as a Float in the same way, so the default 30
     * reads as 30.0f.
     */
    fun getDuration(): Float = int("duration", 30).toFloat()
    fun setDuration(value: Int) = prefs().putInt("duration", value)
    /**
     * The account reads "" until set, and setScrobbling describes "" as off.
     */
    fun getScrobbling(): String = string("scrobbling")
    /** The ListenBrainz account shown ("" = off), kept with the token its listens are sent with. */
    fun setScrobbling(value: String, token: String = "") {
        prefs().putString("scrobbling", value)
        prefs().putString("scrobbling_token", token)
    }
    fun getScrobblingToken(): String = string("scrobbling_token")

    // Theme page
    fun getThemeMode(): Int = int("theme_mode", 3)
    fun setThemeMode(value: Int) = prefs().putInt("theme_mode", value)
    /**
     * setThemeModeAuto and setThemeColor have no getter in this object; their keys are only
     * written here.
     */
    fun setThemeModeAuto(value: Boolean) = prefs().putBoolean("theme_mode_auto", value)
    fun setThemeColor(value: Int) = prefs().putInt("theme_scheme_color", value)
    fun getThemeOption(): Int = int("theme_option", 0)
    fun setThemeOption(value: Int) = prefs().putInt("theme_option", value)

    // General page
    fun navigationBarEnabled(): Boolean = bool("navigation_bar", true)
    fun setNavigationBarEnabled(value: Boolean) = prefs().putBoolean("navigation_bar", value)
    fun keepTopBar(): Boolean = bool("keep_top_bar", false)
    fun setKeepTopBar(value: Boolean) = prefs().putBoolean("keep_top_bar", value)
    fun focusPlayer(): Boolean = bool("focus_player", false)
    fun setFocusPlayer(value: Boolean) = prefs().putBoolean("focus_player", value)
    fun relatedArtistEnabled(): Boolean = bool("related_artist", true)
    fun setRelatedArtistEnabled(value: Boolean) = prefs().putBoolean("related_artist", value)
    fun hiResEnabled(): Boolean = bool("hi_res", false)
    fun setHiResEnabled(value: Boolean) = prefs().putBoolean("hi_res", value)
    fun focusListFontSize(): Int = int("focus_list_font_size", 20)
    fun setFocusListFontSize(value: Int) = prefs().putInt("focus_list_font_size", value)
    fun translatedLyricsEnabled(): Boolean = bool("translated_lyrics", true)
    fun setTranslatedLyricsEnabled(value: Boolean) = prefs().putBoolean("translated_lyrics", value)
    fun romaLyricsEnabled(): Boolean = bool("roma_lyrics", false)
    fun setRomaLyricsEnabled(value: Boolean) = prefs().putBoolean("roma_lyrics", value)
    /**
     * The lyrics font size and weight read -1 until set, a value no setter call has stored yet.
     */
    fun lyricsFontSize(): Int = int("lyrics_font_size", -1)
    fun setLyricsFontSize(value: Int) = prefs().putInt("lyrics_font_size", value)
    fun lyricsFontWeight(): Int = int("lyrics_font_weight", -1)
    fun setLyricsFontWeight(value: Int) = prefs().putInt("lyrics_font_weight", value)
    fun automaticCachingEnabled(): Boolean = bool("automatic_caching", false)
    fun setAutomaticCachingEnabled(value: Boolean) = prefs().putBoolean("automatic_caching", value)
    fun startPage(): Int = int("start_page", 0)
    fun setStartPage(value: Int) = prefs().putInt("start_page", value)
    fun smbPlayCacheEnabled(): Boolean = bool("smb_play_cache", false)
    fun setSmbPlayCacheEnabled(value: Boolean) = prefs().putBoolean("smb_play_cache", value)
    /**
     * The delay is kept as a Long key and reads 0L until set.
     */
    fun cacheCleanupDelay(): Long = prefs().getLong("cache_cleanup_delay", 0L)
    fun setCacheCleanupDelay(value: Long) = prefs().putLong("cache_cleanup_delay", value)
    fun backClearQueue(): Boolean = bool("back_clear_queue", false)
    fun setBackClearQueue(value: Boolean) = prefs().putBoolean("back_clear_queue", value)

    // API page
    fun getBaseUrl(): String = string("app_base_url")
    fun setBaseUrl(value: String) = prefs().putString("app_base_url", value)
    fun getSecondaryApi(): String = string("app_api_secondary")
    fun setSecondaryApi(value: String) = prefs().putString("app_api_secondary", value)
    fun getApiParams(): String = string("app_api_params")
    fun setApiParams(value: String) = prefs().putString("app_api_params", value)
    fun isArtistCoverPrimaryEnabled(): Boolean = bool("artist_cover_primary", true)
    fun setArtistCoverPrimaryEnabled(value: Boolean) = prefs().putBoolean("artist_cover_primary", value)
    fun isArtistCoverSecondaryEnabled(): Boolean = bool("artist_cover_secondary", false)
    fun setArtistCoverSecondaryEnabled(value: Boolean) = prefs().putBoolean("artist_cover_secondary", value)
    fun isOptionOneEnabled(): Boolean = bool("option_one", false)
    fun setOptionOneEnabled(value: Boolean) = prefs().putBoolean("option_one", value)
    fun isOptionTwoEnabled(): Boolean = bool("option_two", false)
    fun setOptionTwoEnabled(value: Boolean) = prefs().putBoolean("option_two", value)
    fun isFirst(): Boolean = bool("switch_first", false)
    fun setFirst(value: Boolean) = prefs().putBoolean("switch_first", value)
    fun isSecond(): Boolean = bool("switch_second", false)
    fun setSecond(value: Boolean) = prefs().putBoolean("switch_second", value)

    // Lyric API (user's own lyric server)
    fun lyricApiUrl(): String = string("lyric_api_url")
    fun lyricApiHeaders(): String = string("lyric_api_headers")
    fun lyricApiType(): Int = int("lyric_api_type", 0)
    fun lyricApiJsonKey(): String = string("lyric_api_json_key")

    // Lists and playback
    fun getAlbumSortOrder(): Int = int("album_sort_order", 0)
    fun setAlbumSortOrder(value: Int) = prefs().putInt("album_sort_order", value)
    /**
     * sortMode is a property whose getter and setter go to the store on each access, so assigning
     * it persists at once.
     */
    var sortMode: Int
        get() = int("sort_mode", 0)
        set(value) = prefs().putInt("sort_mode", value)
    /**
     * This reads a key named in AppSettings and written by
     * AppSettings.setShowAlbumSongPlayProgress. It reads false until that setter runs.
     */
    fun isShowPlayProgress(): Boolean = bool(AppSettings.KEY_SHOW_ALBUM_SONG_PLAY_PROGRESS, false)
    fun isPlayWholeAlbum(): Boolean = bool("play_whole_album", false)
    fun shouldLoadAll(): Boolean = bool("load_all", false)
    val shuffleButtonEnabled: Boolean get() = bool("shuffle_button", true)
    val singleLineTitle: Boolean get() = bool("single_line_title", false)
    /**
     * titleSingleLine is another name for singleLineTitle and reads the same key.
     */
    val titleSingleLine: Boolean get() = singleLineTitle
    val isPlayerInfoCentered: Boolean get() = bool("player_info_centered", false)
    fun isLyricEnabled(): Boolean = bool("lyric_enabled", true)
    /**
     * The volume reads 1f until set, and no setter for it is kept here.
     */
    fun getVolume(): Float = prefs().getFloat("volume", 1f)
    /**
     * The playback speed reads 1f until set. Each assignment writes straight to the store.
     */
    var playbackSpeed: Float
        get() = prefs().getFloat("playback_speed", 1f)
        set(value) = prefs().putFloat("playback_speed", value)

    /** Replay gain mode: 0 off, 1 track, 2 album. The playback page's switch turns it on as track. */
    fun replayGainEnabled(): Int = int(AppSettings.KEY_REPLAY_GAIN, 0)
}
