/*
 * Records, for each settings label, play button style and settings caption string, where its text
 * sits inside the Compose resource .cvr files for three locales: Japanese in Japan, Chinese in
 * China, and an item with no qualifiers. Each property wraps its StringResource in Kotlin's lazy,
 * so the object is built on the first read of value and that same instance is returned afterwards.
 * The default lazy mode locks during that first read, so the initializer runs once even if several
 * threads read at the same moment. Labels and play button styles point into the strings_pure file,
 * while captions, the hero title and the sign-off point into the strings_settings_menu file. When
 * a string is looked up, the resources library matches the current locale against each item's
 * qualifiers, uses the item with the empty set when neither locale matches, and reads only the
 * byte range that item names.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources for the settings labels, play button styles and settings captions.
public object StringResources {
  /**
   * Unlike the other properties, this one builds its StringResource through buildRemindLater(),
   * which runs on the first read of value; the result is then cached like the rest.
   */
  @ResourceContentHash(634875447)
  private val remindLater: Lazy<StringResource> = lazy { buildRemindLater() }

  /**
   * The two numbers after each path are the byte offset and the byte length of the string inside
   * that file. Entries in one file sit almost back to back. For example, the ja-JP title starts at
   * 33596 and runs 38 bytes, through 33633. The next ja-JP entry, setting_music_label, starts at
   * 33635, leaving one byte between them.
   */
  @ResourceContentHash(-877157576)
  private val settingLanguageTitle: Lazy<StringResource> = lazy {
    // id is always the key with a "string:" prefix, and every property in this object follows that
    // pattern.
    StringResource(
      id = "string:setting_language_title",
      key = "setting_language_title",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33596, 38),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25045, 38),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27017, 42),
      )
    )
  }

  /**
   * The zh-CN and default items follow the same packing. In zh-CN the title ends at 25045 + 38 - 1
   * = 25082 and this item starts at 25084. In the default file the title ends at 27058 and this
   * item starts at 27060.
   */
  @ResourceContentHash(195090394)
  private val settingMusicLabel: Lazy<StringResource> = lazy {
    // Byte lengths differ per locale (31, 35 and 35 here), so each locale needs its own offset and
    // size; reusing one locale's numbers for another would read the wrong bytes.
    StringResource(
      id = "string:setting_music_label",
      key = "setting_music_label",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33635, 31),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25084, 35),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27060, 35),
      )
    )
  }

  /**
   * In ja-JP this item covers 33667 to 33705, and the next entry, the circle style, begins at
   * 33707.
   */
  @ResourceContentHash(-1556957658)
  private val settingOtherLabel: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:setting_other_label",
      key = "setting_other_label",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33667, 39),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25120, 35),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27096, 35),
      )
    )
  }

  /**
   * The play button style entries are not laid out in the order they are declared. In ja-JP, the
   * circle style (33707) is followed by default_no_elevation (33764), then default (33855), no_bg
   * (33913) and title (33973). Only each item's own offset decides where it is read from.
   */
  @ResourceContentHash(-429594024)
  private val settingPlayButtonStyleCircle: Lazy<StringResource> = lazy {
    // The zh-CN text for this style takes 84 bytes against 64 for the default item, so the zh-CN
    // offsets drift further from the default file's offsets with each entry.
    StringResource(
      id = "string:setting_play_botton_style_circle",
      key = "setting_play_botton_style_circle",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33707, 56),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25156, 84),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27132, 64),
      )
    )
  }

  /**
   * Default style in ja-JP: 33855 + 57 = 33912, one short of no_bg at 33913, which keeps the
   * one-byte spacing used throughout the file.
   */
  @ResourceContentHash(1851184989)
  private val settingPlayButtonStyleDefault: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:setting_play_botton_style_default",
      key = "setting_play_botton_style_default",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33855, 57),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25340, 69),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27292, 65),
      )
    )
  }

  /**
   * This entry comes before the plain default style in every locale. For example, in zh-CN it
   * covers 25241 to 25338 and the default style starts at 25340.
   */
  @ResourceContentHash(261351355)
  private val settingPlayButtonStyleDefaultNoElevation: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:setting_play_botton_style_default_no_elevation",
      key = "setting_play_botton_style_default_no_elevation",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33764, 90),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25241, 98),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27197, 94),
      )
    )
  }

  /**
   * In zh-CN this entry covers 25410 to 25464, and the style title follows at 25466.
   */
  @ResourceContentHash(1390750252)
  private val settingPlayButtonStyleNoBg: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:setting_play_botton_style_no_bg",
      key = "setting_play_botton_style_no_bg",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33913, 59),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25410, 55),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27358, 59),
      )
    )
  }

  /**
   * At 99 bytes, the ja-JP title is the longest ja-JP item pointing into strings_pure here; it
   * covers 33973 to 34071.
   */
  @ResourceContentHash(1020436410)
  private val settingPlayButtonStyleTitle: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:setting_play_botton_style_title",
      key = "setting_play_botton_style_title",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            33973, 99),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            25466, 83),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            27418, 63),
      )
    )
  }

  /**
   * From here on, items point into strings_settings_menu. That file has its own offset space,
   * which is why the offsets drop to a few hundred bytes. In ja-JP this caption covers 670 to 748,
   * and the hero title starts at 750.
   */
  @ResourceContentHash(-1713092355)
  private val settingsDeviceCaption: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_device_caption",
      key = "settings_device_caption",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            670, 79),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            422, 75),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            450, 91),
      )
    )
  }

  /**
   * The ja-JP hero title is 147 bytes, against 83 in zh-CN and 91 in the default file; each length
   * is fixed for its own locale.
   */
  @ResourceContentHash(1921380127)
  private val settingsHeroTitle: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_hero_title",
      key = "settings_hero_title",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            750, 147),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            498, 83),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            542, 91),
      )
    )
  }

  /**
   * In the default file this caption covers 634 to 701, and the other caption follows at 703.
   */
  @ResourceContentHash(1342449683)
  private val settingsLibraryCaption: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_library_caption",
      key = "settings_library_caption",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            898, 84),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            582, 56),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            634, 68),
      )
    )
  }

  /**
   * In zh-CN this caption covers 639 to 708, and the playback caption starts at 710.
   */
  @ResourceContentHash(-454584051)
  private val settingsOtherCaption: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_other_caption",
      key = "settings_other_caption",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            983, 94),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            639, 70),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            703, 74),
      )
    )
  }

  /**
   * In ja-JP this caption covers 1078 to 1166, and the sign-off starts at 1168.
   */
  @ResourceContentHash(753172529)
  private val settingsPlaybackCaption: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_playback_caption",
      key = "settings_playback_caption",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            1078, 89),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            710, 73),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            778, 69),
      )
    )
  }

  /**
   * The sign-off is the last strings_settings_menu entry declared here. Its default item covers
   * 848 to 907, its ja-JP item ends at 1255, and its zh-CN item ends at 839.
   */
  @ResourceContentHash(-1968966304)
  private val settingsSignoff: Lazy<StringResource> = lazy {
    StringResource(
      id = "string:settings_signoff",
      key = "settings_signoff",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"),
            RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
            1168, 88),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
            784, 56),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
            848, 60),
      )
    )
  }
}
