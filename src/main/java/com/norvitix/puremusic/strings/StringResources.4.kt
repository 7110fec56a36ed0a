/*
 * Describes localized strings as Compose Multiplatform StringResource values that are built only
 * on demand. Each string has a private Lazy field and a builder: reading the Lazy's value runs the
 * builder once under the default synchronized mode, and later reads return the same instance.
 * Every builder returns three variants of one key, ja-JP, zh-CN, and an item with no qualifiers
 * that serves as the default variant. Builders share no state, but within each .cvr file the
 * offsets form one chain, so resizing one entry moves every later entry. The file-level OptIn is
 * needed because these resource types are marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.strings

import kotlin.Lazy
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources, each pointing at its offset and size in the per-locale .cvr files.
object StringResources {
  @delegate:ResourceContentHash(-1854100072)
  private val carplay_lyric_title: StringResource by lazy { carplayLyricTitle() }

  /**
   * lazy(::buildClearWebCache) only captures a bound reference to the builder. That is why the
   * builder can be declared after this field, and why no StringResource is allocated while the
   * object itself initializes.
   */
  @field:ResourceContentHash(1660746460)
  private val clearWebCacheLazy: Lazy<StringResource> = lazy(::buildClearWebCache)
  
  /**
   * The id is the key prefixed with "string:", a form every builder here follows. In each
   * settings-menu file this entry comes after clear_web_cache_success; in the default file that
   * entry ends at 350 + 55 = 405, and this one starts one byte later at 406.
   */
  private fun buildClearWebCache(): StringResource = StringResource(
      id = "string:clear_web_cache",
      key = "clear_web_cache",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
              offset = 602,
              size = 67,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
              offset = 374,
              size = 47,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
              offset = 406,
              size = 43,
          ),
      ),
  )

  /**
   * Like the other Lazy fields, this one is private, so only a read of .value inside this object
   * decides when buildClearWebCacheDescription runs.
   */
  @field:ResourceContentHash(446053810)
  private val clearWebCacheDescriptionLazy: Lazy<StringResource> = lazy(::buildClearWebCacheDescription)
  
  /**
   * This entry sits at offset 10 in all three strings_settings_menu files, with sizes of 251, 151
   * and 183 bytes. The next entry starts at 10 + size + 1; in the default file that is 10 + 183 +
   * 1 = 194.
   */
  private fun buildClearWebCacheDescription(): StringResource = StringResource(
      id = "string:clear_web_cache_description",
      key = "clear_web_cache_description",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
              offset = 10,
              size = 251,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
              offset = 10,
              size = 151,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
              offset = 10,
              size = 183,
          ),
      ),
  )

  @field:ResourceContentHash(530667495)
  private val clearWebCacheFailureLazy: Lazy<StringResource> = lazy(::buildClearWebCacheFailure)
  
  /**
   * This is the second entry in each settings-menu file. The ranges end at ja 262 + 159 = 421, zh
   * 162 + 79 = 241 and default 194 + 91 = 285, and clear_web_cache_in_progress begins one byte
   * later in each file: 422, 242, 286.
   */
  private fun buildClearWebCacheFailure(): StringResource = StringResource(
      id = "string:clear_web_cache_failure",
      key = "clear_web_cache_failure",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
              offset = 262,
              size = 159,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
              offset = 162,
              size = 79,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
              offset = 194,
              size = 91,
          ),
      ),
  )

  /**
   * With the default synchronized lazy, two threads reading this field at the same time still run
   * buildClearWebCacheInProgress only once, and both get the same instance.
   */
  @field:ResourceContentHash(1603581521)
  private val clearWebCacheInProgressLazy: Lazy<StringResource> = lazy(::buildClearWebCacheInProgress)
  
  /**
   * This is the third entry in each settings-menu file. In the default file, 286 + 63 = 349, and
   * clear_web_cache_success follows at 350; in ja, 422 + 87 = 509, and the next entry is at 510.
   */
  private fun buildClearWebCacheInProgress(): StringResource = StringResource(
      id = "string:clear_web_cache_in_progress",
      key = "clear_web_cache_in_progress",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
              offset = 422,
              size = 87,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
              offset = 242,
              size = 71,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
              offset = 286,
              size = 63,
          ),
      ),
  )

  /**
   * Under kotlin.lazy semantics, if the builder throws, the Lazy stays uninitialized and the next
   * read calls the builder again.
   */
  @field:ResourceContentHash(-479357559)
  private val clearWebCacheSuccessLazy: Lazy<StringResource> = lazy(::buildClearWebCacheSuccess)
  
  /**
   * This is the fourth entry in each settings-menu file. It ends at zh 314 + 59 = 373 and ja 510 +
   * 91 = 601, one byte before clear_web_cache at 374 and 602.
   */
  private fun buildClearWebCacheSuccess(): StringResource = StringResource(
      id = "string:clear_web_cache_success",
      key = "clear_web_cache_success",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_settings_menu.commonMain.cvr",
              offset = 510,
              size = 91,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_settings_menu.commonMain.cvr",
              offset = 314,
              size = 59,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_settings_menu.commonMain.cvr",
              offset = 350,
              size = 55,
          ),
      ),
  )

  /**
   * click_to_set is the first strings_pure key in this object. Its builder points at strings_pure
   * files rather than the settings-menu files, so its offsets are unrelated to those above.
   */
  @field:ResourceContentHash(907818077)
  private val clickToSetLazy: Lazy<StringResource> = lazy(::buildClickToSet)
  
  /**
   * From here through contain_folder, strings_pure entries follow each other with a one-byte gap.
   * In ja, 7268 + 48 = 7316, so close starts at 7317; in zh, 5483 + 36 = 5519, with close at 5520.
   */
  private fun buildClickToSet(): StringResource = StringResource(
      id = "string:click_to_set",
      key = "click_to_set",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 7268,
              size = 48,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 5483,
              size = 36,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 5908,
              size = 36,
          ),
      ),
  )

  /**
   * No builder in this object reads another field, so each Lazy can be initialized on its own, in
   * any order.
   */
  @field:ResourceContentHash(1848383856)
  private val closeLazy: Lazy<StringResource> = lazy(::buildClose)
  
  /**
   * The ja text here takes 25 bytes and the default takes 21. In the default file the range ends
   * at 5945 + 21 = 5966, so cloud_files starts at 5967.
   */
  private fun buildClose(): StringResource = StringResource(
      id = "string:close",
      key = "close",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 7317,
              size = 25,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 5520,
              size = 21,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 5945,
              size = 21,
          ),
      ),
  )

  /**
   * This property is typed Lazy<StringResource> rather than delegated, so code in this object
   * reads cloudFilesLazy.value to get the resource.
   */
  @field:ResourceContentHash(1893631524)
  private val cloudFilesLazy: Lazy<StringResource> = lazy(::buildCloudFiles)
  
  /**
   * In the default file, 5967 + 35 = 6002, so color_amber starts at 6003. The ja variant is 51
   * bytes, and every later ja offset moves by that length plus the one-byte gap.
   */
  private fun buildCloudFiles(): StringResource = StringResource(
      id = "string:cloud_files",
      key = "cloud_files",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 7343,
              size = 51,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 5542,
              size = 31,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 5967,
              size = 35,
          ),
      ),
  )

  /**
   * color_amber is the first of five colour keys whose builders differ only in key, id and byte
   * ranges.
   */
  @field:ResourceContentHash(-534822576)
  private val colorAmberLazy: Lazy<StringResource> = lazy(::buildColorAmber)
  
  /**
   * Amber sizes are 35, 31 and 27 bytes for ja, zh and default. In ja, 7395 + 35 = 7430, so
   * color_black begins at 7431.
   */
  private fun buildColorAmber(): StringResource = StringResource(
      id = "string:color_amber",
      key = "color_amber",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 7395,
              size = 35,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 5574,
              size = 31,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 6003,
              size = 27,
          ),
      ),
  )

  /**
   * The Lazy wrapper is created when the object initializes, but the StringResource inside it
   * waits until .value is first read.
   */
  @field:ResourceContentHash(290541015)
  private val colorBlackLazy: Lazy<StringResource> = lazy(::buildColorBlack)
  
  /**
   * In zh, 5606 + 27 = 5633, so color_blue starts at 5634; in the default file, 6031 + 27 = 6058,
   * with blue at 6059.
   */
  private fun buildColorBlack(): StringResource = StringResource(
      id = "string:color_black",
      key = "color_black",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 7431,
              size = 23,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 5606,
              size = 27,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 6031,
              size = 27,
          ),
      ),
  )

  /**
   * Like its neighbours, this resource is built on demand. Until .value is read, none of its three
   * ResourceItem objects is allocated.
   */
  @field:ResourceContentHash(1405357877)
  private val colorBlueLazy: Lazy<StringResource> = lazy(::buildColorBlue)
  
  /**
   * Blue is the shortest colour entry, at 22, 26 and 26 bytes. In ja, 7455 + 22 = 7477, and
   * color_green follows at 7478.
   */
  private fun buildColorBlue(): StringResource = StringResource(
      id = "string:color_blue",
      key = "color_blue",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 7455,
              size = 22,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 5634,
              size = 26,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 6059,
              size = 26,
          ),
      ),
  )

  /**
   * Adding another colour key here means adding a Lazy field, a builder, and byte ranges that fit
   * the same offset chain in all three strings_pure files.
   */
  @field:ResourceContentHash(2100497502)
  private val colorGreenLazy: Lazy<StringResource> = lazy(::buildColorGreen)
  
  /**
   * Green ranges end at ja 7478 + 23 = 7501, zh 5661 + 27 = 5688 and default 6086 + 27 = 6113. In
   * each file, color_white starts one byte later.
   */
  private fun buildColorGreen(): StringResource = StringResource(
      id = "string:color_green",
      key = "color_green",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 7478,
              size = 23,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 5661,
              size = 27,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 6086,
              size = 27,
          ),
      ),
  )

  /**
   * color_white is the last of the five colour keys, and its ranges lead straight into
   * contain_folder.
   */
  @field:ResourceContentHash(479467082)
  private val colorWhiteLazy: Lazy<StringResource> = lazy(::buildColorWhite)
  
  /**
   * White ends at ja 7502 + 23 = 7525, zh 5689 + 27 = 5716 and default 6114 + 27 = 6141.
   * contain_folder then picks up at 7526, 5717 and 6142.
   */
  private fun buildColorWhite(): StringResource = StringResource(
      id = "string:color_white",
      key = "color_white",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 7502,
              size = 23,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 5689,
              size = 27,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 6114,
              size = 27,
          ),
      ),
  )

  /**
   * contain_folder is the last strings_pure key held in this object.
   */
  @field:ResourceContentHash(-2126410850)
  private val containFolderLazy: Lazy<StringResource> = lazy(::buildContainFolder)
  
  /**
   * The zh and default variants are both 42 bytes but start at different offsets, 5717 and 6142,
   * because earlier entries in the two files have different lengths. The ja variant takes 54
   * bytes.
   */
  private fun buildContainFolder(): StringResource = StringResource(
      id = "string:contain_folder",
      key = "contain_folder",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
              offset = 7526,
              size = 54,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
              offset = 5717,
              size = 42,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
              offset = 6142,
              size = 42,
          ),
      ),
  )

  /**
   * coupon_code is the only key here that reads from the strings_vip files, so its offsets form a
   * chain separate from the settings-menu and strings_pure entries.
   */
  @field:ResourceContentHash(710436486)
  private val couponCodeLazy: Lazy<StringResource> = lazy(::buildCouponCode)
  
  /**
   * The zh and default items both start at offset 684, but in different files, so the path is what
   * tells them apart. Their sizes are 31 and 35 bytes, and the ja variant spans 928 + 47 = 975 in
   * its own file.
   */
  private fun buildCouponCode(): StringResource = StringResource(
      id = "string:coupon_code",
      key = "coupon_code",
      items = setOf(
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("ja"),
                  RegionQualifier("JP"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
              offset = 928,
              size = 47,
          ),
          ResourceItem(
              qualifiers = setOf(
                  LanguageQualifier("zh"),
                  RegionQualifier("CN"),
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
              offset = 684,
              size = 31,
          ),
          ResourceItem(
              qualifiers = setOf(
              ),
              path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
              offset = 684,
              size = 35,
          ),
      ),
  )

}
