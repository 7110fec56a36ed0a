/*
 * Strings that the screens read through Res.string and that the three string tables do not hold.
 * They are built like the tables' entries, one lazily created StringResource per key, but have
 * only the unqualified item (values/strings_extra.commonMain.cvr); the ja-JP and zh-CN locales
 * fall back to it. The last block gives the names some screens use for keys that the tables hold
 * under another spelling.
 */
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every entry built through extraString() uses this path, so all strings here come from one .cvr
 * file. The path is the composeResources folder, then the package name, then
 * values/strings_extra.commonMain.cvr. Moving or renaming that file means changing only this
 * constant, but the offsets below stay tied to the file's current layout and must still match it
 * byte for byte.
 */
private const val EXTRA_STRINGS_PATH =
    "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_extra.commonMain.cvr"

// The id is the key with a "string:" prefix; offset and size name the entry's line in the file.
private fun extraString(key: String, offset: Long, size: Long): StringResource =
    StringResource("string:$key", key, setOf(ResourceItem(setOf(), EXTRA_STRINGS_PATH, offset, size)))

/**
 * Nothing is built when the object loads. Each property creates its StringResource on its first
 * read and returns that same instance afterwards. Kotlin's default lazy is synchronized, so
 * threads reading an entry for the first time together share one instance. The object is internal,
 * so screens reach the entries through the Res.string getters that follow it, which repeat these
 * names.
 */
internal object ExtraStrings {
    // Offset 10 with size 41 covers bytes 10 through 50 (10 + 41 = 51, not included). SETTING
    // starts at 52, so one byte lies between the two entries, and the same one-byte step shows
    // from SETTING (52 + 27 = 79) to a_to_b_sort at 80. No entry here starts before byte 10. The
    // key keeps its upper case, and the property is spelled the same, so Res.string.FOLDERS_SAVED
    // and its key match.
    val FOLDERS_SAVED: StringResource by lazy { extraString("FOLDERS_SAVED", 10, 41) }
    // Keys are case-sensitive and compared whole. SETTING, settings, settings_title and
    // title_settings are four separate entries at offsets 52, 12543, 12572 and 15006, and
    // Res.string.settingsTitle at the end of the file is a fifth name, pointing into the main
    // tables. Changing the text of one of them changes only that one.
    val SETTING: StringResource by lazy { extraString("SETTING", 52, 27) }
    // The entries run in code-point order of their keys, which puts the upper-case FOLDERS_SAVED
    // and SETTING before all lower-case keys, and the offsets grow in the same order. With entries
    // lying back to back like this, a line inserted into the file ahead of an entry shifts that
    // entry and all later ones by the new line's size plus one, and each of their offsets here
    // must move with them.
    val a_to_b_sort: StringResource by lazy { extraString("a_to_b_sort", 80, 35) }
    val about: StringResource by lazy { extraString("about", 116, 21) }
    // about, about_summary and about_title are three keys with lines of their own. about ends at
    // 116 + 21 = 137, about_summary runs from 138 with size 61 to 199, about_title from 200 with
    // size 27 to 227, and account follows at 228.
    val about_summary: StringResource by lazy { extraString("about_summary", 138, 61) }
    val about_title: StringResource by lazy { extraString("about_title", 200, 27) }
    // account (228 + 27 = 255) and account_hint (from 256, size 32) are adjacent keys.
    // current_account at 3514 is a third, separate entry whose name only contains the same word.
    val account: StringResource by lazy { extraString("account", 228, 27) }
    val account_hint: StringResource by lazy { extraString("account_hint", 256, 32) }
    val action_label: StringResource by lazy { extraString("action_label", 289, 32) }
    // The six add_ entries, add_extra_source, add_from_cloud, add_from_connected, add_from_drive,
    // add_local_folder and add_other_source, only share a prefix. Nothing here groups them, and
    // each is reached by its own Res.string name.
    val add_extra_source: StringResource by lazy { extraString("add_extra_source", 322, 48) }
    val add_from_cloud: StringResource by lazy { extraString("add_from_cloud", 371, 42) }
    val add_from_connected: StringResource by lazy { extraString("add_from_connected", 414, 50) }
    val add_from_drive: StringResource by lazy { extraString("add_from_drive", 465, 42) }
    val add_local_folder: StringResource by lazy { extraString("add_local_folder", 508, 48) }
    val add_other_source: StringResource by lazy { extraString("add_other_source", 557, 48) }
    // add_to_playlist (606) and added_to_playlist (687) differ by one letter and are separate
    // entries. add_to_queue (650) sits between them because, at the fourth character, '_' sorts
    // before 'e'.
    val add_to_playlist: StringResource by lazy { extraString("add_to_playlist", 606, 43) }
    val add_to_queue: StringResource by lazy { extraString("add_to_queue", 650, 36) }
    val added_to_playlist: StringResource by lazy { extraString("added_to_playlist", 687, 49) }
    val advanced: StringResource by lazy { extraString("advanced", 737, 28) }
    // agree_privacy_tip (766, size 81) is its own key. privacy and privacy_policy at 10420 and
    // 10448 are separate entries that share only a word with it.
    val agree_privacy_tip: StringResource by lazy { extraString("agree_privacy_tip", 766, 81) }
    val agreement_prefix: StringResource by lazy { extraString("agreement_prefix", 848, 56) }
    // album and albums are separate entries: 905 + 21 = 926 for album, and 927 + 22 = 949 for
    // albums. A screen must name the form it wants, and the same holds for artist and artists and
    // for playlist and playlists.
    val album: StringResource by lazy { extraString("album", 905, 21) }
    val albums: StringResource by lazy { extraString("albums", 927, 22) }
    // api and the five app_ keys after it fill bytes 950 up to 1191 (app_base_url: 1155 + 36 =
    // 1191), and app_name starts one byte later at 1192. api comes first because its second
    // character 'p' ties and its third, 'i', sorts before 'p'.
    val api: StringResource by lazy { extraString("api", 950, 15) }
    val app_api: StringResource by lazy { extraString("app_api", 966, 27) }
    val app_api_params: StringResource by lazy { extraString("app_api_params", 994, 46) }
    val app_api_params_hint: StringResource by lazy { extraString("app_api_params_hint", 1041, 63) }
    val app_api_secondary: StringResource by lazy { extraString("app_api_secondary", 1105, 49) }
    val app_base_url: StringResource by lazy { extraString("app_base_url", 1155, 36) }
    val app_name: StringResource by lazy { extraString("app_name", 1192, 28) }
    val artist: StringResource by lazy { extraString("artist", 1221, 22) }
    // The four artist_cover_ entries run 1244 + 92 = 1336, 1337 + 70 = 1407, 1408 + 94 = 1502 and
    // 1503 + 72 = 1575, so artists starts at 1576. Within each of primary and secondary the
    // summary sorts before the title.
    val artist_cover_primary_summary: StringResource by lazy { extraString("artist_cover_primary_summary", 1244, 92) }
    val artist_cover_primary_title: StringResource by lazy { extraString("artist_cover_primary_title", 1337, 70) }
    val artist_cover_secondary_summary: StringResource by lazy { extraString("artist_cover_secondary_summary", 1408, 94) }
    val artist_cover_secondary_title: StringResource by lazy { extraString("artist_cover_secondary_title", 1503, 72) }
    val artists: StringResource by lazy { extraString("artists", 1576, 27) }
    val audio_focus: StringResource by lazy { extraString("audio_focus", 1604, 35) }
    val audio_focus_summary: StringResource by lazy { extraString("audio_focus_summary", 1640, 107) }
    val audio_output: StringResource by lazy { extraString("audio_output", 1748, 36) }
    val audio_output_summary: StringResource by lazy { extraString("audio_output_summary", 1785, 60) }
    // auto (1846, size 20) is a key of its own, not a base the others build on.
    // auto_load_real_url, auto_play_next and auto_play_next_summary follow at 1867, 1938 and 1981.
    val auto: StringResource by lazy { extraString("auto", 1846, 20) }
    val auto_load_real_url: StringResource by lazy { extraString("auto_load_real_url", 1867, 70) }
    val auto_play_next: StringResource by lazy { extraString("auto_play_next", 1938, 42) }
    val auto_play_next_summary: StringResource by lazy { extraString("auto_play_next_summary", 1981, 74) }
    // automaticCachingSubtitle and automaticCachingTitle come after auto_play_next_summary
    // because, at the fifth character, '_' sorts before 'm'. The order is by code point, not by
    // letters alone: backButtonLabel below precedes background_blur because a capital 'B' sorts
    // before 'g'.
    val automaticCachingSubtitle: StringResource by lazy { extraString("automaticCachingSubtitle", 2056, 68) }
    val automaticCachingTitle: StringResource by lazy { extraString("automaticCachingTitle", 2125, 53) }
    val backButtonLabel: StringResource by lazy { extraString("backButtonLabel", 2179, 31) }
    // backClearQueueSubtitle (2211) comes before backClearQueueTitle (2282) because 'S' sorts
    // before 'T'. The camel-case Subtitle/Title pairs of this block, such as focusPlayer, hiRes,
    // relatedArtist, romaLyrics, smbPlayCache and translatedLyrics, all show their subtitle first
    // for the same reason.
    val backClearQueueSubtitle: StringResource by lazy { extraString("backClearQueueSubtitle", 2211, 70) }
    val backClearQueueTitle: StringResource by lazy { extraString("backClearQueueTitle", 2282, 55) }
    // The five background_ entries run from 2338 to 2585 (background_opacity: 2536 + 50 = 2586,
    // not included). page_background and page_background_section at 9592 and 9636 are separate
    // keys under p.
    val background_blur: StringResource by lazy { extraString("background_blur", 2338, 43) }
    val background_custom: StringResource by lazy { extraString("background_custom", 2382, 41) }
    val background_default: StringResource by lazy { extraString("background_default", 2424, 38) }
    val background_image_tip: StringResource by lazy { extraString("background_image_tip", 2463, 72) }
    val background_opacity: StringResource by lazy { extraString("background_opacity", 2536, 50) }
    val backup_setting_item3: StringResource by lazy { extraString("backup_setting_item3", 2587, 40) }
    val beta_features: StringResource by lazy { extraString("beta_features", 2628, 41) }
    val beta_features_summary: StringResource by lazy { extraString("beta_features_summary", 2670, 61) }
    val bit_rate_original: StringResource by lazy { extraString("bit_rate_original", 2732, 37) }
    val black: StringResource by lazy { extraString("black", 2770, 21) }
    val bring_playqueue: StringResource by lazy { extraString("bring_playqueue", 2792, 39) }
    // cacheFileCleanupDisabled and cacheFileCleanupTitle (2832 and 2893) sort ahead of
    // cache_while_playing at 2947 because the capital 'F' sorts before '_'.
    val cacheFileCleanupDisabled: StringResource by lazy { extraString("cacheFileCleanupDisabled", 2832, 60) }
    val cacheFileCleanupTitle: StringResource by lazy { extraString("cacheFileCleanupTitle", 2893, 53) }
    val cache_while_playing: StringResource by lazy { extraString("cache_while_playing", 2947, 55) }
    val cache_while_playing_summary: StringResource by lazy { extraString("cache_while_playing_summary", 3003, 115) }
    val cancel: StringResource by lazy { extraString("cancel", 3119, 22) }
    val code_hint: StringResource by lazy { extraString("code_hint", 3142, 41) }
    val confirm: StringResource by lazy { extraString("confirm", 3184, 19) }
    val connect: StringResource by lazy { extraString("connect", 3204, 27) }
    val connect_cloud_drive: StringResource by lazy { extraString("connect_cloud_drive", 3232, 55) }
    val contact_title: StringResource by lazy { extraString("contact_title", 3288, 33) }
    val contentTitle: StringResource by lazy { extraString("contentTitle", 3322, 32) }
    val corner_radius: StringResource by lazy { extraString("corner_radius", 3355, 41) }
    // count_limit, count_limit_hint and count_limit_off are three lines in a row: 3397 + 35 =
    // 3432, 3433 + 44 = 3477, and 3478 + 35 = 3513, just before current_account at 3514.
    val count_limit: StringResource by lazy { extraString("count_limit", 3397, 35) }
    val count_limit_hint: StringResource by lazy { extraString("count_limit_hint", 3433, 44) }
    val count_limit_off: StringResource by lazy { extraString("count_limit_off", 3478, 35) }
    val current_account: StringResource by lazy { extraString("current_account", 3514, 43) }
    val current_device: StringResource by lazy { extraString("current_device", 3558, 38) }
    val custom_theme_required: StringResource by lazy { extraString("custom_theme_required", 3597, 57) }
    val cyan: StringResource by lazy { extraString("cyan", 3655, 20) }
    val day: StringResource by lazy { extraString("day", 3676, 19) }
    val default_title: StringResource by lazy { extraString("default_title", 3696, 33) }
    val delete: StringResource by lazy { extraString("delete", 3730, 22) }
    val delete_account_desc: StringResource by lazy { extraString("delete_account_desc", 3753, 71) }
    // desktopShortcutConflict and desktopShortcutInvalid are entries of this file (3825 and 3885).
    // Every other Res.string.desktopShortcut name in the last block is an alias to a
    // desktop_shortcut_ key of the main tables. These two therefore have only the unqualified
    // text, while the aliased ones take whatever locales the tables give.
    val desktopShortcutConflict: StringResource by lazy { extraString("desktopShortcutConflict", 3825, 59) }
    val desktopShortcutInvalid: StringResource by lazy { extraString("desktopShortcutInvalid", 3885, 78) }
    val device: StringResource by lazy { extraString("device", 3964, 22) }
    val device_summary: StringResource by lazy { extraString("device_summary", 3987, 66) }
    // dialogMessage (4054, size 41) and dialogTitle (4096, size 27) are plain keys. Nothing ties
    // them to any one dialog; each caller chooses them by name.
    val dialogMessage: StringResource by lazy { extraString("dialogMessage", 4054, 41) }
    val dialogTitle: StringResource by lazy { extraString("dialogTitle", 4096, 27) }
    val discord_lyric: StringResource by lazy { extraString("discord_lyric", 4124, 45) }
    val discord_lyric_summary: StringResource by lazy { extraString("discord_lyric_summary", 4170, 81) }
    val done: StringResource by lazy { extraString("done", 4252, 20) }
    // The four download_ keys (4273 to 4422) come before downloads, downloads_empty and
    // downloads_error (4480 to 4592) because, after "download", '_' sorts before 's'.
    val download_available: StringResource by lazy { extraString("download_available", 4273, 50) }
    val download_bit_rate: StringResource by lazy { extraString("download_bit_rate", 4324, 49) }
    val download_deleted: StringResource by lazy { extraString("download_deleted", 4374, 48) }
    val download_unavailable: StringResource by lazy { extraString("download_unavailable", 4423, 56) }
    val downloads: StringResource by lazy { extraString("downloads", 4480, 29) }
    val downloads_empty: StringResource by lazy { extraString("downloads_empty", 4510, 39) }
    val downloads_error: StringResource by lazy { extraString("downloads_error", 4550, 43) }
    val duration: StringResource by lazy { extraString("duration", 4594, 28) }
    val edit_tag: StringResource by lazy { extraString("edit_tag", 4623, 28) }
    val embedded: StringResource by lazy { extraString("embedded", 4652, 28) }
    val empty_content: StringResource by lazy { extraString("empty_content", 4681, 49) }
    // The eight eqPreset entries run back to back from 4731 up to 5001 (eqPresetWarmV: 4972 + 29 =
    // 5001). They sort before equalizer at 5002 because the capital 'P' sorts before 'u'. Their
    // order here, BassHeavy, BassLift, DeepV, Flat, MidBoost, SoftV, StrongV, WarmV, is only the
    // code-point order of their names.
    val eqPresetBassHeavy: StringResource by lazy { extraString("eqPresetBassHeavy", 4731, 41) }
    val eqPresetBassLift: StringResource by lazy { extraString("eqPresetBassLift", 4773, 36) }
    val eqPresetDeepV: StringResource by lazy { extraString("eqPresetDeepV", 4810, 29) }
    val eqPresetFlat: StringResource by lazy { extraString("eqPresetFlat", 4840, 28) }
    val eqPresetMidBoost: StringResource by lazy { extraString("eqPresetMidBoost", 4869, 36) }
    val eqPresetSoftV: StringResource by lazy { extraString("eqPresetSoftV", 4906, 29) }
    val eqPresetStrongV: StringResource by lazy { extraString("eqPresetStrongV", 4936, 35) }
    val eqPresetWarmV: StringResource by lazy { extraString("eqPresetWarmV", 4972, 29) }
    val equalizer: StringResource by lazy { extraString("equalizer", 5002, 29) }
    // equalizerSwitchSummary (5032) and equalizerSwitchTitle (5111) sort before equalizer_summary
    // (5152) because 'S' sorts before '_'. That places the switch pair between equalizer and its
    // own summary.
    val equalizerSwitchSummary: StringResource by lazy { extraString("equalizerSwitchSummary", 5032, 78) }
    val equalizerSwitchTitle: StringResource by lazy { extraString("equalizerSwitchTitle", 5111, 40) }
    val equalizer_summary: StringResource by lazy { extraString("equalizer_summary", 5152, 73) }
    val experimental_features: StringResource by lazy { extraString("experimental_features", 5226, 57) }
    val experimental_features_summary: StringResource by lazy { extraString("experimental_features_summary", 5284, 73) }
    val extra_menu_item: StringResource by lazy { extraString("extra_menu_item", 5358, 43) }
    // fade_in_out (5402 + 39 = 5441) and fade_in_out_summary (from 5442, size 79) sit next to each
    // other. They are read separately, and one changes without the other.
    val fade_in_out: StringResource by lazy { extraString("fade_in_out", 5402, 39) }
    val fade_in_out_summary: StringResource by lazy { extraString("fade_in_out_summary", 5442, 79) }
    val faq: StringResource by lazy { extraString("faq", 5522, 15) }
    val faq_summary: StringResource by lazy { extraString("faq_summary", 5538, 59) }
    val favorite: StringResource by lazy { extraString("favorite", 5598, 28) }
    val favorite_folders: StringResource by lazy { extraString("favorite_folders", 5627, 48) }
    val favorited: StringResource by lazy { extraString("favorited", 5676, 41) }
    // The twenty feiniu entries span 5718 up to 6836 (feiniu_username_hint: 6780 + 56 = 6836). The
    // camel-case ones, feiniuBottomNavBar through feiniuNavigationBarSubtitle, come first because
    // capitals sort before '_'; the snake_case feiniu_ keys follow. The Res.string names
    // load_failed, move_up, move_down and feiniu_connection_order are aliases in the last block,
    // not entries here.
    val feiniuBottomNavBar: StringResource by lazy { extraString("feiniuBottomNavBar", 5718, 54) }
    val feiniuBottomNavBarSubtitle: StringResource by lazy { extraString("feiniuBottomNavBarSubtitle", 5773, 78) }
    val feiniuLyricsFontSize: StringResource by lazy { extraString("feiniuLyricsFontSize", 5852, 48) }
    val feiniuLyricsFontWeight: StringResource by lazy { extraString("feiniuLyricsFontWeight", 5901, 54) }
    val feiniuNavigationBar: StringResource by lazy { extraString("feiniuNavigationBar", 5956, 47) }
    val feiniuNavigationBarSubtitle: StringResource by lazy { extraString("feiniuNavigationBarSubtitle", 6004, 67) }
    // The connection summaries for ipv6, lan, other and relay are separate keys. Of these four,
    // only other also has a key without _summary here: feiniu_connection_other at 6213, placed
    // between the lan summary (6135) and its own summary (6253).
    val feiniu_connection_ipv6_summary: StringResource by lazy { extraString("feiniu_connection_ipv6_summary", 6072, 62) }
    val feiniu_connection_lan_summary: StringResource by lazy { extraString("feiniu_connection_lan_summary", 6135, 77) }
    val feiniu_connection_other: StringResource by lazy { extraString("feiniu_connection_other", 6213, 39) }
    val feiniu_connection_other_summary: StringResource by lazy { extraString("feiniu_connection_other_summary", 6253, 63) }
    val feiniu_connection_relay_summary: StringResource by lazy { extraString("feiniu_connection_relay_summary", 6317, 75) }
    val feiniu_enabled: StringResource by lazy { extraString("feiniu_enabled", 6393, 34) }
    val feiniu_enabled_summary: StringResource by lazy { extraString("feiniu_enabled_summary", 6428, 70) }
    val feiniu_host_hint: StringResource by lazy { extraString("feiniu_host_hint", 6499, 48) }
    val feiniu_password_hint: StringResource by lazy { extraString("feiniu_password_hint", 6548, 56) }
    val feiniu_secure: StringResource by lazy { extraString("feiniu_secure", 6605, 33) }
    val feiniu_settings_title: StringResource by lazy { extraString("feiniu_settings_title", 6639, 49) }
    val feiniu_token: StringResource by lazy { extraString("feiniu_token", 6689, 36) }
    val feiniu_token_hint: StringResource by lazy { extraString("feiniu_token_hint", 6726, 53) }
    val feiniu_username_hint: StringResource by lazy { extraString("feiniu_username_hint", 6780, 56) }
    val files: StringResource by lazy { extraString("files", 6837, 21) }
    val fine_pink: StringResource by lazy { extraString("fine_pink", 6859, 29) }
    val first_group_title: StringResource by lazy { extraString("first_group_title", 6889, 41) }
    val focusListFontSizeTitle: StringResource by lazy { extraString("focusListFontSizeTitle", 6931, 58) }
    // focusListFontSizeTitle (6931) precedes focusPlayerSubtitle and focusPlayerTitle because 'L'
    // sorts before 'P'. Within the player pair, the subtitle comes first.
    val focusPlayerSubtitle: StringResource by lazy { extraString("focusPlayerSubtitle", 6990, 63) }
    val focusPlayerTitle: StringResource by lazy { extraString("focusPlayerTitle", 7054, 40) }
    // folderName and folderNotFoundText precede the folder_ tags, folder_management and
    // folder_song_count because capitals sort before '_'. favorite_folders at 5627 is unrelated to
    // all of them.
    val folderName: StringResource by lazy { extraString("folderName", 7095, 34) }
    val folderNotFoundText: StringResource by lazy { extraString("folderNotFoundText", 7130, 50) }
    val folder_default_tag: StringResource by lazy { extraString("folder_default_tag", 7181, 38) }
    val folder_excluded_tag: StringResource by lazy { extraString("folder_excluded_tag", 7220, 39) }
    val folder_locked_tag: StringResource by lazy { extraString("folder_locked_tag", 7260, 33) }
    val folder_management: StringResource by lazy { extraString("folder_management", 7294, 49) }
    val folder_song_count: StringResource by lazy { extraString("folder_song_count", 7344, 33) }
    // gapless_playback and its summary run 7378 + 48 = 7426 and 7427 + 96 = 7523, and
    // general_theme starts at 7524.
    val gapless_playback: StringResource by lazy { extraString("gapless_playback", 7378, 48) }
    val gapless_playback_summary: StringResource by lazy { extraString("gapless_playback_summary", 7427, 96) }
    val general_theme: StringResource by lazy { extraString("general_theme", 7524, 41) }
    val genres: StringResource by lazy { extraString("genres", 7566, 22) }
    val hiResSubtitle: StringResource by lazy { extraString("hiResSubtitle", 7589, 45) }
    val hiResTitle: StringResource by lazy { extraString("hiResTitle", 7635, 26) }
    val ignore_external_ip: StringResource by lazy { extraString("ignore_external_ip", 7662, 50) }
    val interface_settings: StringResource by lazy { extraString("interface_settings", 7713, 50) }
    val keepTopBar: StringResource by lazy { extraString("keepTopBar", 7764, 54) }
    // keepTopBar (7764) comes before keep_screen_on and keep_screen_on_summary (7819 and 7862)
    // because 'T' sorts before '_'.
    val keep_screen_on: StringResource by lazy { extraString("keep_screen_on", 7819, 42) }
    val keep_screen_on_summary: StringResource by lazy { extraString("keep_screen_on_summary", 7862, 106) }
    val last_fm: StringResource by lazy { extraString("last_fm", 7969, 27) }
    val last_login_time: StringResource by lazy { extraString("last_login_time", 7997, 47) }
    val layoutFixedSubtitle: StringResource by lazy { extraString("layoutFixedSubtitle", 8045, 71) }
    val library: StringResource by lazy { extraString("library", 8117, 27) }
    val listCaption: StringResource by lazy { extraString("listCaption", 8145, 31) }
    val lock_screen_lyrics: StringResource by lazy { extraString("lock_screen_lyrics", 8177, 50) }
    val lock_screen_lyrics_summary: StringResource by lazy { extraString("lock_screen_lyrics_summary", 8228, 106) }
    // logout, logout_confirm and logout_desc are three separate lines from 8335 up to 8472 (8401 +
    // 71 = 8472). lrcFile follows at 8473.
    val logout: StringResource by lazy { extraString("logout", 8335, 26) }
    val logout_confirm: StringResource by lazy { extraString("logout_confirm", 8362, 38) }
    val logout_desc: StringResource by lazy { extraString("logout_desc", 8401, 71) }
    val lrcFile: StringResource by lazy { extraString("lrcFile", 8473, 27) }
    val lrclibNet: StringResource by lazy { extraString("lrclibNet", 8501, 33) }
    val lyrics_settings: StringResource by lazy { extraString("lyrics_settings", 8535, 43) }
    val lyrics_settings_summary: StringResource by lazy { extraString("lyrics_settings_summary", 8579, 67) }
    val mark_song: StringResource by lazy { extraString("mark_song", 8647, 29) }
    // maxSelectionMessage (8677) and minSelectionMessage (8911) are not neighbours.
    // media_button_control and its summary sort between them, since 'a', 'e' and 'i' come in that
    // order at the second character.
    val maxSelectionMessage: StringResource by lazy { extraString("maxSelectionMessage", 8677, 67) }
    val media_button_control: StringResource by lazy { extraString("media_button_control", 8745, 56) }
    val media_button_control_summary: StringResource by lazy { extraString("media_button_control_summary", 8802, 108) }
    val minSelectionMessage: StringResource by lazy { extraString("minSelectionMessage", 8911, 71) }
    val minutes: StringResource by lazy { extraString("minutes", 8983, 27) }
    val newBadge: StringResource by lazy { extraString("newBadge", 9011, 20) }
    val night: StringResource by lazy { extraString("night", 9032, 21) }
    val no_lyrics: StringResource by lazy { extraString("no_lyrics", 9054, 29) }
    val onlineSearch: StringResource by lazy { extraString("onlineSearch", 9084, 40) }
    // option_one_ and option_two_ each give a summary before its title, because "summary" sorts
    // before "title". The two pairs run from 9125 up to 9364 (9316 + 48 = 9364).
    val option_one_summary: StringResource by lazy { extraString("option_one_summary", 9125, 70) }
    val option_one_title: StringResource by lazy { extraString("option_one_title", 9196, 48) }
    val option_two_summary: StringResource by lazy { extraString("option_two_summary", 9245, 70) }
    val option_two_title: StringResource by lazy { extraString("option_two_title", 9316, 48) }
    val orange: StringResource by lazy { extraString("orange", 9365, 22) }
    val other: StringResource by lazy { extraString("other", 9388, 21) }
    // output_mode and its four variants, exclusive, mixed, suffix and system, form one run from
    // 9410 up to 9591 (9557 + 34 = 9591), with sizes from 33 to 41. page_background begins at
    // 9592.
    val output_mode: StringResource by lazy { extraString("output_mode", 9410, 35) }
    val output_mode_exclusive: StringResource by lazy { extraString("output_mode_exclusive", 9446, 41) }
    val output_mode_mixed: StringResource by lazy { extraString("output_mode_mixed", 9488, 33) }
    val output_mode_suffix: StringResource by lazy { extraString("output_mode_suffix", 9522, 34) }
    val output_mode_system: StringResource by lazy { extraString("output_mode_system", 9557, 34) }
    val page_background: StringResource by lazy { extraString("page_background", 9592, 43) }
    val page_background_section: StringResource by lazy { extraString("page_background_section", 9636, 47) }
    val password_hint: StringResource by lazy { extraString("password_hint", 9684, 33) }
    val pause_on_disconnect: StringResource by lazy { extraString("pause_on_disconnect", 9718, 55) }
    val pause_on_disconnect_summary: StringResource by lazy { extraString("pause_on_disconnect_summary", 9774, 115) }
    val pink: StringResource by lazy { extraString("pink", 9890, 20) }
    // placeholder here is a string (9911, size 23). It is separate from the ic_placeholder image
    // of Res.drawable, which has its own table and name.
    val placeholder: StringResource by lazy { extraString("placeholder", 9911, 23) }
    val play_mode: StringResource by lazy { extraString("play_mode", 9935, 29) }
    val play_mode_default: StringResource by lazy { extraString("play_mode_default", 9965, 41) }
    // The play_ keys, play_mode through play_queue, come before playback_settings, playback_speed,
    // playlist, playlistFile and playlists because '_' sorts before 'b' and 'l'. playlistFile
    // precedes playlists because 'F' sorts before 's'.
    val play_next: StringResource by lazy { extraString("play_next", 10007, 29) }
    val play_on_start: StringResource by lazy { extraString("play_on_start", 10037, 41) }
    val play_on_start_summary: StringResource by lazy { extraString("play_on_start_summary", 10079, 81) }
    val play_queue: StringResource by lazy { extraString("play_queue", 10161, 34) }
    val playback_settings: StringResource by lazy { extraString("playback_settings", 10196, 49) }
    val playback_speed: StringResource by lazy { extraString("playback_speed", 10246, 42) }
    val playlist: StringResource by lazy { extraString("playlist", 10289, 28) }
    val playlistFile: StringResource by lazy { extraString("playlistFile", 10318, 40) }
    val playlists: StringResource by lazy { extraString("playlists", 10359, 29) }
    val primary_action: StringResource by lazy { extraString("primary_action", 10389, 30) }
    val privacy: StringResource by lazy { extraString("privacy", 10420, 27) }
    val privacy_policy: StringResource by lazy { extraString("privacy_policy", 10448, 42) }
    // The seven pro_ entries, pro_action through pro_tag, lie between privacy_policy and
    // progress_finished. pro_tag ends at 10753 + 19 = 10772 and progress_finished starts at 10773,
    // since "pro_" sorts before "prog".
    val pro_action: StringResource by lazy { extraString("pro_action", 10491, 30) }
    val pro_action_active: StringResource by lazy { extraString("pro_action_active", 10522, 49) }
    val pro_description: StringResource by lazy { extraString("pro_description", 10572, 39) }
    val pro_feature: StringResource by lazy { extraString("pro_feature", 10612, 31) }
    val pro_feature_required: StringResource by lazy { extraString("pro_feature_required", 10644, 56) }
    val pro_feature_tip: StringResource by lazy { extraString("pro_feature_tip", 10701, 51) }
    val pro_tag: StringResource by lazy { extraString("pro_tag", 10753, 19) }
    // progress_finished, progress_none and progress_percent are three separate entries of sizes
    // 37, 37 and 40. A StringResource only names its entry, so any value put into the text is
    // supplied by the code that reads it.
    val progress_finished: StringResource by lazy { extraString("progress_finished", 10773, 37) }
    val progress_none: StringResource by lazy { extraString("progress_none", 10811, 37) }
    val progress_percent: StringResource by lazy { extraString("progress_percent", 10849, 40) }
    val recent_songs: StringResource by lazy { extraString("recent_songs", 10890, 36) }
    val relatedArtistSubtitle: StringResource by lazy { extraString("relatedArtistSubtitle", 10927, 57) }
    val relatedArtistTitle: StringResource by lazy { extraString("relatedArtistTitle", 10985, 46) }
    val release: StringResource by lazy { extraString("release", 11032, 27) }
    val remember_position: StringResource by lazy { extraString("remember_position", 11060, 49) }
    val remember_position_summary: StringResource by lazy { extraString("remember_position_summary", 11110, 73) }
    val renew_vip: StringResource by lazy { extraString("renew_vip", 11184, 29) }
    val repeat_one: StringResource by lazy { extraString("repeat_one", 11214, 34) }
    val replay_gain: StringResource by lazy { extraString("replay_gain", 11249, 35) }
    val reread_tags: StringResource by lazy { extraString("reread_tags", 11285, 35) }
    val reread_tags_started: StringResource by lazy { extraString("reread_tags_started", 11321, 55) }
    val reset_account: StringResource by lazy { extraString("reset_account", 11377, 41) }
    val reset_account_desc: StringResource by lazy { extraString("reset_account_desc", 11419, 54) }
    val restore_default: StringResource by lazy { extraString("restore_default", 11474, 43) }
    val resume_on_headset: StringResource by lazy { extraString("resume_on_headset", 11518, 49) }
    val resume_on_headset_summary: StringResource by lazy { extraString("resume_on_headset_summary", 11568, 113) }
    val retry: StringResource by lazy { extraString("retry", 11682, 21) }
    val romaLyricsSubtitle: StringResource by lazy { extraString("romaLyricsSubtitle", 11704, 54) }
    val romaLyricsTitle: StringResource by lazy { extraString("romaLyricsTitle", 11759, 47) }
    // round_corner, round_corner_summary and round_style (11807, 11844 and 11909) are unrelated to
    // corner_radius at 3355, which sorts under c.
    val round_corner: StringResource by lazy { extraString("round_corner", 11807, 36) }
    val round_corner_summary: StringResource by lazy { extraString("round_corner_summary", 11844, 64) }
    val round_style: StringResource by lazy { extraString("round_style", 11909, 35) }
    val save: StringResource by lazy { extraString("save", 11945, 20) }
    val scan_in_progress: StringResource by lazy { extraString("scan_in_progress", 11966, 60) }
    // scrobble, scrobble_summary, scrobbling, scrobbling_off and scrobbling_on are five keys in a
    // row from 12027 up to 12268 (12219 + 49). scrobble_summary sorts before scrobbling because
    // '_' sorts before 'i'.
    val scrobble: StringResource by lazy { extraString("scrobble", 12027, 28) }
    val scrobble_summary: StringResource by lazy { extraString("scrobble_summary", 12056, 68) }
    val scrobbling: StringResource by lazy { extraString("scrobbling", 12125, 34) }
    val scrobbling_off: StringResource by lazy { extraString("scrobbling_off", 12160, 58) }
    val scrobbling_on: StringResource by lazy { extraString("scrobbling_on", 12219, 49) }
    val search_title: StringResource by lazy { extraString("search_title", 12269, 28) }
    val second_group_title: StringResource by lazy { extraString("second_group_title", 12298, 42) }
    val secondary_action: StringResource by lazy { extraString("secondary_action", 12341, 36) }
    val selected_menu_item: StringResource by lazy { extraString("selected_menu_item", 12378, 34) }
    val send_code: StringResource by lazy { extraString("send_code", 12413, 29) }
    val separator: StringResource by lazy { extraString("separator", 12443, 29) }
    val separator_summary: StringResource by lazy { extraString("separator_summary", 12473, 69) }
    // settings (12543 + 28 = 12571) and settings_title (12572 + 34 = 12606) are adjacent but
    // distinct. Neither is what Res.string.settingsTitle returns: that alias near the end of the
    // file reads general_settings_title from the main tables.
    val settings: StringResource by lazy { extraString("settings", 12543, 28) }
    val settings_title: StringResource by lazy { extraString("settings_title", 12572, 34) }
    val shake_to_skip: StringResource by lazy { extraString("shake_to_skip", 12607, 41) }
    val shake_to_skip_summary: StringResource by lazy { extraString("shake_to_skip_summary", 12649, 105) }
    val share: StringResource by lazy { extraString("share", 12755, 21) }
    val share_lyrics: StringResource by lazy { extraString("share_lyrics", 12777, 36) }
    val show_cover: StringResource by lazy { extraString("show_cover", 12814, 34) }
    val show_cover_summary: StringResource by lazy { extraString("show_cover_summary", 12849, 50) }
    val skip_silence: StringResource by lazy { extraString("skip_silence", 12900, 36) }
    val skip_silence_summary: StringResource by lazy { extraString("skip_silence_summary", 12937, 68) }
    val sleep_timer: StringResource by lazy { extraString("sleep_timer", 13006, 35) }
    val smbPlayCacheSubtitle: StringResource by lazy { extraString("smbPlayCacheSubtitle", 13042, 72) }
    val smbPlayCacheTitle: StringResource by lazy { extraString("smbPlayCacheTitle", 13115, 45) }
    val soft_green: StringResource by lazy { extraString("soft_green", 13161, 34) }
    val song_info: StringResource by lazy { extraString("song_info", 13196, 29) }
    val song_settings: StringResource by lazy { extraString("song_settings", 13226, 41) }
    val songs: StringResource by lazy { extraString("songs", 13268, 21) }
    // The eleven sort_by_ entries (13290 up to 13827) have _desc variants only for date_added,
    // file_name and title. Each variant is its own key, so a descending label for any other sort
    // would need a new entry.
    val sort_by_date_added: StringResource by lazy { extraString("sort_by_date_added", 13290, 50) }
    val sort_by_date_added_desc: StringResource by lazy { extraString("sort_by_date_added_desc", 13341, 67) }
    val sort_by_date_modified: StringResource by lazy { extraString("sort_by_date_modified", 13409, 57) }
    val sort_by_default: StringResource by lazy { extraString("sort_by_default", 13467, 43) }
    val sort_by_duration: StringResource by lazy { extraString("sort_by_duration", 13511, 48) }
    val sort_by_file_name: StringResource by lazy { extraString("sort_by_file_name", 13560, 49) }
    val sort_by_file_name_desc: StringResource by lazy { extraString("sort_by_file_name_desc", 13610, 54) }
    val sort_by_name: StringResource by lazy { extraString("sort_by_name", 13665, 36) }
    val sort_by_size: StringResource by lazy { extraString("sort_by_size", 13702, 36) }
    val sort_by_title: StringResource by lazy { extraString("sort_by_title", 13739, 41) }
    val sort_by_title_desc: StringResource by lazy { extraString("sort_by_title_desc", 13781, 46) }
    val speedDialogHint: StringResource by lazy { extraString("speedDialogHint", 13828, 51) }
    val speedDialogTitle: StringResource by lazy { extraString("speedDialogTitle", 13880, 44) }
    // The start-page keys sort by code point, so they come as startPageFirst, startPageFourth,
    // startPageSecond, startPageThird and startPageTitle, at 13925, 13960, 13996, 14028 and 14059.
    // This order says nothing about the order of the pages.
    val startPageFirst: StringResource by lazy { extraString("startPageFirst", 13925, 34) }
    val startPageFourth: StringResource by lazy { extraString("startPageFourth", 13960, 35) }
    val startPageSecond: StringResource by lazy { extraString("startPageSecond", 13996, 31) }
    val startPageThird: StringResource by lazy { extraString("startPageThird", 14028, 30) }
    val startPageTitle: StringResource by lazy { extraString("startPageTitle", 14059, 38) }
    // stream_bit_rate (14098) is separate from download_bit_rate (4324) and bit_rate_original
    // (2732). Each of the three is read on its own.
    val stream_bit_rate: StringResource by lazy { extraString("stream_bit_rate", 14098, 43) }
    val successMessage: StringResource by lazy { extraString("successMessage", 14142, 30) }
    val summary_export_log: StringResource by lazy { extraString("summary_export_log", 14173, 58) }
    val switch_first: StringResource by lazy { extraString("switch_first", 14232, 36) }
    val switch_second: StringResource by lazy { extraString("switch_second", 14269, 41) }
    val sync: StringResource by lazy { extraString("sync", 14311, 20) }
    val tag_charset: StringResource by lazy { extraString("tag_charset", 14332, 35) }
    val task_running: StringResource by lazy { extraString("task_running", 14368, 32) }
    val task_waiting: StringResource by lazy { extraString("task_waiting", 14401, 36) }
    val telegram_summary: StringResource by lazy { extraString("telegram_summary", 14438, 60) }
    val text_theme_default_blue: StringResource by lazy { extraString("text_theme_default_blue", 14499, 47) }
    val thanks: StringResource by lazy { extraString("thanks", 14547, 22) }
    val theme: StringResource by lazy { extraString("theme", 14570, 21) }
    val theme_color: StringResource by lazy { extraString("theme_color", 14592, 35) }
    val theme_color_applied: StringResource by lazy { extraString("theme_color_applied", 14628, 55) }
    // theme_option_dark, _light, _system and _title precede theme_options_header because
    // "theme_option" is followed by '_' in the first four and by 's' in the header. theme,
    // theme_color, theme_color_applied and theme_title are further separate keys at 14570, 14592,
    // 14628 and 14873.
    val theme_option_dark: StringResource by lazy { extraString("theme_option_dark", 14684, 33) }
    val theme_option_light: StringResource by lazy { extraString("theme_option_light", 14718, 34) }
    val theme_option_system: StringResource by lazy { extraString("theme_option_system", 14753, 47) }
    val theme_option_title: StringResource by lazy { extraString("theme_option_title", 14801, 34) }
    val theme_options_header: StringResource by lazy { extraString("theme_options_header", 14836, 36) }
    val theme_title: StringResource by lazy { extraString("theme_title", 14873, 27) }
    val third_value_title: StringResource by lazy { extraString("third_value_title", 14901, 41) }
    val title: StringResource by lazy { extraString("title", 14943, 21) }
    val title_export_log: StringResource by lazy { extraString("title_export_log", 14965, 40) }
    val title_settings: StringResource by lazy { extraString("title_settings", 15006, 34) }
    val transcode_format: StringResource by lazy { extraString("transcode_format", 15041, 48) }
    val translatedLyricsSubtitle: StringResource by lazy { extraString("translatedLyricsSubtitle", 15090, 64) }
    val translatedLyricsTitle: StringResource by lazy { extraString("translatedLyricsTitle", 15155, 53) }
    // unit_hour (15209 + 21 = 15230) and unit_minute (15231 + 23 = 15254) are two entries. Both
    // are distinct from minutes at 8983.
    val unit_hour: StringResource by lazy { extraString("unit_hour", 15209, 21) }
    val unit_minute: StringResource by lazy { extraString("unit_minute", 15231, 23) }
    val unknown_device: StringResource by lazy { extraString("unknown_device", 15255, 42) }
    val upload_failed: StringResource by lazy { extraString("upload_failed", 15298, 41) }
    val url_invalid: StringResource by lazy { extraString("url_invalid", 15340, 47) }
    val verifyFailed: StringResource by lazy { extraString("verifyFailed", 15388, 48) }
    // vipService, vipSubtitle and vipTitle (15437, 15472 and 15516) come before vip_center,
    // vip_center_desc and vip_service_agreement because capitals sort before '_'. renew_vip sorts
    // under r, at 11184.
    val vipService: StringResource by lazy { extraString("vipService", 15437, 34) }
    val vipSubtitle: StringResource by lazy { extraString("vipSubtitle", 15472, 43) }
    val vipTitle: StringResource by lazy { extraString("vipTitle", 15516, 20) }
    val vip_center: StringResource by lazy { extraString("vip_center", 15537, 34) }
    val vip_center_desc: StringResource by lazy { extraString("vip_center_desc", 15572, 47) }
    val vip_service_agreement: StringResource by lazy { extraString("vip_service_agreement", 15620, 57) }
    // wait has size 44 (15678 + 44 = 15722), while four-letter keys such as sync and save have
    // size 20. Equal key lengths do not give equal sizes, so a size cannot be worked out from the
    // key.
    val wait: StringResource by lazy { extraString("wait", 15678, 44) }
    // webdav_password, webdav_url and webdav_username are three lines from 15723 up to 15829
    // (15794 + 35 = 15829). white starts at 15830, the next byte after the one-byte gap.
    val webdav_password: StringResource by lazy { extraString("webdav_password", 15723, 35) }
    val webdav_url: StringResource by lazy { extraString("webdav_url", 15759, 34) }
    val webdav_username: StringResource by lazy { extraString("webdav_username", 15794, 35) }
    val white: StringResource by lazy { extraString("white", 15830, 21) }
    // all is the last entry both here and in the file. Its offset 15852 is one byte past white's
    // end (15830 + 21 = 15851), and 15852 + 15 = 15867 ends the last entry shown. It stands
    // outside the key order, so it is found at the end rather than among the a keys.
    val all: StringResource by lazy { extraString("all", 15852, 15) }
}

/**
 * Each getter forwards to ExtraStrings and never uses its receiver. The first read through
 * Res.string builds the StringResource, and later reads return that same one. These getters are
 * top-level in the package that also holds the main tables' Res.string getters, which the alias
 * block below reads without an import. A table key with the same name as one here would give two
 * getters of one name on one receiver, and Kotlin rejects that.
 */
val Res.string.FOLDERS_SAVED: StringResource get() = ExtraStrings.FOLDERS_SAVED
val Res.string.SETTING: StringResource get() = ExtraStrings.SETTING
val Res.string.a_to_b_sort: StringResource get() = ExtraStrings.a_to_b_sort
val Res.string.about: StringResource get() = ExtraStrings.about
val Res.string.about_summary: StringResource get() = ExtraStrings.about_summary
val Res.string.about_title: StringResource get() = ExtraStrings.about_title
val Res.string.account: StringResource get() = ExtraStrings.account
val Res.string.account_hint: StringResource get() = ExtraStrings.account_hint
val Res.string.action_label: StringResource get() = ExtraStrings.action_label
val Res.string.add_extra_source: StringResource get() = ExtraStrings.add_extra_source
val Res.string.add_from_cloud: StringResource get() = ExtraStrings.add_from_cloud
val Res.string.add_from_connected: StringResource get() = ExtraStrings.add_from_connected
val Res.string.add_from_drive: StringResource get() = ExtraStrings.add_from_drive
val Res.string.add_local_folder: StringResource get() = ExtraStrings.add_local_folder
val Res.string.add_other_source: StringResource get() = ExtraStrings.add_other_source
val Res.string.add_to_playlist: StringResource get() = ExtraStrings.add_to_playlist
val Res.string.add_to_queue: StringResource get() = ExtraStrings.add_to_queue
val Res.string.added_to_playlist: StringResource get() = ExtraStrings.added_to_playlist
val Res.string.advanced: StringResource get() = ExtraStrings.advanced
val Res.string.agree_privacy_tip: StringResource get() = ExtraStrings.agree_privacy_tip
val Res.string.agreement_prefix: StringResource get() = ExtraStrings.agreement_prefix
val Res.string.album: StringResource get() = ExtraStrings.album
val Res.string.albums: StringResource get() = ExtraStrings.albums
val Res.string.api: StringResource get() = ExtraStrings.api
val Res.string.app_api: StringResource get() = ExtraStrings.app_api
val Res.string.app_api_params: StringResource get() = ExtraStrings.app_api_params
val Res.string.app_api_params_hint: StringResource get() = ExtraStrings.app_api_params_hint
val Res.string.app_api_secondary: StringResource get() = ExtraStrings.app_api_secondary
val Res.string.app_base_url: StringResource get() = ExtraStrings.app_base_url
/**
 * Res.string.app_name has only this file's unqualified item, so ja-JP and zh-CN show the same text
 * for it as any other locale.
 */
val Res.string.app_name: StringResource get() = ExtraStrings.app_name
val Res.string.artist: StringResource get() = ExtraStrings.artist
val Res.string.artist_cover_primary_summary: StringResource get() = ExtraStrings.artist_cover_primary_summary
val Res.string.artist_cover_primary_title: StringResource get() = ExtraStrings.artist_cover_primary_title
val Res.string.artist_cover_secondary_summary: StringResource get() = ExtraStrings.artist_cover_secondary_summary
val Res.string.artist_cover_secondary_title: StringResource get() = ExtraStrings.artist_cover_secondary_title
val Res.string.artists: StringResource get() = ExtraStrings.artists
val Res.string.audio_focus: StringResource get() = ExtraStrings.audio_focus
val Res.string.audio_focus_summary: StringResource get() = ExtraStrings.audio_focus_summary
val Res.string.audio_output: StringResource get() = ExtraStrings.audio_output
val Res.string.audio_output_summary: StringResource get() = ExtraStrings.audio_output_summary
val Res.string.auto: StringResource get() = ExtraStrings.auto
val Res.string.auto_load_real_url: StringResource get() = ExtraStrings.auto_load_real_url
val Res.string.auto_play_next: StringResource get() = ExtraStrings.auto_play_next
val Res.string.auto_play_next_summary: StringResource get() = ExtraStrings.auto_play_next_summary
val Res.string.automaticCachingSubtitle: StringResource get() = ExtraStrings.automaticCachingSubtitle
val Res.string.automaticCachingTitle: StringResource get() = ExtraStrings.automaticCachingTitle
val Res.string.backButtonLabel: StringResource get() = ExtraStrings.backButtonLabel
val Res.string.backClearQueueSubtitle: StringResource get() = ExtraStrings.backClearQueueSubtitle
val Res.string.backClearQueueTitle: StringResource get() = ExtraStrings.backClearQueueTitle
val Res.string.background_blur: StringResource get() = ExtraStrings.background_blur
val Res.string.background_custom: StringResource get() = ExtraStrings.background_custom
val Res.string.background_default: StringResource get() = ExtraStrings.background_default
val Res.string.background_image_tip: StringResource get() = ExtraStrings.background_image_tip
val Res.string.background_opacity: StringResource get() = ExtraStrings.background_opacity
val Res.string.backup_setting_item3: StringResource get() = ExtraStrings.backup_setting_item3
val Res.string.beta_features: StringResource get() = ExtraStrings.beta_features
val Res.string.beta_features_summary: StringResource get() = ExtraStrings.beta_features_summary
val Res.string.bit_rate_original: StringResource get() = ExtraStrings.bit_rate_original
val Res.string.black: StringResource get() = ExtraStrings.black
val Res.string.bring_playqueue: StringResource get() = ExtraStrings.bring_playqueue
val Res.string.cacheFileCleanupDisabled: StringResource get() = ExtraStrings.cacheFileCleanupDisabled
val Res.string.cacheFileCleanupTitle: StringResource get() = ExtraStrings.cacheFileCleanupTitle
val Res.string.cache_while_playing: StringResource get() = ExtraStrings.cache_while_playing
val Res.string.cache_while_playing_summary: StringResource get() = ExtraStrings.cache_while_playing_summary
val Res.string.cancel: StringResource get() = ExtraStrings.cancel
val Res.string.code_hint: StringResource get() = ExtraStrings.code_hint
val Res.string.confirm: StringResource get() = ExtraStrings.confirm
val Res.string.connect: StringResource get() = ExtraStrings.connect
val Res.string.connect_cloud_drive: StringResource get() = ExtraStrings.connect_cloud_drive
val Res.string.contact_title: StringResource get() = ExtraStrings.contact_title
val Res.string.contentTitle: StringResource get() = ExtraStrings.contentTitle
val Res.string.corner_radius: StringResource get() = ExtraStrings.corner_radius
val Res.string.count_limit: StringResource get() = ExtraStrings.count_limit
val Res.string.count_limit_hint: StringResource get() = ExtraStrings.count_limit_hint
val Res.string.count_limit_off: StringResource get() = ExtraStrings.count_limit_off
val Res.string.current_account: StringResource get() = ExtraStrings.current_account
val Res.string.current_device: StringResource get() = ExtraStrings.current_device
val Res.string.custom_theme_required: StringResource get() = ExtraStrings.custom_theme_required
val Res.string.cyan: StringResource get() = ExtraStrings.cyan
val Res.string.day: StringResource get() = ExtraStrings.day
val Res.string.default_title: StringResource get() = ExtraStrings.default_title
val Res.string.delete: StringResource get() = ExtraStrings.delete
val Res.string.delete_account_desc: StringResource get() = ExtraStrings.delete_account_desc
val Res.string.desktopShortcutConflict: StringResource get() = ExtraStrings.desktopShortcutConflict
val Res.string.desktopShortcutInvalid: StringResource get() = ExtraStrings.desktopShortcutInvalid
val Res.string.device: StringResource get() = ExtraStrings.device
val Res.string.device_summary: StringResource get() = ExtraStrings.device_summary
val Res.string.dialogMessage: StringResource get() = ExtraStrings.dialogMessage
val Res.string.dialogTitle: StringResource get() = ExtraStrings.dialogTitle
val Res.string.discord_lyric: StringResource get() = ExtraStrings.discord_lyric
val Res.string.discord_lyric_summary: StringResource get() = ExtraStrings.discord_lyric_summary
val Res.string.done: StringResource get() = ExtraStrings.done
val Res.string.download_available: StringResource get() = ExtraStrings.download_available
val Res.string.download_bit_rate: StringResource get() = ExtraStrings.download_bit_rate
val Res.string.download_deleted: StringResource get() = ExtraStrings.download_deleted
val Res.string.download_unavailable: StringResource get() = ExtraStrings.download_unavailable
val Res.string.downloads: StringResource get() = ExtraStrings.downloads
val Res.string.downloads_empty: StringResource get() = ExtraStrings.downloads_empty
val Res.string.downloads_error: StringResource get() = ExtraStrings.downloads_error
val Res.string.duration: StringResource get() = ExtraStrings.duration
val Res.string.edit_tag: StringResource get() = ExtraStrings.edit_tag
val Res.string.embedded: StringResource get() = ExtraStrings.embedded
val Res.string.empty_content: StringResource get() = ExtraStrings.empty_content
val Res.string.eqPresetBassHeavy: StringResource get() = ExtraStrings.eqPresetBassHeavy
val Res.string.eqPresetBassLift: StringResource get() = ExtraStrings.eqPresetBassLift
val Res.string.eqPresetDeepV: StringResource get() = ExtraStrings.eqPresetDeepV
val Res.string.eqPresetFlat: StringResource get() = ExtraStrings.eqPresetFlat
val Res.string.eqPresetMidBoost: StringResource get() = ExtraStrings.eqPresetMidBoost
val Res.string.eqPresetSoftV: StringResource get() = ExtraStrings.eqPresetSoftV
val Res.string.eqPresetStrongV: StringResource get() = ExtraStrings.eqPresetStrongV
val Res.string.eqPresetWarmV: StringResource get() = ExtraStrings.eqPresetWarmV
val Res.string.equalizer: StringResource get() = ExtraStrings.equalizer
val Res.string.equalizerSwitchSummary: StringResource get() = ExtraStrings.equalizerSwitchSummary
val Res.string.equalizerSwitchTitle: StringResource get() = ExtraStrings.equalizerSwitchTitle
val Res.string.equalizer_summary: StringResource get() = ExtraStrings.equalizer_summary
val Res.string.experimental_features: StringResource get() = ExtraStrings.experimental_features
val Res.string.experimental_features_summary: StringResource get() = ExtraStrings.experimental_features_summary
val Res.string.extra_menu_item: StringResource get() = ExtraStrings.extra_menu_item
val Res.string.fade_in_out: StringResource get() = ExtraStrings.fade_in_out
val Res.string.fade_in_out_summary: StringResource get() = ExtraStrings.fade_in_out_summary
val Res.string.faq: StringResource get() = ExtraStrings.faq
val Res.string.faq_summary: StringResource get() = ExtraStrings.faq_summary
val Res.string.favorite: StringResource get() = ExtraStrings.favorite
val Res.string.favorite_folders: StringResource get() = ExtraStrings.favorite_folders
val Res.string.favorited: StringResource get() = ExtraStrings.favorited
val Res.string.feiniuBottomNavBar: StringResource get() = ExtraStrings.feiniuBottomNavBar
val Res.string.feiniuBottomNavBarSubtitle: StringResource get() = ExtraStrings.feiniuBottomNavBarSubtitle
val Res.string.feiniuLyricsFontSize: StringResource get() = ExtraStrings.feiniuLyricsFontSize
val Res.string.feiniuLyricsFontWeight: StringResource get() = ExtraStrings.feiniuLyricsFontWeight
val Res.string.feiniuNavigationBar: StringResource get() = ExtraStrings.feiniuNavigationBar
val Res.string.feiniuNavigationBarSubtitle: StringResource get() = ExtraStrings.feiniuNavigationBarSubtitle
val Res.string.feiniu_connection_ipv6_summary: StringResource get() = ExtraStrings.feiniu_connection_ipv6_summary
val Res.string.feiniu_connection_lan_summary: StringResource get() = ExtraStrings.feiniu_connection_lan_summary
val Res.string.feiniu_connection_other: StringResource get() = ExtraStrings.feiniu_connection_other
val Res.string.feiniu_connection_other_summary: StringResource get() = ExtraStrings.feiniu_connection_other_summary
val Res.string.feiniu_connection_relay_summary: StringResource get() = ExtraStrings.feiniu_connection_relay_summary
val Res.string.feiniu_enabled: StringResource get() = ExtraStrings.feiniu_enabled
val Res.string.feiniu_enabled_summary: StringResource get() = ExtraStrings.feiniu_enabled_summary
val Res.string.feiniu_host_hint: StringResource get() = ExtraStrings.feiniu_host_hint
val Res.string.feiniu_password_hint: StringResource get() = ExtraStrings.feiniu_password_hint
val Res.string.feiniu_secure: StringResource get() = ExtraStrings.feiniu_secure
val Res.string.feiniu_settings_title: StringResource get() = ExtraStrings.feiniu_settings_title
val Res.string.feiniu_token: StringResource get() = ExtraStrings.feiniu_token
val Res.string.feiniu_token_hint: StringResource get() = ExtraStrings.feiniu_token_hint
val Res.string.feiniu_username_hint: StringResource get() = ExtraStrings.feiniu_username_hint
val Res.string.files: StringResource get() = ExtraStrings.files
val Res.string.fine_pink: StringResource get() = ExtraStrings.fine_pink
val Res.string.first_group_title: StringResource get() = ExtraStrings.first_group_title
val Res.string.focusListFontSizeTitle: StringResource get() = ExtraStrings.focusListFontSizeTitle
val Res.string.focusPlayerSubtitle: StringResource get() = ExtraStrings.focusPlayerSubtitle
val Res.string.focusPlayerTitle: StringResource get() = ExtraStrings.focusPlayerTitle
val Res.string.folderName: StringResource get() = ExtraStrings.folderName
val Res.string.folderNotFoundText: StringResource get() = ExtraStrings.folderNotFoundText
val Res.string.folder_default_tag: StringResource get() = ExtraStrings.folder_default_tag
val Res.string.folder_excluded_tag: StringResource get() = ExtraStrings.folder_excluded_tag
val Res.string.folder_locked_tag: StringResource get() = ExtraStrings.folder_locked_tag
val Res.string.folder_management: StringResource get() = ExtraStrings.folder_management
val Res.string.folder_song_count: StringResource get() = ExtraStrings.folder_song_count
val Res.string.gapless_playback: StringResource get() = ExtraStrings.gapless_playback
val Res.string.gapless_playback_summary: StringResource get() = ExtraStrings.gapless_playback_summary
val Res.string.general_theme: StringResource get() = ExtraStrings.general_theme
val Res.string.genres: StringResource get() = ExtraStrings.genres
val Res.string.hiResSubtitle: StringResource get() = ExtraStrings.hiResSubtitle
val Res.string.hiResTitle: StringResource get() = ExtraStrings.hiResTitle
val Res.string.ignore_external_ip: StringResource get() = ExtraStrings.ignore_external_ip
val Res.string.interface_settings: StringResource get() = ExtraStrings.interface_settings
val Res.string.keepTopBar: StringResource get() = ExtraStrings.keepTopBar
val Res.string.keep_screen_on: StringResource get() = ExtraStrings.keep_screen_on
val Res.string.keep_screen_on_summary: StringResource get() = ExtraStrings.keep_screen_on_summary
val Res.string.last_fm: StringResource get() = ExtraStrings.last_fm
val Res.string.last_login_time: StringResource get() = ExtraStrings.last_login_time
val Res.string.layoutFixedSubtitle: StringResource get() = ExtraStrings.layoutFixedSubtitle
val Res.string.library: StringResource get() = ExtraStrings.library
val Res.string.listCaption: StringResource get() = ExtraStrings.listCaption
val Res.string.lock_screen_lyrics: StringResource get() = ExtraStrings.lock_screen_lyrics
val Res.string.lock_screen_lyrics_summary: StringResource get() = ExtraStrings.lock_screen_lyrics_summary
val Res.string.logout: StringResource get() = ExtraStrings.logout
val Res.string.logout_confirm: StringResource get() = ExtraStrings.logout_confirm
val Res.string.logout_desc: StringResource get() = ExtraStrings.logout_desc
val Res.string.lrcFile: StringResource get() = ExtraStrings.lrcFile
val Res.string.lrclibNet: StringResource get() = ExtraStrings.lrclibNet
val Res.string.lyrics_settings: StringResource get() = ExtraStrings.lyrics_settings
val Res.string.lyrics_settings_summary: StringResource get() = ExtraStrings.lyrics_settings_summary
val Res.string.mark_song: StringResource get() = ExtraStrings.mark_song
val Res.string.maxSelectionMessage: StringResource get() = ExtraStrings.maxSelectionMessage
val Res.string.media_button_control: StringResource get() = ExtraStrings.media_button_control
val Res.string.media_button_control_summary: StringResource get() = ExtraStrings.media_button_control_summary
val Res.string.minSelectionMessage: StringResource get() = ExtraStrings.minSelectionMessage
val Res.string.minutes: StringResource get() = ExtraStrings.minutes
val Res.string.newBadge: StringResource get() = ExtraStrings.newBadge
val Res.string.night: StringResource get() = ExtraStrings.night
val Res.string.no_lyrics: StringResource get() = ExtraStrings.no_lyrics
val Res.string.onlineSearch: StringResource get() = ExtraStrings.onlineSearch
val Res.string.option_one_summary: StringResource get() = ExtraStrings.option_one_summary
val Res.string.option_one_title: StringResource get() = ExtraStrings.option_one_title
val Res.string.option_two_summary: StringResource get() = ExtraStrings.option_two_summary
val Res.string.option_two_title: StringResource get() = ExtraStrings.option_two_title
val Res.string.orange: StringResource get() = ExtraStrings.orange
val Res.string.other: StringResource get() = ExtraStrings.other
val Res.string.output_mode: StringResource get() = ExtraStrings.output_mode
val Res.string.output_mode_exclusive: StringResource get() = ExtraStrings.output_mode_exclusive
val Res.string.output_mode_mixed: StringResource get() = ExtraStrings.output_mode_mixed
val Res.string.output_mode_suffix: StringResource get() = ExtraStrings.output_mode_suffix
val Res.string.output_mode_system: StringResource get() = ExtraStrings.output_mode_system
val Res.string.page_background: StringResource get() = ExtraStrings.page_background
val Res.string.page_background_section: StringResource get() = ExtraStrings.page_background_section
val Res.string.password_hint: StringResource get() = ExtraStrings.password_hint
val Res.string.pause_on_disconnect: StringResource get() = ExtraStrings.pause_on_disconnect
val Res.string.pause_on_disconnect_summary: StringResource get() = ExtraStrings.pause_on_disconnect_summary
val Res.string.pink: StringResource get() = ExtraStrings.pink
val Res.string.placeholder: StringResource get() = ExtraStrings.placeholder
val Res.string.play_mode: StringResource get() = ExtraStrings.play_mode
val Res.string.play_mode_default: StringResource get() = ExtraStrings.play_mode_default
val Res.string.play_next: StringResource get() = ExtraStrings.play_next
val Res.string.play_on_start: StringResource get() = ExtraStrings.play_on_start
val Res.string.play_on_start_summary: StringResource get() = ExtraStrings.play_on_start_summary
val Res.string.play_queue: StringResource get() = ExtraStrings.play_queue
val Res.string.playback_settings: StringResource get() = ExtraStrings.playback_settings
val Res.string.playback_speed: StringResource get() = ExtraStrings.playback_speed
val Res.string.playlist: StringResource get() = ExtraStrings.playlist
val Res.string.playlistFile: StringResource get() = ExtraStrings.playlistFile
val Res.string.playlists: StringResource get() = ExtraStrings.playlists
val Res.string.primary_action: StringResource get() = ExtraStrings.primary_action
val Res.string.privacy: StringResource get() = ExtraStrings.privacy
val Res.string.privacy_policy: StringResource get() = ExtraStrings.privacy_policy
val Res.string.pro_action: StringResource get() = ExtraStrings.pro_action
val Res.string.pro_action_active: StringResource get() = ExtraStrings.pro_action_active
val Res.string.pro_description: StringResource get() = ExtraStrings.pro_description
val Res.string.pro_feature: StringResource get() = ExtraStrings.pro_feature
val Res.string.pro_feature_required: StringResource get() = ExtraStrings.pro_feature_required
val Res.string.pro_feature_tip: StringResource get() = ExtraStrings.pro_feature_tip
val Res.string.pro_tag: StringResource get() = ExtraStrings.pro_tag
val Res.string.progress_finished: StringResource get() = ExtraStrings.progress_finished
val Res.string.progress_none: StringResource get() = ExtraStrings.progress_none
val Res.string.progress_percent: StringResource get() = ExtraStrings.progress_percent
val Res.string.recent_songs: StringResource get() = ExtraStrings.recent_songs
val Res.string.relatedArtistSubtitle: StringResource get() = ExtraStrings.relatedArtistSubtitle
val Res.string.relatedArtistTitle: StringResource get() = ExtraStrings.relatedArtistTitle
val Res.string.release: StringResource get() = ExtraStrings.release
val Res.string.remember_position: StringResource get() = ExtraStrings.remember_position
val Res.string.remember_position_summary: StringResource get() = ExtraStrings.remember_position_summary
val Res.string.renew_vip: StringResource get() = ExtraStrings.renew_vip
val Res.string.repeat_one: StringResource get() = ExtraStrings.repeat_one
val Res.string.replay_gain: StringResource get() = ExtraStrings.replay_gain
val Res.string.reread_tags: StringResource get() = ExtraStrings.reread_tags
val Res.string.reread_tags_started: StringResource get() = ExtraStrings.reread_tags_started
val Res.string.reset_account: StringResource get() = ExtraStrings.reset_account
val Res.string.reset_account_desc: StringResource get() = ExtraStrings.reset_account_desc
val Res.string.restore_default: StringResource get() = ExtraStrings.restore_default
val Res.string.resume_on_headset: StringResource get() = ExtraStrings.resume_on_headset
val Res.string.resume_on_headset_summary: StringResource get() = ExtraStrings.resume_on_headset_summary
val Res.string.retry: StringResource get() = ExtraStrings.retry
val Res.string.romaLyricsSubtitle: StringResource get() = ExtraStrings.romaLyricsSubtitle
val Res.string.romaLyricsTitle: StringResource get() = ExtraStrings.romaLyricsTitle
val Res.string.round_corner: StringResource get() = ExtraStrings.round_corner
val Res.string.round_corner_summary: StringResource get() = ExtraStrings.round_corner_summary
val Res.string.round_style: StringResource get() = ExtraStrings.round_style
val Res.string.save: StringResource get() = ExtraStrings.save
val Res.string.scan_in_progress: StringResource get() = ExtraStrings.scan_in_progress
val Res.string.scrobble: StringResource get() = ExtraStrings.scrobble
val Res.string.scrobble_summary: StringResource get() = ExtraStrings.scrobble_summary
val Res.string.scrobbling: StringResource get() = ExtraStrings.scrobbling
val Res.string.scrobbling_off: StringResource get() = ExtraStrings.scrobbling_off
val Res.string.scrobbling_on: StringResource get() = ExtraStrings.scrobbling_on
val Res.string.search_title: StringResource get() = ExtraStrings.search_title
val Res.string.second_group_title: StringResource get() = ExtraStrings.second_group_title
val Res.string.secondary_action: StringResource get() = ExtraStrings.secondary_action
val Res.string.selected_menu_item: StringResource get() = ExtraStrings.selected_menu_item
val Res.string.send_code: StringResource get() = ExtraStrings.send_code
val Res.string.separator: StringResource get() = ExtraStrings.separator
val Res.string.separator_summary: StringResource get() = ExtraStrings.separator_summary
val Res.string.settings: StringResource get() = ExtraStrings.settings
val Res.string.settings_title: StringResource get() = ExtraStrings.settings_title
val Res.string.shake_to_skip: StringResource get() = ExtraStrings.shake_to_skip
val Res.string.shake_to_skip_summary: StringResource get() = ExtraStrings.shake_to_skip_summary
val Res.string.share: StringResource get() = ExtraStrings.share
val Res.string.share_lyrics: StringResource get() = ExtraStrings.share_lyrics
val Res.string.show_cover: StringResource get() = ExtraStrings.show_cover
val Res.string.show_cover_summary: StringResource get() = ExtraStrings.show_cover_summary
val Res.string.skip_silence: StringResource get() = ExtraStrings.skip_silence
val Res.string.skip_silence_summary: StringResource get() = ExtraStrings.skip_silence_summary
val Res.string.sleep_timer: StringResource get() = ExtraStrings.sleep_timer
val Res.string.smbPlayCacheSubtitle: StringResource get() = ExtraStrings.smbPlayCacheSubtitle
val Res.string.smbPlayCacheTitle: StringResource get() = ExtraStrings.smbPlayCacheTitle
val Res.string.soft_green: StringResource get() = ExtraStrings.soft_green
val Res.string.song_info: StringResource get() = ExtraStrings.song_info
val Res.string.song_settings: StringResource get() = ExtraStrings.song_settings
val Res.string.songs: StringResource get() = ExtraStrings.songs
val Res.string.sort_by_date_added: StringResource get() = ExtraStrings.sort_by_date_added
val Res.string.sort_by_date_added_desc: StringResource get() = ExtraStrings.sort_by_date_added_desc
val Res.string.sort_by_date_modified: StringResource get() = ExtraStrings.sort_by_date_modified
val Res.string.sort_by_default: StringResource get() = ExtraStrings.sort_by_default
val Res.string.sort_by_duration: StringResource get() = ExtraStrings.sort_by_duration
val Res.string.sort_by_file_name: StringResource get() = ExtraStrings.sort_by_file_name
val Res.string.sort_by_file_name_desc: StringResource get() = ExtraStrings.sort_by_file_name_desc
val Res.string.sort_by_name: StringResource get() = ExtraStrings.sort_by_name
val Res.string.sort_by_size: StringResource get() = ExtraStrings.sort_by_size
val Res.string.sort_by_title: StringResource get() = ExtraStrings.sort_by_title
val Res.string.sort_by_title_desc: StringResource get() = ExtraStrings.sort_by_title_desc
val Res.string.speedDialogHint: StringResource get() = ExtraStrings.speedDialogHint
val Res.string.speedDialogTitle: StringResource get() = ExtraStrings.speedDialogTitle
val Res.string.startPageFirst: StringResource get() = ExtraStrings.startPageFirst
val Res.string.startPageFourth: StringResource get() = ExtraStrings.startPageFourth
val Res.string.startPageSecond: StringResource get() = ExtraStrings.startPageSecond
val Res.string.startPageThird: StringResource get() = ExtraStrings.startPageThird
val Res.string.startPageTitle: StringResource get() = ExtraStrings.startPageTitle
val Res.string.stream_bit_rate: StringResource get() = ExtraStrings.stream_bit_rate
val Res.string.successMessage: StringResource get() = ExtraStrings.successMessage
val Res.string.summary_export_log: StringResource get() = ExtraStrings.summary_export_log
val Res.string.switch_first: StringResource get() = ExtraStrings.switch_first
val Res.string.switch_second: StringResource get() = ExtraStrings.switch_second
val Res.string.sync: StringResource get() = ExtraStrings.sync
val Res.string.tag_charset: StringResource get() = ExtraStrings.tag_charset
val Res.string.task_running: StringResource get() = ExtraStrings.task_running
val Res.string.task_waiting: StringResource get() = ExtraStrings.task_waiting
val Res.string.telegram_summary: StringResource get() = ExtraStrings.telegram_summary
val Res.string.text_theme_default_blue: StringResource get() = ExtraStrings.text_theme_default_blue
val Res.string.thanks: StringResource get() = ExtraStrings.thanks
val Res.string.theme: StringResource get() = ExtraStrings.theme
val Res.string.theme_color: StringResource get() = ExtraStrings.theme_color
val Res.string.theme_color_applied: StringResource get() = ExtraStrings.theme_color_applied
val Res.string.theme_option_dark: StringResource get() = ExtraStrings.theme_option_dark
val Res.string.theme_option_light: StringResource get() = ExtraStrings.theme_option_light
val Res.string.theme_option_system: StringResource get() = ExtraStrings.theme_option_system
val Res.string.theme_option_title: StringResource get() = ExtraStrings.theme_option_title
val Res.string.theme_options_header: StringResource get() = ExtraStrings.theme_options_header
val Res.string.theme_title: StringResource get() = ExtraStrings.theme_title
val Res.string.third_value_title: StringResource get() = ExtraStrings.third_value_title
/**
 * Res.string.title (the entry at 14943) is unrelated to title_settings, default_title,
 * search_title and the other keys that merely contain the word.
 */
val Res.string.title: StringResource get() = ExtraStrings.title
val Res.string.title_export_log: StringResource get() = ExtraStrings.title_export_log
val Res.string.title_settings: StringResource get() = ExtraStrings.title_settings
val Res.string.transcode_format: StringResource get() = ExtraStrings.transcode_format
val Res.string.translatedLyricsSubtitle: StringResource get() = ExtraStrings.translatedLyricsSubtitle
val Res.string.translatedLyricsTitle: StringResource get() = ExtraStrings.translatedLyricsTitle
val Res.string.unit_hour: StringResource get() = ExtraStrings.unit_hour
val Res.string.unit_minute: StringResource get() = ExtraStrings.unit_minute
val Res.string.unknown_device: StringResource get() = ExtraStrings.unknown_device
val Res.string.upload_failed: StringResource get() = ExtraStrings.upload_failed
val Res.string.url_invalid: StringResource get() = ExtraStrings.url_invalid
val Res.string.verifyFailed: StringResource get() = ExtraStrings.verifyFailed
val Res.string.vipService: StringResource get() = ExtraStrings.vipService
val Res.string.vipSubtitle: StringResource get() = ExtraStrings.vipSubtitle
val Res.string.vipTitle: StringResource get() = ExtraStrings.vipTitle
val Res.string.vip_center: StringResource get() = ExtraStrings.vip_center
val Res.string.vip_center_desc: StringResource get() = ExtraStrings.vip_center_desc
val Res.string.vip_service_agreement: StringResource get() = ExtraStrings.vip_service_agreement
val Res.string.wait: StringResource get() = ExtraStrings.wait
val Res.string.webdav_password: StringResource get() = ExtraStrings.webdav_password
val Res.string.webdav_url: StringResource get() = ExtraStrings.webdav_url
val Res.string.webdav_username: StringResource get() = ExtraStrings.webdav_username
val Res.string.white: StringResource get() = ExtraStrings.white
/**
 * Res.string.all stays last here too, after white, in the same place it holds in ExtraStrings.
 */
val Res.string.all: StringResource get() = ExtraStrings.all

/**
 * From here on, no getter has an entry of its own. Each returns another Res.string property of the
 * main tables, read again on every access, because it is a plain get() with no lazy. Alias and
 * target give whatever the target getter returns, including any ja-JP or zh-CN items the table
 * has. For example, Res.string.accessCodeInvalid returns Res.string.feiniu_access_code_invalid.
 */
val Res.string.accessCodeInvalid: StringResource get() = Res.string.feiniu_access_code_invalid
val Res.string.accessCodeRequired: StringResource get() = Res.string.feiniu_access_code_required
/**
 * The desktopShortcut aliases map camel-case names to snake_case desktop_shortcut_ keys of the
 * tables; for example, desktopShortcutNext reads desktop_shortcut_next. desktopShortcutConflict
 * and desktopShortcutInvalid do not appear in this list, since they are entries of ExtraStrings.
 */
val Res.string.desktopShortcutClear: StringResource get() = Res.string.desktop_shortcut_clear
val Res.string.desktopShortcutCycleRepeatMode: StringResource get() = Res.string.desktop_shortcut_cycle_repeat_mode
val Res.string.desktopShortcutNext: StringResource get() = Res.string.desktop_shortcut_next
val Res.string.desktopShortcutNotSet: StringResource get() = Res.string.desktop_shortcut_not_set
val Res.string.desktopShortcutPlayPause: StringResource get() = Res.string.desktop_shortcut_play_pause
val Res.string.desktopShortcutPressKeys: StringResource get() = Res.string.desktop_shortcut_press_keys
val Res.string.desktopShortcutPrevious: StringResource get() = Res.string.desktop_shortcut_previous
val Res.string.desktopShortcutRecordHint: StringResource get() = Res.string.desktop_shortcut_record_hint
/**
 * desktopShortcutReset does not follow the plain camel-to-snake pattern. It reads
 * desktop_shortcut_reset_defaults.
 */
val Res.string.desktopShortcutReset: StringResource get() = Res.string.desktop_shortcut_reset_defaults
val Res.string.desktopShortcutSave: StringResource get() = Res.string.desktop_shortcut_save
val Res.string.desktopShortcutToggleFavorite: StringResource get() = Res.string.desktop_shortcut_toggle_favorite
val Res.string.desktopShortcutVolumeDown: StringResource get() = Res.string.desktop_shortcut_volume_down
val Res.string.desktopShortcutVolumeUp: StringResource get() = Res.string.desktop_shortcut_volume_up
/**
 * desktopShortcutsEnable, desktopShortcutsEnableSummary and desktopShortcutsTitle keep the plural
 * "shortcuts" of their targets (desktop_shortcuts_), unlike the singular desktop_shortcut_ aliases
 * above.
 */
val Res.string.desktopShortcutsEnable: StringResource get() = Res.string.desktop_shortcuts_enable
val Res.string.desktopShortcutsEnableSummary: StringResource get() = Res.string.desktop_shortcuts_enable_summary
val Res.string.desktopShortcutsTitle: StringResource get() = Res.string.desktop_shortcuts_title
/**
 * feiniu_connection_order reads the table's feiniu_connection_order_hint, so this name drops the
 * _hint. The next three, load_failed, move_down and move_up, instead need a feiniu_ or
 * feiniu_connection_ prefix added to reach their targets.
 */
val Res.string.feiniu_connection_order: StringResource get() = Res.string.feiniu_connection_order_hint
val Res.string.load_failed: StringResource get() = Res.string.feiniu_load_failed
val Res.string.move_down: StringResource get() = Res.string.feiniu_connection_move_down
val Res.string.move_up: StringResource get() = Res.string.feiniu_connection_move_up
/**
 * restore_album_play_position reads restore_album_play_position_title, and scanFilesSize reads
 * scan_files_size. Each differs from its target only by a suffix or by case style.
 */
val Res.string.restore_album_play_position: StringResource get() = Res.string.restore_album_play_position_title
val Res.string.scanFilesSize: StringResource get() = Res.string.scan_files_size
/**
 * Res.string.settingsTitle returns general_settings_title from the tables, not settings_title or
 * settings from this file. A screen using one of these three names gets a different entry from the
 * other two.
 */
val Res.string.settingsTitle: StringResource get() = Res.string.general_settings_title
/**
 * show_album_song_play_progress and its _summary read show_album_song_progress and
 * show_album_song_progress_summary. The alias names carry an extra play_ that the table keys lack.
 */
val Res.string.show_album_song_play_progress: StringResource get() = Res.string.show_album_song_progress
val Res.string.show_album_song_play_progress_summary: StringResource get() = Res.string.show_album_song_progress_summary
