/*
 * Describes a group of localized strings as StringResource values that the Compose resources
 * library can resolve at runtime. Each value carries a string id, a key and three ResourceItem
 * entries: one qualified for Japanese in Japan, one for Chinese in China, and one with no
 * qualifiers that serves as the default. Each item names a .cvr file under composeResources with a
 * byte offset and a byte length, so resolving a string reads only that slice of the file for the
 * chosen locale. Private builder functions create the descriptors, and private Lazy fields wrap
 * them so each descriptor is built at most once, on the first read of its field.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every member is private, so the descriptors and their Lazy wrappers can be reached only from
 * code inside this singleton.
 */
public object StringResources {
  /**
   * Each field here uses lazy with a function reference in the default synchronized mode. The
   * first read runs the builder under a lock and caches the result, and later reads return the
   * same instance. If the builder throws, the Lazy stays uninitialized and the next read tries
   * again. This field runs carplayLyricTitle. The ResourceContentHash integer on each field is
   * attached as given and is never read in this object.
   */
  @ResourceContentHash(hash = -1854100072)
  private val resourceLazy: Lazy<StringResource> = lazy(StringResources::carplayLyricTitle)

  /**
   * In the ja file, the car entry starts at 9114 and is 35 bytes long, so it covers bytes 9114
   * through 9148. The pad entry below starts at 9150. The zh ranges (7007 plus 31 gives 7038, then
   * pad at 7039) and the default ranges (7636 plus 27 gives 7663, then 7664) follow the same rule:
   * each start is the previous start plus its length plus one.
   */
  @ResourceContentHash(hash = -1120234092)
  private val deviceTypeCarLazy: Lazy<StringResource> = lazy(StringResources::deviceTypeCar)

  /**
   * Lengths are byte counts, not character counts. All three pad items are 27 bytes, but phone
   * below needs 53 bytes in ja and 33 in the other two files, so one locale's length can never be
   * copied to another.
   */
  @ResourceContentHash(hash = -1320579839)
  private val deviceTypePadLazy: Lazy<StringResource> = lazy(StringResources::deviceTypePad)

  /**
   * The chain continues from pad: 9150 plus 27 plus 1 gives 9178 in ja, 7039 plus 27 plus 1 gives
   * 7067 in zh, and 7664 plus 27 plus 1 gives 7692 in the default file.
   */
  @ResourceContentHash(hash = -1094205391)
  private val deviceTypePhoneLazy: Lazy<StringResource> = lazy(StringResources::deviceTypePhone)

  /**
   * The default item is 71 bytes, the longest of the device entries. Accordingly, tv's default
   * item starts at 7798, which is 7726 plus 71 plus 1.
   */
  @ResourceContentHash(hash = -667606288)
  private val deviceTypeSettingLazy: Lazy<StringResource> = lazy(StringResources::deviceTypeSetting)

  /**
   * In the ja file, the range after tv is downloadOpenlistApp at 9335 (9300 plus 34 plus 1), not
   * download. The order inside the .cvr files differs from the field order here, so an offset
   * cannot be guessed from a neighbouring field.
   */
  @ResourceContentHash(hash = 695667760)
  private val deviceTypeTvLazy: Lazy<StringResource> = lazy(StringResources::deviceTypeTv)

  /**
   * These items point into strings.commonMain.cvr rather than strings_pure.commonMain.cvr. Their
   * offsets count from the start of a different file and are not comparable with the device
   * entries. In the ja file, this entry spans 2934 through 3041.
   */
  @ResourceContentHash(hash = 2109260660)
  private val disableArtistScrapedImageLazy: Lazy<StringResource> =
      lazy(StringResources::disableArtistScrapedImage)

  /**
   * Resolution picks the item whose qualifiers match the current locale. With ja-JP it reads 40
   * bytes at 9470, and with zh-CN it reads 24 bytes at 7283. With a locale such as fr-FR, neither
   * qualified item matches, so it reads the default's 28 bytes at 7928. The ja start is 9413 plus
   * 56 plus 1, directly after downloadSuccess.
   */
  @ResourceContentHash(hash = 1027777972)
  private val downloadLazy: Lazy<StringResource> = lazy(StringResources::download)

  /**
   * The ja item is 77 bytes, while the zh and default items are 57 bytes each. The ja range ends
   * at 9411, which places downloadSuccess at 9413.
   */
  @ResourceContentHash(hash = -1330249091)
  private val downloadOpenlistAppLazy: Lazy<StringResource> = lazy(StringResources::downloadOpenlistApp)

  /**
   * In strings.commonMain.cvr, this entry directly follows disableArtistScrapedImage in all three
   * locales: 2934 plus 108 plus 1 gives 3043 in ja, 2422 plus 68 plus 1 gives 2491 in zh, and 2441
   * plus 68 plus 1 gives 2510 in the default file.
   */
  @ResourceContentHash(hash = -667339462)
  private val downloadPermissionUnauthorizedLazy: Lazy<StringResource> =
      lazy(StringResources::downloadPermissionUnauthorized)

  /**
   * The ja range is 9413 through 9468, the zh range is 7242 through 7281, and the default range is
   * 7883 through 7926. Each ends one byte before the download item in the same file.
   */
  @ResourceContentHash(hash = -766523203)
  private val downloadSuccessLazy: Lazy<StringResource> = lazy(StringResources::downloadSuccess)

  /**
   * These are the largest ranges in the object: 305 bytes in ja, 189 in zh and 197 in the default
   * file. Because each start is derived from the previous entry's start and length, any change to
   * this text's length in a file would also move every later offset in that file, including edit
   * and embyStrmReadSongMetadataSummary.
   */
  @ResourceContentHash(hash = -1445294898)
  private val dynamicEqualizerSummaryLazy: Lazy<StringResource> =
      lazy(StringResources::dynamicEqualizerSummary)

  /**
   * All three items are 20 bytes. The ja start of 9817 equals 9511 plus 305 plus 1, right after
   * dynamicEqualizerSummary. The zh start is 7308 plus 189 plus 1, and the default start is 7957
   * plus 197 plus 1.
   */
  @ResourceContentHash(hash = 1599483613)
  private val editLazy: Lazy<StringResource> = lazy(StringResources::edit)

  /**
   * These items read from strings_vip.commonMain.cvr, a third file. Offsets 1382, 986 and 1042
   * count from the start of that file, so they cannot be compared with the strings_pure or strings
   * ranges.
   */
  @ResourceContentHash(hash = 782172642)
  private val emailLazy: Lazy<StringResource> = lazy(StringResources::email)

  /**
   * This entry continues the strings_pure chain after edit. In ja, 9817 plus 20 plus 1 gives 9838;
   * in zh, 7498 plus 20 plus 1 gives 7519; and in the default file, 8155 plus 20 plus 1 gives
   * 8176. Its ranges end at byte 10045 in ja, 7666 in zh and 8343 in the default file.
   */
  @ResourceContentHash(hash = -78525789)
  private val embyStrmReadSongMetadataSummaryLazy: Lazy<StringResource> =
      lazy(StringResources::embyStrmReadSongMetadataSummary)

  /**
   * ja-JP, zh-CN
   */
  private fun deviceTypeCar(): StringResource =
      StringResource(
      id = "string:device_type_car", 
      key = "device_type_car",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9114, 35),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7007, 31),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            7636, 27),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun deviceTypePad(): StringResource =
      StringResource(
      id = "string:device_type_pad", 
      key = "device_type_pad",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9150, 27),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7039, 27),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            7664, 27),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun deviceTypePhone(): StringResource =
      StringResource(
      id = "string:device_type_phone", 
      key = "device_type_phone",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9178, 53),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7067, 33),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            7692, 33),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun deviceTypeSetting(): StringResource =
      StringResource(
      id = "string:device_type_setting", 
      key = "device_type_setting",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9232, 67),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7101, 51),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            7726, 71),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun deviceTypeTv(): StringResource =
      StringResource(
      id = "string:device_type_tv", 
      key = "device_type_tv",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9300, 34),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7153, 30),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            7798, 26),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun disableArtistScrapedImage(): StringResource =
      StringResource(
      id = "string:disable_artist_scraped_image", 
      key = "disable_artist_scraped_image",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
            2934, 108),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
            2422, 68),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
            2441, 68),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun download(): StringResource =
      StringResource(
      id = "string:download", 
      key = "download",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9470, 40),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7283, 24),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            7928, 28),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun downloadOpenlistApp(): StringResource =
      StringResource(
      id = "string:download_openlist_app", 
      key = "download_openlist_app",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9335, 77),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7184, 57),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            7825, 57),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun downloadPermissionUnauthorized(): StringResource =
      StringResource(
      id = "string:download_permission_unauthorized", 
      key = "download_permission_unauthorized",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
            3043, 72),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
            2491, 68),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
            2510, 68),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun downloadSuccess(): StringResource =
      StringResource(
      id = "string:download_success", 
      key = "download_success",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9413, 56),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7242, 40),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            7883, 44),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun dynamicEqualizerSummary(): StringResource =
      StringResource(
      id = "string:dynamic_equalizer_summary", 
      key = "dynamic_equalizer_summary",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9511, 305),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7308, 189),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            7957, 197),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun edit(): StringResource =
      StringResource(
      id = "string:edit", 
      key = "edit",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9817, 20),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7498, 20),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            8155, 20),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun email(): StringResource =
      StringResource(
      id = "string:email", 
      key = "email",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            1382, 41),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            986, 21),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            1042, 21),
      )
    )


  /**
   * ja-JP, zh-CN
   */
  private fun embyStrmReadSongMetadataSummary(): StringResource =
      StringResource(
      id = "string:emby_strm_read_song_metadata_summary", 
      key = "emby_strm_read_song_metadata_summary",
      items = setOf(
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            9838, 208),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            7519, 148),
        ResourceItem(emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            8176, 168),
      )
    )
}
