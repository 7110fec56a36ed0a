/*
 * Describes localized strings as Compose Multiplatform StringResource values and builds each one
 * only when it is first needed. Each private property wraps a builder call in Kotlin's lazy.
 * Loading the object therefore allocates only the Lazy wrappers, and a descriptor is built on the
 * first read of its value. Each descriptor names an id, a key and a set of ResourceItems. Each
 * item points at a region, given by offset and size, of a per-locale .cvr file: one for ja-JP, one
 * for zh-CN and one unqualified. The init blocks placed between the properties run in declaration
 * order along with the property initializers.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Lazily built string resources.
 */
@OptIn(InternalResourceApi::class)
object StringResources2 {
  /**
   * The first read of value calls buildRemindLater. Later reads return the same StringResource.
   * Under lazy's default synchronized mode, concurrent first reads still build it only once. If
   * the builder throws, nothing is cached and the next read tries again.
   */
  @ResourceContentHash(hash = 634875447)
  private val remind_later: Lazy<StringResource> =
    lazy { buildRemindLater() }

  /**
   * The ResourceContentHash annotation attaches a fixed integer to this property. Nothing in this
   * object reads it, so changing the resource text does not update it here.
   */
  @ResourceContentHash(hash = 731649016)
  private val select_folder_ok: Lazy<StringResource> =
    lazy { buildSelectFolderOk() }

  /**
   * The id is "string:" followed by the key, and it must stay in step with the key. The item with
   * an empty qualifier set is the one Compose falls back to when neither ja-JP nor zh-CN matches
   * the environment. All three regions are 0x20 (32) bytes, but each sits at its own offset in its
   * own file; the ja region spans 0x8008 through 0x8027.
   */
  private fun buildSelectFolderOk(): StringResource = StringResource(
      id = "string:select_folder_ok",
      key = "select_folder_ok",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("ja"),
                  org.jetbrains.compose.resources.RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 0x8008,
              size = 0x20,
          ),
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("zh"),
                  org.jetbrains.compose.resources.RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 0x5f65,
              size = 0x20,
          ),
          ResourceItem(
              qualifiers = setOf(),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 0x66e9,
              size = 0x20,
          ),
      ),
  )

  /**
   * Wraps buildSelectLibrary. The descriptor is created on the first read of value and reused
   * after that.
   */
  @ResourceContentHash(hash = 465943114)
  private val select_library: Lazy<StringResource> =
    lazy { buildSelectLibrary() }

  /**
   * The sizes differ by language: the ja region is 0x46 (70) bytes, while the zh and default
   * regions are 0x2a (42) bytes. Each item's offset and size describe only its own file, so
   * editing one locale's text requires new values for that item alone.
   */
  private fun buildSelectLibrary(): StringResource = StringResource(
      id = "string:select_library",
      key = "select_library",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("ja"),
                  org.jetbrains.compose.resources.RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 0x806b,
              size = 0x46,
          ),
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("zh"),
                  org.jetbrains.compose.resources.RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 0x5fb8,
              size = 0x2a,
          ),
          ResourceItem(
              qualifiers = setOf(),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 0x6734,
              size = 0x2a,
          ),
      ),
  )

  /**
   * Wraps buildSelectMusicFolderSafTypeSummary, which builds on the first read of value.
   */
  @ResourceContentHash(hash = -823424265)
  private val select_music_folder_saf_type_summary: Lazy<StringResource> =
    lazy { buildSelectMusicFolderSafTypeSummary() }

  /**
   * The regions in this object are packed closely. The ja region runs from 0x80b2 for 0x11c bytes
   * and ends at 0x81ce, and the next ja entry below starts at 0x81cf. Enlarging a size without
   * moving the later offsets would make the read run into the neighbouring entry.
   */
  private fun buildSelectMusicFolderSafTypeSummary(): StringResource = StringResource(
      id = "string:select_music_folder_saf_type_summary",
      key = "select_music_folder_saf_type_summary",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("ja"),
                  org.jetbrains.compose.resources.RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 0x80b2,
              size = 0x11c,
          ),
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("zh"),
                  org.jetbrains.compose.resources.RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 0x5fe3,
              size = 0xbc,
          ),
          ResourceItem(
              qualifiers = setOf(),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 0x675f,
              size = 0xe8,
          ),
      ),
  )

  /**
   * Wraps buildSelectMusicFolderSafTypeTitle. The property is private, so only members of this
   * object can read it.
   */
  @ResourceContentHash(hash = -1086959509)
  private val select_music_folder_saf_type_title: Lazy<StringResource> =
    lazy { buildSelectMusicFolderSafTypeTitle() }

  /**
   * Worked bound for the default file: 0x6848 plus 0x72 gives 0x68ba, and select_success's default
   * entry begins one byte later at 0x68bb. The zh region is 0x62 (98) bytes.
   */
  private fun buildSelectMusicFolderSafTypeTitle(): StringResource = StringResource(
      id = "string:select_music_folder_saf_type_title",
      key = "select_music_folder_saf_type_title",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("ja"),
                  org.jetbrains.compose.resources.RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 0x81cf,
              size = 0x7e,
          ),
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("zh"),
                  org.jetbrains.compose.resources.RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 0x60a0,
              size = 0x62,
          ),
          ResourceItem(
              qualifiers = setOf(),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 0x6848,
              size = 0x72,
          ),
      ),
  )

  /**
   * Wraps buildSelectSettingHint. Like the others, it does no work until value is read.
   */
  @ResourceContentHash(hash = 231758658)
  private val select_setting_hint: Lazy<StringResource> =
    lazy { buildSelectSettingHint() }

  /**
   * Unlike its neighbours, all three items read from strings.commonMain.cvr instead of
   * strings_pure.commonMain.cvr. These offsets, such as 0x1346 for zh, therefore belong to a
   * different file and cannot be compared with the strings_pure offsets around them.
   */
  private fun buildSelectSettingHint(): StringResource = StringResource(
      id = "string:select_setting_hint",
      key = "select_setting_hint",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("ja"),
                  org.jetbrains.compose.resources.RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
              offset = 0x1876,
              size = 0x5f,
          ),
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("zh"),
                  org.jetbrains.compose.resources.RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
              offset = 0x1346,
              size = 0x3f,
          ),
          ResourceItem(
              qualifiers = setOf(),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
              offset = 0x13f5,
              size = 0x43,
          ),
      ),
  )

  /**
   * Wraps buildSelectSuccess, which is built once on the first read of value.
   */
  @ResourceContentHash(hash = -1205256424)
  private val select_success: Lazy<StringResource> =
    lazy { buildSelectSuccess() }

  /**
   * The same close packing holds in the zh file: 0x6103 plus 0x26 ends at 0x6129, and
   * select_the_fastest_server's zh entry starts at 0x612a.
   */
  private fun buildSelectSuccess(): StringResource = StringResource(
      id = "string:select_success",
      key = "select_success",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("ja"),
                  org.jetbrains.compose.resources.RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 0x824e,
              size = 0x2e,
          ),
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("zh"),
                  org.jetbrains.compose.resources.RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 0x6103,
              size = 0x26,
          ),
          ResourceItem(
              qualifiers = setOf(),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 0x68bb,
              size = 0x2a,
          ),
      ),
  )

  /**
   * Wraps buildSelectTheFastestServer. The Lazy object is created when this object loads, but the
   * builder does not run until value is read.
   */
  @ResourceContentHash(hash = 924476213)
  private val select_the_fastest_server: Lazy<StringResource> =
    lazy { buildSelectTheFastestServer() }

  /**
   * Here ja and zh are both 0x51 (81) bytes, while the default region is 0x4d (77) bytes. Equal
   * sizes across locales are a coincidence of the stored data, not a rule the code relies on.
   */
  private fun buildSelectTheFastestServer(): StringResource = StringResource(
      id = "string:select_the_fastest_server",
      key = "select_the_fastest_server",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("ja"),
                  org.jetbrains.compose.resources.RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 0x827d,
              size = 0x51,
          ),
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("zh"),
                  org.jetbrains.compose.resources.RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 0x612a,
              size = 0x51,
          ),
          ResourceItem(
              qualifiers = setOf(),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 0x68e6,
              size = 0x4d,
          ),
      ),
  )

  /**
   * Wraps buildSetAlbumCover, which builds on the first read of value.
   */
  @ResourceContentHash(hash = -1467323974)
  private val set_album_cover: Lazy<StringResource> =
    lazy { buildSetAlbumCover() }

  /**
   * There are three items, one per locale file. Because items is a Set, two items built with equal
   * arguments would collapse into one entry.
   */
  private fun buildSetAlbumCover(): StringResource = StringResource(
      id = "string:set_album_cover",
      key = "set_album_cover",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("ja"),
                  org.jetbrains.compose.resources.RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 0x82cf,
              size = 0x3f,
          ),
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("zh"),
                  org.jetbrains.compose.resources.RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 0x617c,
              size = 0x33,
          ),
          ResourceItem(
              qualifiers = setOf(),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 0x6934,
              size = 0x2f,
          ),
      ),
  )

  /**
   * Wraps buildSettingDeviceLabel, which is built once and then cached.
   */
  @ResourceContentHash(hash = 1469026111)
  private val setting_device_label: Lazy<StringResource> =
    lazy { buildSettingDeviceLabel() }

  /**
   * The zh and default regions are both 0x24 (36) bytes, at 0x61b0 and 0x6964 respectively. The ja
   * region is 0x2c (44) bytes, starting at 0x830f.
   */
  private fun buildSettingDeviceLabel(): StringResource = StringResource(
      id = "string:setting_device_label",
      key = "setting_device_label",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("ja"),
                  org.jetbrains.compose.resources.RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 0x830f,
              size = 0x2c,
          ),
          ResourceItem(
              qualifiers = setOf(
                  org.jetbrains.compose.resources.LanguageQualifier("zh"),
                  org.jetbrains.compose.resources.RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 0x61b0,
              size = 0x24,
          ),
          ResourceItem(
              qualifiers = setOf(),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 0x6964,
              size = 0x24,
          ),
      ),
  )

  /**
   * The initializer calls loadSettingLanguageTitle rather than a build function. The lazy wrapping
   * is the same, so the call still happens only on the first read of value.
   */
  @ResourceContentHash(hash = -877157576)
  private val setting_language_title: Lazy<StringResource> =
    lazy { loadSettingLanguageTitle() }

  /**
   * Kotlin runs this block in source order, after setting_language_title's initializer and before
   * setting_other_label's. Here the lambda is only wrapped, never called, so loadSettingMusicLabel
   * does not run during object setup.
   */
  init {
    // Created, but the result is not kept.
    lazy { loadSettingMusicLabel() }
  }

  /**
   * Wraps loadSettingOtherLabel and defers the call until value is read.
   */
  @ResourceContentHash(hash = 195090394)
  private val setting_other_label: Lazy<StringResource> =
    lazy { loadSettingOtherLabel() }

  /**
   * Wraps loadSettingPlayButtonStyleCircle. Once it has been built, every read returns the same
   * instance.
   */
  @ResourceContentHash(hash = -1556957658)
  private val setting_play_button_style_circle: Lazy<StringResource> =
    lazy { loadSettingPlayButtonStyleCircle() }

  /**
   * Wraps loadSettingPlayButtonStyleDefault. This property is separate from the no-elevation
   * variant below, and each one keeps its own cached value.
   */
  @ResourceContentHash(hash = -429594024)
  private val setting_play_button_style_default: Lazy<StringResource> =
    lazy { loadSettingPlayButtonStyleDefault() }

  /**
   * Wraps loadSettingPlayButtonStyleDefaultNoElevation, which runs on the first read of value.
   */
  @ResourceContentHash(hash = 1851184989)
  private val setting_play_button_style_default_no_elevation: Lazy<StringResource> =
    lazy { loadSettingPlayButtonStyleDefaultNoElevation() }

  /**
   * Wraps loadSettingPlayButtonStyleNoBg, which is deferred until first use.
   */
  @ResourceContentHash(hash = 261351355)
  private val setting_play_button_style_no_bg: Lazy<StringResource> =
    lazy { loadSettingPlayButtonStyleNoBg() }

  /**
   * Wraps loadSettingPlayButtonStyleTitle. The wrapper is allocated during object setup, but the
   * call is deferred.
   */
  @ResourceContentHash(hash = 1390750252)
  private val setting_play_button_style_title: Lazy<StringResource> =
    lazy { loadSettingPlayButtonStyleTitle() }

  /**
   * Wraps loadSettingsDeviceCaption, which is built once on the first read.
   */
  @ResourceContentHash(hash = 1020436410)
  private val settings_device_caption: Lazy<StringResource> =
    lazy { loadSettingsDeviceCaption() }

  /**
   * Wraps loadSettingsHeroTitle. A failure while building is not cached, so a later read retries.
   */
  @ResourceContentHash(hash = -1713092355)
  private val settings_hero_title: Lazy<StringResource> =
    lazy { loadSettingsHeroTitle() }

  /**
   * Wraps loadSettingsLibraryCaption, which is called on the first read of value.
   */
  @ResourceContentHash(hash = 1921380127)
  private val settings_library_caption: Lazy<StringResource> =
    lazy { loadSettingsLibraryCaption() }

  /**
   * Wraps loadSettingsOtherCaption, which is called on the first read of value.
   */
  @ResourceContentHash(hash = 1342449683)
  private val settings_other_caption: Lazy<StringResource> =
    lazy { loadSettingsOtherCaption() }

  /**
   * Wraps loadSettingsPlaybackCaption, which is called on the first read of value.
   */
  @ResourceContentHash(hash = -454584051)
  private val settings_playback_caption: Lazy<StringResource> =
    lazy { loadSettingsPlaybackCaption() }

  /**
   * Wraps loadSettingsSignoff, the last of the load-prefixed initializers. The properties after it
   * call build-prefixed functions again.
   */
  @ResourceContentHash(hash = 753172529)
  private val settings_signoff: Lazy<StringResource> =
    lazy { loadSettingsSignoff() }

  /**
   * Wraps buildShowAlbumSongProgress. This property and the summary below are separate Lazy
   * values, so reading one does not build the other.
   */
  @ResourceContentHash(hash = -1968966304)
  private val show_album_song_progress: Lazy<StringResource> =
    lazy { buildShowAlbumSongProgress() }

  /**
   * Wraps buildShowAlbumSongProgressSummary, which is built once on the first read.
   */
  @ResourceContentHash(hash = 453290835)
  private val show_album_song_progress_summary: Lazy<StringResource> =
    lazy { buildShowAlbumSongProgressSummary() }

  /**
   * Wraps buildShowChromeCast, which is deferred until value is read.
   */
  @ResourceContentHash(hash = 1387278898)
  private val show_chrome_cast: Lazy<StringResource> =
    lazy { buildShowChromeCast() }

  /**
   * Wraps buildShowChromeCastSummary, which is deferred until value is read.
   */
  @ResourceContentHash(hash = -2075570108)
  private val show_chrome_cast_summary: Lazy<StringResource> =
    lazy { buildShowChromeCastSummary() }

  /**
   * Wraps buildShowFolderSongs, which is built once and cached.
   */
  @ResourceContentHash(hash = -1027254338)
  private val show_folder_songs: Lazy<StringResource> =
    lazy { buildShowFolderSongs() }

  /**
   * Wraps buildShowLetterIndex, which is independent of its summary property below.
   */
  @ResourceContentHash(hash = -1983711072)
  private val show_letter_index: Lazy<StringResource> =
    lazy { buildShowLetterIndex() }

  /**
   * Wraps buildShowLetterIndexSummary, which is called on the first read of value.
   */
  @ResourceContentHash(hash = -1649531014)
  private val show_letter_index_summary: Lazy<StringResource> =
    lazy { buildShowLetterIndexSummary() }

  /**
   * Wraps buildShowPlayerFileInfo, which is called on the first read of value.
   */
  @ResourceContentHash(hash = -1065266562)
  private val show_player_file_info: Lazy<StringResource> =
    lazy { buildShowPlayerFileInfo() }

  /**
   * Wraps buildShowPlayerFileInfoSummary, which is called on the first read of value.
   */
  @ResourceContentHash(hash = -1178744074)
  private val show_player_file_info_summary: Lazy<StringResource> =
    lazy { buildShowPlayerFileInfoSummary() }

  /**
   * This runs between show_player_file_info_summary's and shuffle's initializers.
   * buildShowSongHint is wrapped but not invoked, so it has no effect on setup.
   */
  init {
    // Created, but the result is not kept.
    lazy { buildShowSongHint() }
  }

  /**
   * Wraps buildShuffle, which is called on the first read of value.
   */
  @ResourceContentHash(hash = -637229987)
  private val shuffle: Lazy<StringResource> =
    lazy { buildShuffle() }

  /**
   * This runs after shuffle's initializer. The lambda is constructed and then dropped, and
   * buildShuffleShort is not called here.
   */
  init {
    // Created, but the result is not kept.
    lazy { buildShuffleShort() }
  }

  /**
   * Wraps buildSleepHour. This property and sleep_min are independent Lazy values.
   */
  @ResourceContentHash(hash = 2110900022)
  private val sleep_hour: Lazy<StringResource> =
    lazy { buildSleepHour() }

  /**
   * Wraps buildSleepMin, which is built once on the first read.
   */
  @ResourceContentHash(hash = 1574717581)
  private val sleep_min: Lazy<StringResource> =
    lazy { buildSleepMin() }

  /**
   * Wraps buildSleepTimerFinishTypeDesc, which is deferred until use.
   */
  @ResourceContentHash(hash = 1779222195)
  private val sleep_timer_finish_type_desc: Lazy<StringResource> =
    lazy { buildSleepTimerFinishTypeDesc() }

  /**
   * Wraps buildSleepTimerSummary, which is deferred until use.
   */
  @ResourceContentHash(hash = 841215786)
  private val sleep_timer_summary: Lazy<StringResource> =
    lazy { buildSleepTimerSummary() }

  /**
   * Wraps buildSliderStyleSimple. Each slider-style property caches its own descriptor.
   */
  @ResourceContentHash(hash = 318958674)
  private val slider_style_simple: Lazy<StringResource> =
    lazy { buildSliderStyleSimple() }

  /**
   * Wraps buildSliderStyleStandard, which is called on the first read of value.
   */
  @ResourceContentHash(hash = 206798740)
  private val slider_style_standard: Lazy<StringResource> =
    lazy { buildSliderStyleStandard() }

  /**
   * Wraps buildSliderStyleWavy, which is called on the first read of value.
   */
  @ResourceContentHash(hash = 1834013665)
  private val slider_style_wavy: Lazy<StringResource> =
    lazy { buildSliderStyleWavy() }

  /**
   * Wraps buildSmbUrlHint, which is built once and cached.
   */
  @ResourceContentHash(hash = -583506367)
  private val smb_url_hint: Lazy<StringResource> =
    lazy { buildSmbUrlHint() }

  /**
   * Wraps buildSong. The annotation value 58280479 also appears on song_cache below.
   */
  @ResourceContentHash(hash = 58280479)
  private val song: Lazy<StringResource> =
    lazy { buildSong() }

  /**
   * Wraps buildSongBlacklist, which is called on the first read of value.
   */
  @ResourceContentHash(hash = 1370734180)
  private val song_blacklist: Lazy<StringResource> =
    lazy { buildSongBlacklist() }

  /**
   * Wraps buildSongCache. Its Lazy is separate from song's, so the two are built and cached
   * independently even though they carry equal annotation values.
   */
  @ResourceContentHash(hash = 58280479)
  private val song_cache: Lazy<StringResource> =
    lazy { buildSongCache() }

  /**
   * Wraps buildSongInfoError, which is deferred until value is read.
   */
  @ResourceContentHash(hash = -366970451)
  private val song_info_error: Lazy<StringResource> =
    lazy { buildSongInfoError() }

  /**
   * Wraps buildSongInfoNotFound, which is deferred until value is read.
   */
  @ResourceContentHash(hash = -607774448)
  private val song_info_not_found: Lazy<StringResource> =
    lazy { buildSongInfoNotFound() }

  /**
   * Wraps buildSongNameFormatRule, which is built once on the first read.
   */
  @ResourceContentHash(hash = 712488455)
  private val song_name_format_rule: Lazy<StringResource> =
    lazy { buildSongNameFormatRule() }

  /**
   * Wraps buildSongPlaybackCompleted, the last property. Its wrapper is allocated at the end of
   * object setup, and the builder runs only when value is read.
   */
  @ResourceContentHash(hash = 169104699)
  private val song_playback_completed: Lazy<StringResource> =
    lazy { buildSongPlaybackCompleted() }
}
