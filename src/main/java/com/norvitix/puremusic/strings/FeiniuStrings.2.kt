/*
 * Describes a set of localized strings as lazily built StringResource values, each pointing at
 * byte ranges inside three strings_feiniu .cvr files: one for ja-JP, one for zh-CN and one with no
 * qualifiers. Every descriptor lives in a private Lazy, so its StringResource is constructed on
 * the first read of value and reused afterwards. The @JvmStatic extension properties on Res.string
 * are the public way in: each getter reads one Lazy's value, which is where construction happens.
 * The Compose resources library then resolves a StringResource by choosing the item whose
 * qualifiers fit the current locale and reading size bytes from offset in that item's file.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a Kotlin object it has one instance, so each Lazy and its cached StringResource is shared by
 * every caller in the process; internal limits these accessors to this module.
 */
internal object FeiniuStrings {
    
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
     * This Lazy takes its StringResource from createStringMinus1992198832 rather than an inline
     * constructor, so its id, items and offsets come from that function; lazy caches the first
     * successful result, and if the function throws, the next read of value calls it again.
     */
    @ResourceContentHash(hash = -1992198832)
    private val lazyStringMinus1992198832: Lazy<StringResource> = lazy { createStringMinus1992198832() }
    
}
