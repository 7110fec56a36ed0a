/*
 * Supplies a set of string resources as extension properties on Res.string, each built on demand
 * and then reused. Every private field wraps a factory call in a Kotlin lazy and carries a
 * ResourceContentHash annotation. Each public getter reads one field's value, so a factory runs
 * the first time its getter is touched and later reads return the same object. Field names do
 * not follow the keys, so the mapping must be read from the getters. The top-level declarations
 * compile into the JVM class FeiniuStringsKt; the object FeiniuStrings at the end of the file
 * holds the members that the first commit declared inside that object.
 */
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * lazy without a mode argument is synchronized, so two threads reading it for the first time
 * together still get a single StringResource. The ResourceContentHash value travels with each
 * Lazy as an annotation and is never read inside this object.
 */
@ResourceContentHash(hash = -271837787)
private val feiniuAccessCodeFailed: Lazy<StringResource> = lazy {
    // id is the key with a string: prefix. All three items start at offset 10, so this is the
    // first entry in each file; the ja-JP text occupies bytes 10 through 146 (10 + 137 - 1),
    // the zh-CN text bytes 10 through 98 and the default text bytes 10 through 110.
    StringResource(
        id = "string:feiniu_access_code_failed", 
        key = "feiniu_access_code_failed", 
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 
                offset = 10, 
                size = 137
            ), 
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 
                offset = 10, 
                size = 89
            ), 
            ResourceItem(
                emptySet(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 
                offset = 10, 
                size = 101
            ), 
        )
    )
}


/**
 * Offsets show the file layout: each entry starts one byte after the previous one ends. Here
 * ja 10 + 137 = 147, so 148; zh 10 + 89 = 99, so 100; default 10 + 101 = 111, so 112. Changing
 * the length of one entry in a .cvr file therefore shifts every later offset in that file.
 */
@ResourceContentHash(hash = 2100966764)
private val feiniuAccessCodeHint: Lazy<StringResource> = lazy {
    // Each locale file holds its own text, so sizes differ (191, 131 and 159 bytes) and
    // offsets drift apart after the first entry; an item's offset is only meaningful together
    // with its own path.
    StringResource(
        id = "string:feiniu_access_code_hint", 
        key = "feiniu_access_code_hint", 
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 
                offset = 148, 
                size = 191
            ), 
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 
                offset = 100, 
                size = 131
            ), 
            ResourceItem(
                emptySet(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 
                offset = 112, 
                size = 159
            ), 
        )
    )
}


/**
 * Follows access_code_hint in every file: ja 148 + 191 = 339, so 340; zh 100 + 131 = 231, so
 * 232; default 112 + 159 = 271, so 272.
 */
@ResourceContentHash(hash = 1692068431)
private val feiniuAccessCodeInvalid: Lazy<StringResource> = lazy {
    StringResource(
        id = "string:feiniu_access_code_invalid", 
        key = "feiniu_access_code_invalid", 
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 
                offset = 340, 
                size = 102
            ), 
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 
                offset = 232, 
                size = 82
            ), 
            ResourceItem(
                emptySet(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 
                offset = 272, 
                size = 70
            ), 
        )
    )
}


/**
 * Follows access_code_invalid: ja 340 + 102 = 442, so 443; zh 232 + 82 = 314, so 315; default
 * 272 + 70 = 342, so 343.
 */
@ResourceContentHash(hash = -239326503)
private val feiniuAccessCodeRequired: Lazy<StringResource> = lazy {
    // This text ends at byte 621 in the ja file (443 + 179 - 1), but the next entry described
    // here starts at 694, so the file holds other data in between; offsets are absolute
    // positions and cannot be worked out by chaining from this entry.
    StringResource(
        id = "string:feiniu_access_code_required", 
        key = "feiniu_access_code_required", 
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 
                offset = 443, 
                size = 179
            ), 
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 
                offset = 315, 
                size = 111
            ), 
            ResourceItem(
                emptySet(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 
                offset = 343, 
                size = 135
            ), 
        )
    )
}


/**
 * In the files ipv4 comes right after ipv4_hint: ja 694 + 83 = 777, so 778; zh 482 + 59 = 541,
 * so 542; default 538 + 75 = 613, so 614. The order of declarations in this object is
 * therefore not the order of entries in the files.
 */
@ResourceContentHash(hash = 1090864807)
private val feiniuConnectionIpv4: Lazy<StringResource> = lazy {
    // The ja text ends at byte 835 (778 + 58 - 1), and ipv6_hint begins at 837 in the same
    // file, again one byte later.
    StringResource(
        id = "string:feiniu_connection_ipv4", 
        key = "feiniu_connection_ipv4", 
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 
                offset = 778, 
                size = 58
            ), 
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 
                offset = 542, 
                size = 46
            ), 
            ResourceItem(
                emptySet(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 
                offset = 614, 
                size = 46
            ), 
        )
    )
}


/**
 * Matching goes by qualifier set, not by position in items: a ja locale with region JP takes
 * the first item, zh with CN the second, and a locale such as en-US falls to the item with
 * emptySet(), which each inline descriptor here includes.
 */
@ResourceContentHash(hash = 393505450)
private val feiniuConnectionIpv4Hint: Lazy<StringResource> = lazy {
    // In the zh-CN file this text spans bytes 482 through 540 (482 + 59 - 1), while the
    // default file gives it 75 bytes starting at 538.
    StringResource(
        id = "string:feiniu_connection_ipv4_hint", 
        key = "feiniu_connection_ipv4_hint", 
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 
                offset = 694, 
                size = 83
            ), 
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 
                offset = 482, 
                size = 59
            ), 
            ResourceItem(
                emptySet(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 
                offset = 538, 
                size = 75
            ), 
        )
    )
}


/**
 * ipv6 follows ipv6_hint: ja 837 + 83 = 920, so 921; zh 589 + 59 = 648, so 649; default 661 +
 * 75 = 736, so 737.
 */
@ResourceContentHash(hash = 1091111071)
private val feiniuConnectionIpv6: Lazy<StringResource> = lazy {
    // The ja text ends at byte 978 (921 + 58 - 1), one byte before lan_hint starts at 980.
    StringResource(
        id = "string:feiniu_connection_ipv6", 
        key = "feiniu_connection_ipv6", 
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 
                offset = 921, 
                size = 58
            ), 
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 
                offset = 649, 
                size = 46
            ), 
            ResourceItem(
                emptySet(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 
                offset = 737, 
                size = 46
            ), 
        )
    )
}


/**
 * ipv6_hint starts one byte after ipv4 ends: ja 778 + 58 = 836, so 837; zh 542 + 46 = 588, so
 * 589; default 614 + 46 = 660, so 661.
 */
@ResourceContentHash(hash = 1073361836)
private val feiniuConnectionIpv6Hint: Lazy<StringResource> = lazy {
    StringResource(
        id = "string:feiniu_connection_ipv6_hint", 
        key = "feiniu_connection_ipv6_hint", 
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 
                offset = 837, 
                size = 83
            ), 
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 
                offset = 589, 
                size = 59
            ), 
            ResourceItem(
                emptySet(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 
                offset = 661, 
                size = 75
            ), 
        )
    )
}


/**
 * lan follows lan_hint: ja 980 + 82 = 1062, so 1063; zh 696 + 78 = 774, so 775; default 784 +
 * 86 = 870, so 871. It has the highest offsets of the entries described in full here, ending
 * at byte 1131 in ja, 811 in zh and 919 in the default file.
 */
@ResourceContentHash(hash = -454929999)
private val feiniuConnectionLan: Lazy<StringResource> = lazy {
    StringResource(
        id = "string:feiniu_connection_lan", 
        key = "feiniu_connection_lan", 
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 
                offset = 1063, 
                size = 69
            ), 
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 
                offset = 775, 
                size = 37
            ), 
            ResourceItem(
                emptySet(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 
                offset = 871, 
                size = 49
            ), 
        )
    )
}


/**
 * lan_hint follows ipv6: ja 921 + 58 = 979, so 980; zh 649 + 46 = 695, so 696; default 737 +
 * 46 = 783, so 784.
 */
@ResourceContentHash(hash = 1189112940)
private val feiniuConnectionLanHint: Lazy<StringResource> = lazy {
    StringResource(
        id = "string:feiniu_connection_lan_hint", 
        key = "feiniu_connection_lan_hint", 
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 
                offset = 980, 
                size = 82
            ), 
            ResourceItem(
                setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 
                offset = 696, 
                size = 78
            ), 
            ResourceItem(
                emptySet(),
                path = "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 
                offset = 784, 
                size = 86
            ), 
        )
    )
}


  /**
   * Every inline entry follows this shape: an integer annotation value, then a lazy block that
   * builds the StringResource only when the field is first read and returns the same object
   * afterwards.
   */
  @ResourceContentHash(-1992198832)
  private val connectionMoveDown: Lazy<StringResource> = lazy {
      // The first argument is the key with a "string:" prefix and the second is the bare key. The
      // ResourceItem arguments are qualifiers, file path, byte offset and byte length, so the
      // ja-JP text here is read from bytes 1133 through 1183 (51 bytes) of the ja-rJP file. At
      // lookup the library picks the variant whose qualifiers match the current locale and falls
      // back to the empty-qualifier item when none does. A de-DE device therefore gets bytes 921
      // through 967 of the default file.
      StringResource(
  "string:feiniu_connection_move_down", "feiniu_connection_move_down",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1133, 51),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 813, 43),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 921, 47),
    )
)
  }


  /**
   * Ranges in each file sit one byte apart in sequence. The move_down ja-JP range ends at 1133 +
   * 51 = 1184 and move_up starts at 1185. The zh-CN file (813 + 43 = 856, then 857) and the
   * default file (921 + 47 = 968, then 969) follow the same step. Changing one string's length in
   * a .cvr file shifts every later offset, so these numbers must change together with the file.
   */
  @ResourceContentHash(713065266)
  private val connectionMoveUp: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_move_up", "feiniu_connection_move_up",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1185, 49),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 857, 41),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 969, 45),
    )
)
  }


  /**
   * Lengths differ per locale (144, 108 and 120 bytes) because each item points into its own file.
   * A length copied from one locale into another would cut the text short or read past it.
   */
  @ResourceContentHash(-584410335)
  private val connectionOrderHint: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_order_hint", "feiniu_connection_order_hint",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1235, 144),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 899, 108),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1015, 120),
    )
)
  }


  /**
   * The offsets show this entry is stored after connection_relay_hint in every file. In the
   * default file, relay_hint spans 1136 + 88 = 1224 and relay starts at 1225. Declaration order in
   * this object has no tie to file order; only each item's own offset and length are used.
   */
  @ResourceContentHash(-128164616)
  private val connectionRelay: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_relay", "feiniu_connection_relay",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1477, 43),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1081, 39),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1225, 39),
    )
)
  }


  /**
   * The ja-JP range ends at 1380 + 96 = 1476, one byte before connection_relay starts at 1477,
   * which matches the file order seen in the default file.
   */
  @ResourceContentHash(714030921)
  private val connectionRelayHint: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_relay_hint", "feiniu_connection_relay_hint",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1380, 96),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1008, 72),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1136, 88),
    )
)
  }


  @ResourceContentHash(1981500270)
  private val connectionRequired: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_required", "feiniu_connection_required",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1521, 118),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1121, 78),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1265, 94),
    )
)
  }


  /**
   * The zh-CN and ja-JP texts are both 47 bytes, yet they start at 1200 and 1640, because each
   * offset counts from the start of its own locale's file.
   */
  @ResourceContentHash(1228473973)
  private val connectionTitle: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_connection_title", "feiniu_connection_title",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1640, 47),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1200, 47),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1360, 63),
    )
)
  }


  /**
   * This is the last inline entry, and its ranges reach the highest offsets listed here. They end
   * at 1688 + 147 = 1835 (ja-JP), 1248 + 99 = 1347 (zh-CN) and 1424 + 95 = 1519 (default).
   */
  @ResourceContentHash(1402261162)
  private val credentialsRequired: Lazy<StringResource> = lazy {
      StringResource(
  "string:feiniu_credentials_required", "feiniu_credentials_required",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1688, 147),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1248, 99),
      ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1424, 95),
    )
)
  }


/**
 * This factory has a get prefix instead of create, but the lazy wraps it the same way: it is
 * called once, on the first read of Res.string.feiniu_load_failed.
 */
@ResourceContentHash(-1848921572)
private val feiniuStringLazy48: Lazy<StringResource> = lazy { getFeiniuLoadFailed() }


    /**
     * Builds the feiniu_load_failed resource from three entries: ja-JP, zh-CN and the unqualified
     * default. Each entry sits in a strings_feiniu.commonMain.cvr file under its own locale
     * directory.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuLoadFailed(): StringResource {
  // Each ResourceItem takes the qualifier set, the .cvr path, then the byte offset and size of the
  // entry inside that file. For example, the ja-JP text starts at offset 1836 and spans 134 bytes,
  // so a shifted pair would read part of a neighbouring entry.
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1836, 134),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1348, 78),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1520, 90),
  )
  // The id is the key with a "string:" prefix. The array is turned into a set because
  // StringResource takes its items as a Set.
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_load_failed",
    key = "feiniu_load_failed",
    items = items.toSet(),
  )
}

private val feiniuLocalNetworkPermissionDeniedLazy: Lazy<StringResource> = lazy(::getFeiniuLocalNetworkPermissionDenied)


    /**
     * Its entries follow the previous ones in each file: ja-JP 1836 + 134 = 1970 and this entry
     * starts at 1971, while zh-CN 1348 + 78 = 1426 and this one starts at 1427.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuLocalNetworkPermissionDenied(): StringResource {
  // In the files shown, entries lie back to back with a one-byte gap. Here ja-JP ends at 1971 +
  // 298 = 2269, and feiniu_music_config's ja-JP entry starts at 2270, so resizing one entry means
  // shifting every later offset in the same file.
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 1971, 298),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1427, 222),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1611, 226),
  )
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_local_network_permission_denied",
    key = "feiniu_local_network_permission_denied",
    items = items.toSet(),
  )
}

private val feiniuMusicConfigLazy: Lazy<StringResource> = lazy(::getFeiniuMusicConfig)


    /**
     * Same three-locale layout. The default entry begins at 1838, which is one past 1611 + 226 =
     * 1837, the end of the previous default entry.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuMusicConfig(): StringResource {
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 2270, 55),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1650, 51),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1838, 63),
  )
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_music_config",
    key = "feiniu_music_config",
    items = items.toSet(),
  )
}

private val feiniuRetryLazy: Lazy<StringResource> = lazy(::getFeiniuRetry)


    /**
     * The zh-CN and default entries are both 28 bytes long, yet their offsets differ (1702 and
     * 1902). Each locale file packs its own sequence of entries, so offsets are never shared
     * across files.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuRetry(): StringResource {
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 2326, 32),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1702, 28),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1902, 28),
  )
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_retry",
    key = "feiniu_retry",
    items = items.toSet(),
  )
}

private val feiniuUrlHintLazy: Lazy<StringResource> = lazy(::getFeiniuUrlHint)


    /**
     * Builds feiniu_url_hint with the same id/key/items shape as the other builders.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuUrlHint(): StringResource {
  // These entries come from the strings_pure .cvr files rather than strings_feiniu. Their offsets,
  // 10929, 8302 and 9123, therefore index into those files and are not part of the feiniu sequence
  // traced above.
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr", 10929, 55),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr", 8302, 47),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr", 9123, 43),
  )
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_url_hint",
    key = "feiniu_url_hint",
    items = items.toSet(),
  )
}

private val feiniuUseHttpsLazy: Lazy<StringResource> = lazy(::getFeiniuUseHttps)


    /**
     * The ja-JP offset 2533 is one past 2359 + 173 = 2532, the end of feiniu_use_https_hint's
     * entry. In the ja-JP file, then, the hint comes first even though its builder is declared
     * after this one.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuUseHttps(): StringResource {
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 2533, 44),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1841, 40),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 2061, 36),
  )
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_use_https",
    key = "feiniu_use_https",
    items = items.toSet(),
  )
}

private val feiniuUseHttpsHintLazy: Lazy<StringResource> = lazy(::getFeiniuUseHttpsHint)


    /**
     * Its entries start right after feiniu_retry's in every file: ja-JP 2326 + 32 = 2358 → 2359,
     * zh-CN 1702 + 28 = 1730 → 1731, and default 1902 + 28 = 1930 → 1931.
     */
    @OptIn(InternalResourceApi::class)
    private fun getFeiniuUseHttpsHint(): StringResource {
  // These are the longest entries after the permission text: 173, 109 and 129 bytes. Any edit to
  // their sizes moves the start of feiniu_use_https in all three files.
  val items = arrayOf(
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_feiniu.commonMain.cvr", 2359, 173),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_feiniu.commonMain.cvr", 1731, 109),
    ResourceItem(emptySet(), "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_feiniu.commonMain.cvr", 1931, 129),
  )
  // The set holds three entries. A device whose locale matches neither ja-JP nor zh-CN, say fr-FR,
  // is therefore served the 129-byte default entry at offset 1931.
  return org.jetbrains.compose.resources.StringResource(
  id = "string:feiniu_use_https_hint",
    key = "feiniu_use_https_hint",
    items = items.toSet(),
  )
}


@ResourceContentHash(980104943)
private val fileFormatError: StringResource by lazy(::createFileFormatError)

/**
 * Reading this property calls createFileFormatError once. Later reads return the cached
 * instance without rebuilding the item array.
 */
@delegate:ResourceContentHash(hash = 1238715006)
val file_format_error: StringResource by lazy(::createFileFormatError)


/**
 * Builds three variants. The ja-JP item starts at offset 11008 with 61 bytes, so it covers
 * bytes 11008 through 11068 of the Japanese strings_pure file. The zh-CN item is at 8373 for
 * 49 bytes, and the unqualified default is at 9190 for 49 bytes. Each offset counts within its
 * own file, so the three numbers are not comparable to one another.
 */
private fun createFileFormatError(): StringResource {
    // Each ResourceItem pairs a qualifier set, a file path, a byte offset and a byte length.
    // The empty qualifier set marks the default, used when neither the ja-JP nor the zh-CN set
    // fits the environment.
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11008L,
            61L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            8373L,
            49L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9190L,
            49L,
        ),
    )
    // The first argument is the resource id with its string: type prefix, and the second is
    // the bare key. The items array is spread into a set with the * operator.
    return StringResource(
        "string:file_format_error",
        "file_format_error",
        setOf(*items),
    )
}


@ResourceContentHash(1238715006)
private val fileFormatVersionError: StringResource by lazy(::createFileFormatVersionError)

@delegate:ResourceContentHash(hash = -1426903455)
val file_format_version_error: StringResource by lazy(::createFileFormatVersionError)


/**
 * The Japanese span starts at 11070, just past the file_format_error span that ends at 11008 +
 * 61 - 1 = 11068. Likewise, the default span at 9240 follows 9190 + 49 - 1 = 9238. These
 * offsets are tied to the exact bytes of the .cvr files, so they stay valid only while those
 * files are unchanged.
 */
private fun createFileFormatVersionError(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11070L,
            133L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            8423L,
            73L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9240L,
            65L,
        ),
    )
    // The id and key differ only by the string: prefix, as in every factory here.
    return StringResource(
        "string:file_format_version_error",
        "file_format_version_error",
        setOf(*items),
    )
}


@ResourceContentHash(-1426903455)
private val fitDeviceScreen: StringResource by lazy(::createFitDeviceScreen)

@delegate:ResourceContentHash(hash = -1272325080)
val fit_device_screen: StringResource by lazy(::createFitDeviceScreen)


/**
 * The Japanese span at 11366 comes after the summary's span, which ends at 11204 + 161 - 1 =
 * 11364. So the order of factories in this object does not follow the order of entries in the
 * file. Each item is located by its own offset alone.
 */
private fun createFitDeviceScreen(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11366L,
            57L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            8603L,
            41L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9460L,
            49L,
        ),
    )
    // The returned value holds only locations, not text. For ja-JP it points at 57 bytes
    // starting at 11366, ending at 11422.
    return StringResource(
        "string:fit_device_screen",
        "fit_device_screen",
        setOf(*items),
    )
}


@ResourceContentHash(-1272325080)
private val fitDeviceScreenSummary: StringResource by lazy(::createFitDeviceScreenSummary)

@delegate:ResourceContentHash(hash = 1155750676)
val fit_device_screen_summary: StringResource by lazy(::createFitDeviceScreenSummary)


/**
 * The span lengths differ widely by locale: 161, 105 and 153 bytes. Each span holds that
 * locale's own entry, and only the offset and length, not the key, locate the bytes within the
 * file.
 */
private fun createFitDeviceScreenSummary(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11204L,
            161L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            8497L,
            105L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9306L,
            153L,
        ),
    )
    // Like the other factories, this one runs only inside its lazy delegate, so its arrays are
    // allocated once at most.
    return StringResource(
        "string:fit_device_screen_summary",
        "fit_device_screen_summary",
        setOf(*items),
    )
}


@ResourceContentHash(1155750676)
private val folderEmpty: StringResource by lazy(::createFolderEmpty)

@delegate:ResourceContentHash(hash = -1063936680)
val folder_empty: StringResource by lazy(::createFolderEmpty)


/**
 * The zh-CN span at 8645 for 44 bytes covers 8645 through 8688. The default span at 9510 for
 * 48 bytes covers 9510 through 9557, just before folder_hided's default at 9559.
 */
private fun createFolderEmpty(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11424L,
            64L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            8645L,
            44L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9510L,
            48L,
        ),
    )
    return StringResource(
        "string:folder_empty",
        "folder_empty",
        setOf(*items),
    )
}


@ResourceContentHash(-1063936680)
private val folderHided: StringResource by lazy(::createFolderHided)

@delegate:ResourceContentHash(hash = 1245305728)
val folder_hided: StringResource by lazy(::createFolderHided)


/**
 * This has the shortest default span here, 28 bytes at 9559, ending at 9586. The default for
 * folder_set_note_name then starts at 9588.
 */
private fun createFolderHided(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11489L,
            40L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            8690L,
            32L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9559L,
            28L,
        ),
    )
    return StringResource(
        "string:folder_hided",
        "folder_hided",
        setOf(*items),
    )
}


@ResourceContentHash(1245305728)
private val folderSetNoteName: StringResource by lazy(::createFolderSetNoteName)

@delegate:ResourceContentHash(hash = -1146845984)
val folder_set_note_name: StringResource by lazy(::createFolderSetNoteName)


/**
 * The Japanese span at 11530 for 52 bytes ends at 11581. The next Japanese entry,
 * folder_swap_playlist_summary, begins at 11583.
 */
private fun createFolderSetNoteName(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11530L,
            52L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            8723L,
            48L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9588L,
            48L,
        ),
    )
    return StringResource(
        "string:folder_set_note_name",
        "folder_set_note_name",
        setOf(*items),
    )
}


@ResourceContentHash(-1146845984)
private val folderSwapPlaylist: StringResource by lazy(::createFolderSwapPlaylist)

@delegate:ResourceContentHash(hash = 1801376884)
val folder_swap_playlist: StringResource by lazy(::createFolderSwapPlaylist)


/**
 * This is also out of property order. The summary entry at 11583 (172 bytes, through 11754)
 * precedes this one at 11756 in the Japanese file. In the Chinese file, 8772 + 136 - 1 = 8907
 * precedes 8909.
 */
private fun createFolderSwapPlaylist(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11756L,
            88L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            8909L,
            64L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9750L,
            60L,
        ),
    )
    return StringResource(
        "string:folder_swap_playlist",
        "folder_swap_playlist",
        setOf(*items),
    )
}


@ResourceContentHash(1801376884)
private val folderSwapPlaylistSummary: StringResource by lazy(::createFolderSwapPlaylistSummary)

/**
 * The lazy call is split over three lines only for length. It is the same function-reference
 * delegate as its neighbours.
 */
@delegate:ResourceContentHash(hash = 1407729759)
private val folder_swap_playlist_summary: StringResource by lazy(
    ::createFolderSwapPlaylistSummary
)


/**
 * Its 172-byte Japanese span is the longest in this object. Its 112-byte default span at 9637
 * ends at 9748, just before folder_swap_playlist's default at 9750.
 */
private fun createFolderSwapPlaylistSummary(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11583L,
            172L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            8772L,
            136L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9637L,
            112L,
        ),
    )
    // The summary and its title are separate resources with separate ids. Each can be resolved
    // on its own.
    return StringResource(
        "string:folder_swap_playlist_summary",
        "folder_swap_playlist_summary",
        setOf(*items),
    )
}


@ResourceContentHash(1407729759)
private val foldersLazy: StringResource by lazy(::createFolders)


/**
 * The offsets here (3154, 2590 and 2609) are small because they index into the
 * strings.commonMain.cvr files, not the strings_pure files used by most factories. The default
 * span covers 2609 through 2635, before follow_system's default at 2637.
 */
private fun createFolders(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
            3154L,
            35L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
            2590L,
            27L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
            2609L,
            27L,
        ),
    )
    // The key folders must be looked up through this property. Its items share no file with
    // file_format_error and the other strings_pure entries.
    return StringResource(
        "string:folders",
        "folders",
        setOf(*items),
    )
}


@ResourceContentHash(-1433097164)
private val followSystem: StringResource by lazy(::createFollowSystem)

@delegate:ResourceContentHash(hash = 1614200567)
val follow_system: StringResource by lazy(::createFollowSystem)


/**
 * Shares the strings.commonMain.cvr files with folders. The Japanese span at 3190 follows 3154
 * + 35 - 1 = 3188, and the Chinese span at 2618 follows 2590 + 27 - 1 = 2616.
 */
private fun createFollowSystem(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
            3190L,
            49L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
            2618L,
            37L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
            2637L,
            41L,
        ),
    )
    return StringResource(
        "string:follow_system",
        "follow_system",
        setOf(*items),
    )
}


@ResourceContentHash(1614200567)
private val fontSize: StringResource by lazy(::createFontSize)

@delegate:ResourceContentHash(hash = 447892035)
val font_size: StringResource by lazy(::createFontSize)


/**
 * Back in the strings_pure files. The Japanese span at 11845 for 45 bytes runs through 11889,
 * and font_weight's span starts at 11891.
 */
private fun createFontSize(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11845L,
            45L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            8974L,
            33L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9811L,
            29L,
        ),
    )
    return StringResource(
        "string:font_size",
        "font_size",
        setOf(*items),
    )
}


@ResourceContentHash(447892035)
private val fontWeight: StringResource by lazy(::createFontWeight)

@delegate:ResourceContentHash(hash = 1707191504)
val font_weight: StringResource by lazy(::createFontWeight)


/**
 * The Chinese span at 9008 for 35 bytes ends at 9042. The next Chinese span,
 * for_me_recommend_summary, begins at 9044.
 */
private fun createFontWeight(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11891L,
            47L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            9008L,
            35L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9841L,
            35L,
        ),
    )
    return StringResource(
        "string:font_weight",
        "font_weight",
        setOf(*items),
    )
}


@ResourceContentHash(1707191504)
private val forMeRecommendSummary: StringResource by lazy(::createForMeRecommendSummary)

/**
 * This property and the one below it come last in the declaration order and follow the same
 * pattern. Their factories are defined at the end of the object.
 */
@delegate:ResourceContentHash(hash = 1769191260)
val for_me_recommend_summary: StringResource by lazy(::createForMeRecommendSummary)


/**
 * The default span at 9877 for 64 bytes ends at 9940, and for_me_recommend_title's default
 * starts at 9942. The zh-CN item has the same 64-byte length but sits at 9044 in its own file.
 */
private fun createForMeRecommendSummary(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            11939L,
            76L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            9044L,
            64L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9877L,
            64L,
        ),
    )
    return StringResource(
        "string:for_me_recommend_summary",
        "for_me_recommend_summary",
        setOf(*items),
    )
}


@ResourceContentHash(1769191260)
private val forMeRecommendTitle: StringResource by lazy(::createForMeRecommendTitle)

@delegate:ResourceContentHash(hash = 458806486)
val for_me_recommend_title: StringResource by lazy(::createForMeRecommendTitle)


/**
 * Among the spans listed in this object, these have the highest offsets in each file. The
 * ja-JP span at 12016 for 66 bytes ends at 12081, zh-CN at 9109 for 46 bytes ends at 9154, and
 * the default at 9942 for 54 bytes ends at 9995.
 */
private fun createForMeRecommendTitle(): StringResource {
    val items = arrayOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            12016L,
            66L,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            9109L,
            46L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            9942L,
            54L,
        ),
    )
    // A StringResource holds only these coordinates. A caller still needs the resource
    // library's lookup, such as stringResource in composition or getString in a coroutine, to
    // obtain the text for the active locale.
    return StringResource(
        "string:for_me_recommend_title",
        "for_me_recommend_title",
        setOf(*items),
    )
}

val Res.string.feiniu_access_code_failed: StringResource
    get() = feiniuAccessCodeFailed.value
val Res.string.feiniu_access_code_hint: StringResource
    get() = feiniuAccessCodeHint.value
val Res.string.feiniu_access_code_invalid: StringResource
    get() = feiniuAccessCodeInvalid.value
val Res.string.feiniu_access_code_required: StringResource
    get() = feiniuAccessCodeRequired.value
val Res.string.feiniu_connection_ipv4: StringResource
    get() = feiniuConnectionIpv4.value
val Res.string.feiniu_connection_ipv4_hint: StringResource
    get() = feiniuConnectionIpv4Hint.value
val Res.string.feiniu_connection_ipv6: StringResource
    get() = feiniuConnectionIpv6.value
val Res.string.feiniu_connection_ipv6_hint: StringResource
    get() = feiniuConnectionIpv6Hint.value
val Res.string.feiniu_connection_lan: StringResource
    get() = feiniuConnectionLan.value
val Res.string.feiniu_connection_lan_hint: StringResource
    get() = feiniuConnectionLanHint.value
val Res.string.feiniu_connection_move_down: StringResource
    get() = connectionMoveDown.value
val Res.string.feiniu_connection_move_up: StringResource
    get() = connectionMoveUp.value
val Res.string.feiniu_connection_order_hint: StringResource
    get() = connectionOrderHint.value
val Res.string.feiniu_connection_relay: StringResource
    get() = connectionRelay.value
val Res.string.feiniu_connection_relay_hint: StringResource
    get() = connectionRelayHint.value
val Res.string.feiniu_connection_required: StringResource
    get() = connectionRequired.value
val Res.string.feiniu_connection_title: StringResource
    get() = connectionTitle.value
val Res.string.feiniu_credentials_required: StringResource
    get() = credentialsRequired.value
val Res.string.feiniu_load_failed: StringResource
    get() = feiniuStringLazy48.value
val Res.string.feiniu_local_network_permission_denied: StringResource
    get() = feiniuLocalNetworkPermissionDeniedLazy.value
val Res.string.feiniu_music_config: StringResource
    get() = feiniuMusicConfigLazy.value
val Res.string.feiniu_retry: StringResource
    get() = feiniuRetryLazy.value
val Res.string.feiniu_url_hint: StringResource
    get() = feiniuUrlHintLazy.value
val Res.string.feiniu_use_https: StringResource
    get() = feiniuUseHttpsLazy.value
val Res.string.feiniu_use_https_hint: StringResource
    get() = feiniuUseHttpsHintLazy.value
val Res.string.file_format_error: StringResource
    get() = fileFormatError
val Res.string.file_format_version_error: StringResource
    get() = fileFormatVersionError
val Res.string.fit_device_screen: StringResource
    get() = fitDeviceScreen
val Res.string.fit_device_screen_summary: StringResource
    get() = fitDeviceScreenSummary
val Res.string.folder_empty: StringResource
    get() = folderEmpty
val Res.string.folder_hided: StringResource
    get() = folderHided
val Res.string.folder_set_note_name: StringResource
    get() = folderSetNoteName
val Res.string.folder_swap_playlist: StringResource
    get() = folderSwapPlaylist
val Res.string.folder_swap_playlist_summary: StringResource
    get() = folderSwapPlaylistSummary
val Res.string.folders: StringResource
    get() = foldersLazy
val Res.string.follow_system: StringResource
    get() = followSystem
val Res.string.font_size: StringResource
    get() = fontSize
val Res.string.font_weight: StringResource
    get() = fontWeight
val Res.string.for_me_recommend_summary: StringResource
    get() = forMeRecommendSummary
val Res.string.for_me_recommend_title: StringResource
    get() = forMeRecommendTitle

/*
 * Supplies a set of string resources as extension properties on Res.string, each built on demand
 * and then reused. Every private field wraps a factory call in a Kotlin lazy and carries a
 * ResourceContentHash annotation. Each public getter reads one field's value, so a factory runs
 * the first time its getter is touched and later reads return the same object. Accessor numbers
 * and field numbers differ, so the mapping must be read from the getters. These top-level
 * declarations compile into the JVM class FeiniuStringsKt, as the object FeiniuStrings below
 * takes the name FeiniuStrings.
 */


/**
 * Uses the default lazy mode, which is synchronized. If two threads read the getter at once,
 * createAccessCodeFailed still runs only once. If it throws, no value is stored and the next read
 * calls it again. Keep each hash annotation attached to its own field when moving declarations
 * around.
 */
@ResourceContentHash(2100966764)
private val feiniuStringLazy30: Lazy<StringResource> = lazy { createAccessCodeFailed() }

@ResourceContentHash(1692068431)
private val feiniuStringLazy31: Lazy<StringResource> = lazy { createAccessCodeHint() }

@ResourceContentHash(-239326503)
private val feiniuStringLazy32: Lazy<StringResource> = lazy { createAccessCodeInvalid() }

@ResourceContentHash(1090864807)
private val feiniuStringLazy33: Lazy<StringResource> = lazy { createAccessCodeRequired() }

/**
 * StringRes00, not StringRes04, reads this field. So createConnectionIpv4 backs the first
 * accessor, while the four factories above back StringRes01 to StringRes04.
 */
@ResourceContentHash(-271837787)
private val feiniuStringLazy34: Lazy<StringResource> = lazy { createConnectionIpv4() }

/**
 * From this field on, the field number minus 30 gives the accessor number: field 35 is read by
 * StringRes05, field 36 by StringRes06, and so on.
 */
@ResourceContentHash(393505450)
private val feiniuStringLazy35: Lazy<StringResource> = lazy { createConnectionIpv4Hint() }

@ResourceContentHash(1091111071)
private val feiniuStringLazy36: Lazy<StringResource> = lazy { createConnectionIpv6() }

@ResourceContentHash(1073361836)
private val feiniuStringLazy37: Lazy<StringResource> = lazy { createConnectionIpv6Hint() }

@ResourceContentHash(-454929999)
private val feiniuStringLazy38: Lazy<StringResource> = lazy { createConnectionLan() }

@ResourceContentHash(1189112940)
private val feiniuStringLazy39: Lazy<StringResource> = lazy { createConnectionLanHint() }

/**
 * The factory names change prefix here, but the contract is the same: each is called with no
 * arguments inside the lazy block and must return a StringResource.
 */
@ResourceContentHash(-1992198832)
private val feiniuStringLazy40: Lazy<StringResource> = lazy { feiniuConnectionMoveDown() }

@ResourceContentHash(713065266)
private val feiniuStringLazy41: Lazy<StringResource> = lazy { feiniuConnectionMoveUp() }

@ResourceContentHash(-584410335)
private val feiniuStringLazy42: Lazy<StringResource> = lazy { feiniuConnectionOrderHint() }

@ResourceContentHash(-128164616)
private val feiniuStringLazy43: Lazy<StringResource> = lazy { feiniuConnectionRelay() }

@ResourceContentHash(714030921)
private val feiniuStringLazy44: Lazy<StringResource> = lazy { feiniuConnectionRelayHint() }

@ResourceContentHash(1981500270)
private val feiniuStringLazy45: Lazy<StringResource> = lazy { feiniuConnectionRequired() }

@ResourceContentHash(1228473973)
private val feiniuStringLazy46: Lazy<StringResource> = lazy { feiniuConnectionTitle() }

@ResourceContentHash(1402261162)
private val feiniuStringLazy47: Lazy<StringResource> = lazy { feiniuCredentialsRequired() }

/**
 * From field 49 on, each factory's number equals the accessor that reads it. For example,
 * StringRes19 reads feiniuStringLazy49, which calls createStringRes19.
 */
@ResourceContentHash(576405926)
private val feiniuStringLazy49: Lazy<StringResource> = lazy { createStringRes19() }

@ResourceContentHash(1936845476)
private val feiniuStringLazy50: Lazy<StringResource> = lazy { createStringRes20() }

@ResourceContentHash(2005587564)
private val feiniuStringLazy51: Lazy<StringResource> = lazy { createStringRes21() }

@ResourceContentHash(964196489)
private val feiniuStringLazy52: Lazy<StringResource> = lazy { createStringRes22() }

@ResourceContentHash(-667387746)
private val feiniuStringLazy53: Lazy<StringResource> = lazy { createStringRes23() }

@ResourceContentHash(980104943)
private val feiniuStringLazy54: Lazy<StringResource> = lazy { createStringRes24() }














// Accessors on Res.string; each resource is created on first access.
val Res.string.StringRes00: StringResource
    get() = feiniuStringLazy34.value

/**
 * A getter has no backing field of its own, so every call goes to the lazy, and after the first
 * call that is only a read of the stored value. StringRes01 maps to field 30, one below what the
 * offset rule from StringRes05 would give.
 */
val Res.string.StringRes01: StringResource
    get() = feiniuStringLazy30.value

val Res.string.StringRes02: StringResource
    get() = feiniuStringLazy31.value

val Res.string.StringRes03: StringResource
    get() = feiniuStringLazy32.value

val Res.string.StringRes04: StringResource
    get() = feiniuStringLazy33.value

/**
 * The fixed offset of 30 starts here: 5 + 30 = 35. It holds for every accessor below.
 */
val Res.string.StringRes05: StringResource
    get() = feiniuStringLazy35.value

val Res.string.StringRes06: StringResource
    get() = feiniuStringLazy36.value

val Res.string.StringRes07: StringResource
    get() = feiniuStringLazy37.value

val Res.string.StringRes08: StringResource
    get() = feiniuStringLazy38.value

val Res.string.StringRes09: StringResource
    get() = feiniuStringLazy39.value

val Res.string.StringRes10: StringResource
    get() = feiniuStringLazy40.value

val Res.string.StringRes11: StringResource
    get() = feiniuStringLazy41.value

val Res.string.StringRes12: StringResource
    get() = feiniuStringLazy42.value

val Res.string.StringRes13: StringResource
    get() = feiniuStringLazy43.value

val Res.string.StringRes14: StringResource
    get() = feiniuStringLazy44.value

val Res.string.StringRes15: StringResource
    get() = feiniuStringLazy45.value

val Res.string.StringRes16: StringResource
    get() = feiniuStringLazy46.value

val Res.string.StringRes17: StringResource
    get() = feiniuStringLazy47.value

val Res.string.StringRes18: StringResource
    get() = feiniuStringLazy48.value

/**
 * StringRes19 reads field 49, whose factory is createStringRes19. From here on, the accessor name,
 * the factory name and the field number all follow the same numbering.
 */
val Res.string.StringRes19: StringResource
    get() = feiniuStringLazy49.value

val Res.string.StringRes20: StringResource
    get() = feiniuStringLazy50.value

val Res.string.StringRes21: StringResource
    get() = feiniuStringLazy51.value

val Res.string.StringRes22: StringResource
    get() = feiniuStringLazy52.value

val Res.string.StringRes23: StringResource
    get() = feiniuStringLazy53.value

val Res.string.StringRes24: StringResource
    get() = feiniuStringLazy54.value























































internal object FeiniuStrings {
    /*
     * Describes a set of localized strings as lazily built StringResource values, each pointing at
     * byte ranges inside three strings_feiniu .cvr files: one for ja-JP, one for zh-CN and one with no
     * qualifiers. Every descriptor lives in a private Lazy, so its StringResource is constructed on
     * the first read of value and reused afterwards. The @JvmStatic extension properties on Res.string
     * are the public way in: each getter reads one Lazy's value, which is where construction happens.
     * The Compose resources library then resolves a StringResource by choosing the item whose
     * qualifiers fit the current locale and reading size bytes from offset in that item's file.
     */
    /**
     * As a Kotlin object it has one instance, so each Lazy and its cached StringResource is shared by
     * every caller in the process; internal limits these accessors to this module.
     */

    // These lazies are assigned in the object's init blocks.
    @ResourceContentHash(hash = -2110803164)
    private val lazyStringMinus2110803164: Lazy<StringResource>

    /**
     * Each of these declarations backs exactly one Res.string getter below with the same suffix,
     * for example lazyStringMinus1669922605 backs stringMinus1669922605, so renaming a field means
     * renaming the name read in its getter as well.
     */
    @ResourceContentHash(hash = -1669922605)
    private val lazyStringMinus1669922605: Lazy<StringResource>

    @ResourceContentHash(hash = -307028459)
    private val lazyStringMinus307028459: Lazy<StringResource>

    @ResourceContentHash(hash = -1529485072)
    private val lazyStringMinus1529485072: Lazy<StringResource>

    @ResourceContentHash(hash = 895481097)
    private val lazyString895481097: Lazy<StringResource>

    @ResourceContentHash(hash = -1781578058)
    private val lazyStringMinus1781578058: Lazy<StringResource>

    @ResourceContentHash(hash = 1258287870)
    private val lazyString1258287870: Lazy<StringResource>

    @ResourceContentHash(hash = 1448770344)
    private val lazyString1448770344: Lazy<StringResource>

    @ResourceContentHash(hash = -1954661945)
    private val lazyStringMinus1954661945: Lazy<StringResource>

    @ResourceContentHash(hash = -949501139)
    private val lazyStringMinus949501139: Lazy<StringResource>

    @ResourceContentHash(hash = 1839537902)
    private val lazyString1839537902: Lazy<StringResource>

    @ResourceContentHash(hash = 151941301)
    private val lazyString151941301: Lazy<StringResource>

    @ResourceContentHash(hash = 608730860)
    private val lazyString608730860: Lazy<StringResource>

    @ResourceContentHash(hash = -1390571252)
    private val lazyStringMinus1390571252: Lazy<StringResource>

    @ResourceContentHash(hash = 2004975733)
    private val lazyString2004975733: Lazy<StringResource>

    @ResourceContentHash(hash = -1974149311)
    private val lazyStringMinus1974149311: Lazy<StringResource>

    @ResourceContentHash(hash = -1647037053)
    private val lazyStringMinus1647037053: Lazy<StringResource>

    @JvmStatic
    val Res.string.stringMinus2110803164: StringResource
        get() = lazyStringMinus2110803164.value

    @JvmStatic
    val Res.string.stringMinus1669922605: StringResource
        get() = lazyStringMinus1669922605.value

    @JvmStatic
    val Res.string.stringMinus307028459: StringResource
        get() = lazyStringMinus307028459.value

    @JvmStatic
    val Res.string.stringMinus1529485072: StringResource
        get() = lazyStringMinus1529485072.value

    @JvmStatic
    val Res.string.string895481097: StringResource
        get() = lazyString895481097.value

    @JvmStatic
    val Res.string.stringMinus1781578058: StringResource
        get() = lazyStringMinus1781578058.value

    @JvmStatic
    val Res.string.string1258287870: StringResource
        get() = lazyString1258287870.value

    @JvmStatic
    val Res.string.string1448770344: StringResource
        get() = lazyString1448770344.value

    @JvmStatic
    val Res.string.stringMinus1954661945: StringResource
        get() = lazyStringMinus1954661945.value

    @JvmStatic
    val Res.string.stringMinus949501139: StringResource
        get() = lazyStringMinus949501139.value

    @JvmStatic
    val Res.string.string1839537902: StringResource
        get() = lazyString1839537902.value

    @JvmStatic
    val Res.string.string151941301: StringResource
        get() = lazyString151941301.value

    @JvmStatic
    val Res.string.string608730860: StringResource
        get() = lazyString608730860.value

    @JvmStatic
    val Res.string.stringMinus1390571252: StringResource
        get() = lazyStringMinus1390571252.value

    @JvmStatic
    val Res.string.string2004975733: StringResource
        get() = lazyString2004975733.value

    @JvmStatic
    val Res.string.stringMinus1974149311: StringResource
        get() = lazyStringMinus1974149311.value

    /**
     * The getters never use their Res.string receiver; it only places the property under
     * Res.string for callers, and the result depends solely on the backing Lazy.
     */
    @JvmStatic
    val Res.string.stringMinus1647037053: StringResource
        get() = lazyStringMinus1647037053.value

    /**
     * This Lazy takes its StringResource from createStringMinus1992198832 rather than an inline
     * constructor, so its id, items and offsets come from that function; lazy caches the first
     * successful result, and if the function throws, the next read of value calls it again.
     */
    @ResourceContentHash(hash = -1992198832)
    private val lazyStringMinus1992198832: Lazy<StringResource> = lazy { createStringMinus1992198832() }

    /*
     * Holds the localized text entries for the Feiniu screens as private, lazily created
     * StringResource values. Each value ties a string key to the byte ranges where its text sits in
     * per-locale .cvr files. Every inline entry lists three ResourceItem variants: Japanese for Japan,
     * Chinese for mainland China, and an unqualified default. All three use the same composeResources
     * path except for the values folder. Nothing is built when the object loads; each StringResource
     * is assembled on the first read of its Lazy and then reused. Some entries call a function from
     * their lazy block instead of listing items inline.
     */
    // Lazily built Feiniu string resources.

  /**
   * Delegates construction to createConnectionIpv6Hint(), which runs on the first read of
   * lazyResource. The default Kotlin lazy mode synchronizes that first call, so concurrent first
   * reads get one shared instance. If the function throws, no value is cached and the next read
   * calls it again.
   */
  @ResourceContentHash(1073361836)
  private val lazyResource: Lazy<StringResource> = lazy { createConnectionIpv6Hint() }

  /**
   * Like lazyResource, this entry is built by a called function rather than an inline item list,
   * so its key, paths and ranges are set inside getFeiniuLoadFailed(). The result is cached after
   * the first call that returns without throwing.
   */
  @ResourceContentHash(-1848921572)
  private val feiniuLoadFailed: Lazy<StringResource> = lazy { getFeiniuLoadFailed() }

  /**
   * Each of the following fields has the same private Lazy<StringResource> type and its own
   * annotation value. Because they are private, only code inside FeiniuStrings can read them.
   */
  @ResourceContentHash(576405926)
  private val feiniuMusicConfig: Lazy<StringResource>

  @ResourceContentHash(1936845476)
  private val feiniuRetry: Lazy<StringResource>




































































  @ResourceContentHash(-949501139)
  private val optFeiniuConnectionTitle: Lazy<StringResource>




  @ResourceContentHash(-1390571252)
  private val optFeiniuCredentialsRequired: Lazy<StringResource>




    /*
     * Declares localized string resources for the Compose Multiplatform resource system as private,
     * lazily built StringResource values held in one object. Each property delegates to a builder
     * function that assembles the resource's id, its key and a set of ResourceItem entries. Each entry
     * pairs a locale qualifier set with a slice of a compiled .cvr string file. Because the delegates
     * are lazy, a builder runs the first time its property is read, and the result is cached for the
     * life of the object. At lookup time the resource library picks the item whose language and region
     * qualifiers match the current environment, falling back to the item with no qualifiers.
     */
    /**
     * As a Kotlin object, its property initializers and init blocks run once, on first access, in
     * source order. The init blocks therefore run between the property declarations that surround
     * them, and each delegate's Lazy wrapper is created at that point without its builder being
     * called.
     */


    /**
     * ResourceContentHash attaches an opaque value to the property. Nothing in this object reads
     * it, so it is carried along unchanged whenever an entry here is edited.
     */
    @ResourceContentHash(1073361836)
    private val connectionIpv6Hint: StringResource by lazy(::createConnectionIpv6Hint)

    // The lazy holder is created but never kept
    init {
        // Calling lazy only wraps the function reference. The builder itself is not invoked here,
        // so this line reads no resource file and builds no StringResource.
        lazy(::getFeiniuLocalNetworkPermissionDenied)
    }

    @ResourceContentHash(2005587564)
    private val feiniuUrlHint: StringResource by lazy(::getFeiniuUrlHint)

    @ResourceContentHash(964196489)
    private val feiniuUseHttps: StringResource by lazy(::getFeiniuUseHttps)

    @ResourceContentHash(-667387746)
    private val feiniuUseHttpsHint: StringResource by lazy(::getFeiniuUseHttpsHint)

    @ResourceContentHash(1407729759)
    private val folders: StringResource by lazy(::createFolders)

    @ResourceContentHash(458806486)
    private val forMeShowAllInfo: StringResource by lazy(::buildForMeShowAllInfo)

    @ResourceContentHash(2062065368)
    private val forMeShowAllInfoSummary: StringResource by lazy(::buildForMeShowAllInfoSummary)

    @ResourceContentHash(-1141691155)
    private val forYou: StringResource by lazy(::buildForYou)


    @ResourceContentHash(1642953967)
    private val formatType: StringResource by lazy(::buildFormatType)

    @ResourceContentHash(-485490431)
    private val formatTypeHint: StringResource by lazy(::buildFormatTypeHint)

    @ResourceContentHash(-1553060800)
    private val generalSettingsSummary: StringResource by lazy(::buildGeneralSettingsSummary)

    @ResourceContentHash(1224854763)
    private val generalSettingsTitle: StringResource by lazy(::buildGeneralSettingsTitle)

    @ResourceContentHash(295160711)
    private val genre: StringResource by lazy(::buildGenre)

    @ResourceContentHash(1854902755)
    private val genreSeparatorLabel: StringResource by lazy(::buildGenreSeparatorLabel)

    @ResourceContentHash(-604921198)
    private val genreSeparatorSetting: StringResource by lazy(::buildGenreSeparatorSetting)

    @ResourceContentHash(-1908724903)
    private val genreSeparatorSettingSummary: StringResource by
        lazy(::buildGenreSeparatorSettingSummary)

    @ResourceContentHash(-2089172822)
    private val genreWhiteLabel: StringResource by lazy(::buildGenreWhiteLabel)

    @ResourceContentHash(813303410)
    private val getVerifyCode: StringResource by lazy(::buildGetVerifyCode)

    @ResourceContentHash(-1799024251)
    private val gridItemSizeDialogHint: StringResource by lazy(::buildGridItemSizeDialogHint)

    @ResourceContentHash(-350751249)
    private val history: StringResource by lazy(::createHistory)

    // The lazy holders are created but never kept
    init {
        // As in the earlier init block, these calls only create Lazy wrappers. Neither builder
        // runs during object initialization.
    }

    @ResourceContentHash(2110900022)
    private val hour: StringResource by lazy(::createHour)

    // The lazy holder is created but never kept
    init {
    }

    @ResourceContentHash(-1755432417)
    private val ip: StringResource by lazy(::createIp)

    @ResourceContentHash(-1577318008)
    private val labelBitRate: StringResource by lazy(::createLabelBitRate)

    @ResourceContentHash(429613351)
    private val labelFilePath: StringResource by lazy(::createLabelFilePath)

    /**
     * From here on the properties carry no ResourceContentHash annotation. The lazy delegation
     * behaves the same without it.
     */
    private val labelFileSize: StringResource by lazy(::createLabelFileSize)

    private val labelSamplingRate: StringResource by lazy(::createLabelSamplingRate)

    private val labelTrackLength: StringResource by lazy(::createLabelTrackLength)

    private val languageAuto: StringResource by lazy(::createLanguageAuto)

    private val libraryCategories: StringResource by lazy(::createLibraryCategories)

    private val lightThemeName: StringResource by lazy(::createLightThemeName)






    private val listenerSong: StringResource by lazy(::createListenerSong)

    private val listeningDuration: StringResource by lazy(::createListeningDuration)

    private val login: StringResource by lazy(::buildLogin)

    /*
     * Declares lazily built Compose Multiplatform string resource handles for a group of settings and
     * folder texts. Each public property is backed by a lazy delegate that calls a private factory on
     * its first read. The factory lists one ResourceItem per locale variant, each pointing at a byte
     * span inside a packed .cvr values file, and wraps them in a StringResource with a string: id and
     * a bare key. Nothing is read from disk here. At lookup time the resource library picks the item
     * whose language and region qualifiers fit the current environment, falls back to the unqualified
     * item otherwise, and then loads only that span.
     */
    /**
     * Because this is an object, each lazy delegate exists once per process. After the first access,
     * every caller shares the same StringResource instance.
     */

    @delegate:ResourceContentHash(hash = 1073361836)
    val connection_ipv6_hint: StringResource by lazy(::createConnectionIpv6Hint)

    init {
        lazyStringMinus2110803164 = lazy { Res.string.listenbrainz_account_connected }
        lazyStringMinus1669922605 = lazy { Res.string.listenbrainz_account_not_connected }
        lazyStringMinus307028459 = lazy { Res.string.listenbrainz_token_invalid }
        lazyStringMinus1529485072 = lazy { Res.string.listenbrainz_token_saved }
        lazyString895481097 = lazy { Res.string.listener_song }
        lazyStringMinus1781578058 = lazy { Res.string.listening_duration }
        lazyString1258287870 = lazy { Res.string.listening_range_days }
        lazyString1448770344 = lazy { Res.string.local_device }
        lazyStringMinus1954661945 = lazy { Res.string.local_file_matched }
        lazyStringMinus949501139 = lazy { Res.string.local_ip_error_hint }
        lazyString1839537902 = lazy { Res.string.located_title }
        lazyString151941301 = lazy { Res.string.login }
        lazyString608730860 = lazy { Res.string.login_again }
        lazyStringMinus1390571252 = lazy { Res.string.login_bind_account_hint }
        lazyString2004975733 = lazy { Res.string.login_device_current }
        lazyStringMinus1974149311 = lazy { Res.string.login_device_logging_out }
        lazyStringMinus1647037053 = lazy { Res.string.login_device_logout_error }
        feiniuMusicConfig = lazy { Res.string.feiniu_music_config }
        feiniuRetry = lazy { Res.string.feiniu_retry }
        optFeiniuConnectionTitle = lazy { Res.string.feiniu_connection_title }
        optFeiniuCredentialsRequired = lazy { Res.string.feiniu_credentials_required }
    }
}

private fun createAccessCodeFailed(): StringResource = Res.string.feiniu_access_code_failed
private fun createAccessCodeHint(): StringResource = Res.string.feiniu_access_code_hint
private fun createAccessCodeInvalid(): StringResource = Res.string.accessCodeInvalid
private fun createAccessCodeRequired(): StringResource = Res.string.accessCodeRequired
private fun createConnectionIpv4(): StringResource = Res.string.feiniu_connection_ipv4
private fun createConnectionIpv4Hint(): StringResource = Res.string.feiniu_connection_ipv4_hint
private fun createConnectionIpv6(): StringResource = Res.string.feiniu_connection_ipv6
private fun createConnectionIpv6Hint(): StringResource = Res.string.feiniu_connection_ipv6_hint
private fun createConnectionLan(): StringResource = Res.string.feiniu_connection_lan
private fun createConnectionLanHint(): StringResource = Res.string.feiniu_connection_lan_hint
private fun feiniuConnectionMoveDown(): StringResource = Res.string.feiniu_connection_move_down
private fun feiniuConnectionMoveUp(): StringResource = Res.string.feiniu_connection_move_up
private fun feiniuConnectionOrderHint(): StringResource = Res.string.feiniu_connection_order_hint
private fun feiniuConnectionRelay(): StringResource = Res.string.feiniu_connection_relay
private fun feiniuConnectionRelayHint(): StringResource = Res.string.feiniu_connection_relay_hint
private fun feiniuConnectionRequired(): StringResource = Res.string.feiniu_connection_required
private fun feiniuConnectionTitle(): StringResource = Res.string.feiniu_connection_title
private fun feiniuCredentialsRequired(): StringResource = Res.string.feiniu_credentials_required
private fun createStringRes19(): StringResource = Res.string.feiniu_music_config
private fun createStringRes20(): StringResource = Res.string.feiniu_retry
private fun createStringRes21(): StringResource = Res.string.feiniu_url_hint
private fun createStringRes22(): StringResource = Res.string.feiniu_use_https
private fun createStringRes23(): StringResource = Res.string.feiniu_use_https_hint
private fun createStringRes24(): StringResource = Res.string.file_format_error
private fun createStringMinus1992198832(): StringResource = Res.string.feiniu_connection_move_down
private fun buildForMeShowAllInfo(): StringResource = Res.string.for_me_show_all_info
private fun buildForMeShowAllInfoSummary(): StringResource = Res.string.for_me_show_all_info_summary
private fun buildForYou(): StringResource = Res.string.for_you
private fun buildFormatType(): StringResource = Res.string.format_type
private fun buildFormatTypeHint(): StringResource = Res.string.format_type_hint
private fun buildGeneralSettingsSummary(): StringResource = Res.string.general_settings_summary
private fun buildGeneralSettingsTitle(): StringResource = Res.string.general_settings_title
private fun buildGenre(): StringResource = Res.string.genre
private fun buildGenreSeparatorLabel(): StringResource = Res.string.genre_separator_label
private fun buildGenreSeparatorSetting(): StringResource = Res.string.genre_separator_setting
private fun buildGenreSeparatorSettingSummary(): StringResource = Res.string.genre_separator_setting_summary
private fun buildGenreWhiteLabel(): StringResource = Res.string.genre_white_label
private fun buildGetVerifyCode(): StringResource = Res.string.get_verify_code
private fun buildGridItemSizeDialogHint(): StringResource = Res.string.grid_item_size_dialog_hint
private fun createHistory(): StringResource = Res.string.history
private fun createHour(): StringResource = Res.string.hour
private fun createIp(): StringResource = Res.string.ip
private fun createLabelBitRate(): StringResource = Res.string.label_bit_rate
private fun createLabelFilePath(): StringResource = Res.string.label_file_path
private fun createLabelFileSize(): StringResource = Res.string.label_file_size
private fun createLabelSamplingRate(): StringResource = Res.string.label_sampling_rate
private fun createLabelTrackLength(): StringResource = Res.string.label_track_length
private fun createLanguageAuto(): StringResource = Res.string.language_auto
private fun createLibraryCategories(): StringResource = Res.string.library_categories
private fun createLightThemeName(): StringResource = Res.string.light_theme_name
private fun createListenerSong(): StringResource = Res.string.listener_song
private fun createListeningDuration(): StringResource = Res.string.listening_duration
private fun buildLogin(): StringResource = Res.string.login

@ResourceContentHash(1238715006)
private val feiniuStringLazy55: Lazy<StringResource> = lazy { createStringRes25() }

@ResourceContentHash(-1426903455)
private val feiniuStringLazy56: Lazy<StringResource> = lazy { createStringRes26() }

@ResourceContentHash(-1272325080)
private val feiniuStringLazy57: Lazy<StringResource> = lazy { createStringRes27() }

@ResourceContentHash(1155750676)
private val feiniuStringLazy58: Lazy<StringResource> = lazy { createStringRes28() }

@ResourceContentHash(-1063936680)
private val feiniuStringLazy59: Lazy<StringResource> = lazy { createStringRes29() }

@ResourceContentHash(1245305728)
private val feiniuStringLazy60: Lazy<StringResource> = lazy { createStringRes30() }

@ResourceContentHash(-1146845984)
private val feiniuStringLazy61: Lazy<StringResource> = lazy { createStringRes31() }

@ResourceContentHash(1801376884)
private val feiniuStringLazy62: Lazy<StringResource> = lazy { createStringRes32() }

@ResourceContentHash(1407729759)
private val feiniuStringLazy63: Lazy<StringResource> = lazy { createStringRes33() }

@ResourceContentHash(-1433097164)
private val feiniuStringLazy64: Lazy<StringResource> = lazy { createStringRes34() }

@ResourceContentHash(1614200567)
private val feiniuStringLazy65: Lazy<StringResource> = lazy { createStringRes35() }

@ResourceContentHash(447892035)
private val feiniuStringLazy66: Lazy<StringResource> = lazy { createStringRes36() }

/**
 * This is the highest-numbered field declared in this block, and StringRes37 reads it. The getters
 * from StringRes38 on keep the same offset, reading feiniuStringLazy68 through
 * feiniuStringLazy108.
 */
@ResourceContentHash(1707191504)
private val feiniuStringLazy67: Lazy<StringResource> = lazy { createStringRes37() }

val Res.string.StringRes25: StringResource
    get() = feiniuStringLazy55.value

val Res.string.StringRes26: StringResource
    get() = feiniuStringLazy56.value

val Res.string.StringRes27: StringResource
    get() = feiniuStringLazy57.value

val Res.string.StringRes28: StringResource
    get() = feiniuStringLazy58.value

val Res.string.StringRes29: StringResource
    get() = feiniuStringLazy59.value

val Res.string.StringRes30: StringResource
    get() = feiniuStringLazy60.value

val Res.string.StringRes31: StringResource
    get() = feiniuStringLazy61.value

val Res.string.StringRes32: StringResource
    get() = feiniuStringLazy62.value

val Res.string.StringRes33: StringResource
    get() = feiniuStringLazy63.value

val Res.string.StringRes34: StringResource
    get() = feiniuStringLazy64.value

val Res.string.StringRes35: StringResource
    get() = feiniuStringLazy65.value

val Res.string.StringRes36: StringResource
    get() = feiniuStringLazy66.value

/**
 * StringRes37 reads field 67, whose factory is createStringRes37. That is the last pairing in
 * which the factory number still matches the accessor number.
 */
val Res.string.StringRes37: StringResource
    get() = feiniuStringLazy67.value

/**
 * The same offset carries on past the last field declared above: 38 + 30 = 68.
 */
val Res.string.StringRes38: StringResource
    get() = feiniuStringLazy68.value

val Res.string.StringRes39: StringResource
    get() = feiniuStringLazy69.value

val Res.string.StringRes40: StringResource
    get() = feiniuStringLazy70.value

val Res.string.StringRes41: StringResource
    get() = feiniuStringLazy71.value

val Res.string.StringRes43: StringResource
    get() = feiniuStringLazy73.value

val Res.string.StringRes44: StringResource
    get() = feiniuStringLazy74.value

val Res.string.StringRes45: StringResource
    get() = feiniuStringLazy75.value

val Res.string.StringRes46: StringResource
    get() = feiniuStringLazy76.value

val Res.string.StringRes47: StringResource
    get() = feiniuStringLazy77.value

val Res.string.StringRes48: StringResource
    get() = feiniuStringLazy78.value

val Res.string.StringRes49: StringResource
    get() = feiniuStringLazy79.value

val Res.string.StringRes50: StringResource
    get() = feiniuStringLazy80.value

val Res.string.StringRes51: StringResource
    get() = feiniuStringLazy81.value

/**
 * StringRes52 reads feiniuStringLazy82 (52 + 30). A getter that pointed at the wrong field would
 * compile as long as that field exists, so the arithmetic is the only check.
 */
val Res.string.StringRes52: StringResource
    get() = feiniuStringLazy82.value

val Res.string.StringRes53: StringResource
    get() = feiniuStringLazy83.value

val Res.string.StringRes54: StringResource
    get() = feiniuStringLazy84.value

val Res.string.StringRes55: StringResource
    get() = feiniuStringLazy85.value

val Res.string.StringRes56: StringResource
    get() = feiniuStringLazy86.value

val Res.string.StringRes57: StringResource
    get() = feiniuStringLazy87.value

val Res.string.StringRes58: StringResource
    get() = feiniuStringLazy88.value

val Res.string.StringRes59: StringResource
    get() = feiniuStringLazy89.value

val Res.string.StringRes60: StringResource
    get() = feiniuStringLazy90.value

val Res.string.StringRes61: StringResource
    get() = feiniuStringLazy91.value

val Res.string.StringRes62: StringResource
    get() = feiniuStringLazy92.value

val Res.string.StringRes63: StringResource
    get() = feiniuStringLazy93.value

val Res.string.StringRes64: StringResource
    get() = feiniuStringLazy94.value

val Res.string.StringRes65: StringResource
    get() = feiniuStringLazy95.value

val Res.string.StringRes66: StringResource
    get() = feiniuStringLazy96.value

val Res.string.StringRes67: StringResource
    get() = feiniuStringLazy97.value

val Res.string.StringRes68: StringResource
    get() = feiniuStringLazy98.value

val Res.string.StringRes69: StringResource
    get() = feiniuStringLazy99.value

/**
 * Field names are not zero-padded, so StringRes70 reads feiniuStringLazy100, a three-digit name,
 * while accessor names stay at two digits.
 */
val Res.string.StringRes70: StringResource
    get() = feiniuStringLazy100.value

val Res.string.StringRes71: StringResource
    get() = feiniuStringLazy101.value

val Res.string.StringRes72: StringResource
    get() = feiniuStringLazy102.value

val Res.string.StringRes73: StringResource
    get() = feiniuStringLazy103.value

val Res.string.StringRes74: StringResource
    get() = feiniuStringLazy104.value

val Res.string.StringRes75: StringResource
    get() = feiniuStringLazy105.value

val Res.string.StringRes76: StringResource
    get() = feiniuStringLazy106.value

val Res.string.StringRes77: StringResource
    get() = feiniuStringLazy107.value

/**
 * This is the last accessor: 78 + 30 = 108. Adding a string takes a new lazy field with its own
 * hash annotation and a getter that reads it. Keep each field read by exactly one accessor.
 */
val Res.string.StringRes78: StringResource
    get() = feiniuStringLazy108.value

private fun createStringRes25(): StringResource = Res.string.file_format_version_error
private fun createStringRes26(): StringResource = Res.string.fit_device_screen
private fun createStringRes27(): StringResource = Res.string.fit_device_screen_summary
private fun createStringRes28(): StringResource = Res.string.folder_empty
private fun createStringRes29(): StringResource = Res.string.folder_hided
private fun createStringRes30(): StringResource = Res.string.folder_set_note_name
private fun createStringRes31(): StringResource = Res.string.folder_swap_playlist
private fun createStringRes32(): StringResource = Res.string.folder_swap_playlist_summary
private fun createStringRes33(): StringResource = Res.string.folders
private fun createStringRes34(): StringResource = Res.string.follow_system
private fun createStringRes35(): StringResource = Res.string.font_size
private fun createStringRes36(): StringResource = Res.string.font_weight
private fun createStringRes37(): StringResource = Res.string.for_me_recommend_summary
private val feiniuStringLazy68: Lazy<StringResource> = lazy { Res.string.for_me_recommend_title }
private val feiniuStringLazy69: Lazy<StringResource> = lazy { Res.string.for_me_show_all_info }
private val feiniuStringLazy70: Lazy<StringResource> = lazy { Res.string.for_me_show_all_info_summary }
private val feiniuStringLazy71: Lazy<StringResource> = lazy { Res.string.for_you }
private val feiniuStringLazy73: Lazy<StringResource> = lazy { Res.string.format_type }
private val feiniuStringLazy74: Lazy<StringResource> = lazy { Res.string.format_type_hint }
private val feiniuStringLazy75: Lazy<StringResource> = lazy { Res.string.general_settings_summary }
private val feiniuStringLazy76: Lazy<StringResource> = lazy { Res.string.general_settings_title }
private val feiniuStringLazy77: Lazy<StringResource> = lazy { Res.string.genre }
private val feiniuStringLazy78: Lazy<StringResource> = lazy { Res.string.genre_separator_label }
private val feiniuStringLazy79: Lazy<StringResource> = lazy { Res.string.genre_separator_setting }
private val feiniuStringLazy80: Lazy<StringResource> = lazy { Res.string.genre_separator_setting_summary }
private val feiniuStringLazy81: Lazy<StringResource> = lazy { Res.string.genre_white_label }
private val feiniuStringLazy82: Lazy<StringResource> = lazy { Res.string.get_verify_code }
private val feiniuStringLazy83: Lazy<StringResource> = lazy { Res.string.grid_item_size_dialog_hint }
private val feiniuStringLazy84: Lazy<StringResource> = lazy { Res.string.grid_item_size_summary }
private val feiniuStringLazy85: Lazy<StringResource> = lazy { Res.string.grid_item_size_title }
private val feiniuStringLazy86: Lazy<StringResource> = lazy { Res.string.hide_folder_songs }
private val feiniuStringLazy87: Lazy<StringResource> = lazy { Res.string.history }
private val feiniuStringLazy88: Lazy<StringResource> = lazy { Res.string.hour }
private val feiniuStringLazy89: Lazy<StringResource> = lazy { Res.string.image_cache }
private val feiniuStringLazy90: Lazy<StringResource> = lazy { Res.string.ios_library }
private val feiniuStringLazy91: Lazy<StringResource> = lazy { Res.string.ios_status_bar_lyrics }
private val feiniuStringLazy92: Lazy<StringResource> = lazy { Res.string.ios_status_bar_lyrics_summary }
private val feiniuStringLazy93: Lazy<StringResource> = lazy { Res.string.ip }
private val feiniuStringLazy94: Lazy<StringResource> = lazy { Res.string.item_detail_load_all }
private val feiniuStringLazy95: Lazy<StringResource> = lazy { Res.string.item_detail_load_all_summary }
private val feiniuStringLazy96: Lazy<StringResource> = lazy { Res.string.label_bit_rate }
private val feiniuStringLazy97: Lazy<StringResource> = lazy { Res.string.label_file_path }
private val feiniuStringLazy98: Lazy<StringResource> = lazy { Res.string.label_file_size }
private val feiniuStringLazy99: Lazy<StringResource> = lazy { Res.string.label_sampling_rate }
private val feiniuStringLazy100: Lazy<StringResource> = lazy { Res.string.label_track_length }
private val feiniuStringLazy101: Lazy<StringResource> = lazy { Res.string.language_auto }
private val feiniuStringLazy102: Lazy<StringResource> = lazy { Res.string.library_categories }
private val feiniuStringLazy103: Lazy<StringResource> = lazy { Res.string.light_theme_name }
private val feiniuStringLazy104: Lazy<StringResource> = lazy { Res.string.listenbrainz_account }
private val feiniuStringLazy105: Lazy<StringResource> = lazy { Res.string.listenbrainz_account_connected }
private val feiniuStringLazy106: Lazy<StringResource> = lazy { Res.string.listenbrainz_account_not_connected }
private val feiniuStringLazy107: Lazy<StringResource> = lazy { Res.string.listenbrainz_token_invalid }
private val feiniuStringLazy108: Lazy<StringResource> = lazy { Res.string.listenbrainz_token_saved }
