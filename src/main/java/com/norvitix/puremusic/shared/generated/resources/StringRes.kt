/*
 * Maps each string key to the locale variants that the Compose resources runtime can load. Every
 * private builder returns a StringResource whose items pair a qualifier set with a .cvr file path
 * and a byte offset and length in that file. A matching private Lazy field delays building until
 * the first read. The item with no qualifiers is the fallback when the locale is neither ja-JP nor
 * zh-CN. Offsets and sizes must agree with the bytes in the packaged .cvr files. Entries in one
 * file sit back to back with one byte between them, so a change to one entry's length shifts every
 * later offset in that file.
 */
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.shared.generated.resources

import kotlin.Lazy
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Lazily built string resources, each pointing at its offset and size in the
 * per-locale `.cvr` files (ja-JP, zh-CN and the default values).
 */
@OptIn(InternalResourceApi::class)


/**
 * Wraps buildListeningRangeDays, whose three variants all come from the strings_pure files.
 */
@ResourceContentHash(hash = 1258287870)
private val listeningRangeDays: Lazy<StringResource> = lazy(::buildListeningRangeDays)


/**
 * Builds listening_range_days with three ResourceItems. In each item the two numbers are the
 * byte offset and byte length of the encoded entry in that .cvr file, so the default variant
 * covers bytes 12010 through 12049. All three variants are 40 bytes long.
 */
private fun buildListeningRangeDays(): StringResource = StringResource(
    id = "string:listening_range_days",
    key = "listening_range_days",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            14852,
            40,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            11077,
            40,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            12010,
            40,
        ),
    )
)


/**
 * Wraps buildLocalDevice, whose entries follow listening_range_days directly in each
 * strings_pure file.
 */
@ResourceContentHash(hash = 1448770344)
private val localDevice: Lazy<StringResource> = lazy(::buildLocalDevice)


/**
 * The offsets continue from listening_range_days with one byte between entries: in the default
 * file 12010 + 40 = 12050, and local_device starts at 12051. The variant lengths differ by
 * locale (44, 28 and 36 bytes), so editing one translation changes its own length and every
 * later offset in that file.
 */
private fun buildLocalDevice(): StringResource = StringResource(
    id = "string:local_device",
    key = "local_device",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            14893,
            44,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            11118,
            28,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            12051,
            36,
        ),
    )
)


/**
 * Wraps buildLocalFileMatched, the only entry in this object read from the plain strings .cvr
 * files rather than from strings_pure or strings_vip.
 */
@ResourceContentHash(hash = -1954661945)
private val localFileMatched: Lazy<StringResource> = lazy(::buildLocalFileMatched)


/**
 * Points into strings.commonMain.cvr rather than strings_pure, so its offsets (4190, 3414 and
 * 3473) do not follow the strings_pure numbering around it. The order of items in the set has
 * no effect on which variant is picked, because the runtime selects by qualifiers.
 */
private fun buildLocalFileMatched(): StringResource = StringResource(
    id = "string:local_file_matched",
    key = "local_file_matched",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings.commonMain.cvr",
            4190,
            74,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings.commonMain.cvr",
            3414,
            50,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings.commonMain.cvr",
            3473,
            58,
        ),
    )
)


/**
 * Wraps buildLocalIpErrorHint, the longest strings_pure entry in this object at 215 bytes in
 * the ja-JP file.
 */
@ResourceContentHash(hash = -949501139)
private val localIpErrorHint: Lazy<StringResource> = lazy(::buildLocalIpErrorHint)


/**
 * The default variant starts at 12088, which is 12051 + 36 + 1, right after local_device. Its
 * 215-byte ja-JP entry starts at 14938 and ends at byte 15152, so located_title starts at
 * 15154 in that file.
 */
private fun buildLocalIpErrorHint(): StringResource = StringResource(
    id = "string:local_ip_error_hint",
    key = "local_ip_error_hint",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            14938,
            215,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            11147,
            151,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            12088,
            155,
        ),
    )
)


/**
 * Wraps buildLocatedTitle, which reads from the strings_pure files.
 */
@ResourceContentHash(hash = 1839537902)
private val locatedTitle: Lazy<StringResource> = lazy(::buildLocatedTitle)


/**
 * In the zh-CN file 11147 + 151 = 11298, and the one-byte gap gives this entry its offset of
 * 11299. Its 69 bytes end at 11367, before login_again at 11369.
 */
private fun buildLocatedTitle(): StringResource = StringResource(
    id = "string:located_title",
    key = "located_title",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            15154,
            85,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            11299,
            69,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            12244,
            61,
        ),
    )
)


private val loginLazy: StringResource by lazy(::buildLogin)


/**
 * Reads from strings_vip. Its offsets (3499, 2443 and 2748) are the highest of any vip item in
 * this object, so in each vip file this entry sits after all the others referenced here.
 */
private fun buildLogin(): StringResource = StringResource(
    id = "string:login",
    key = "login",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            3499,
            29,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            2443,
            21,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            2748,
            21,
        ),
    )
)


/**
 * Wraps buildLoginAgain, which reads from strings_pure, while its neighbours login and
 * loginBindAccountHint read from strings_vip.
 */
@ResourceContentHash(hash = 608730860)
private val loginAgain: Lazy<StringResource> = lazy(::buildLoginAgain)


/**
 * Back in strings_pure, the default offset 12306 is 12244 + 61 + 1, just after located_title.
 * A ja-JP locale gets the 39-byte entry at 15240, and any locale matching neither qualified
 * item falls back to the 35-byte default entry.
 */
private fun buildLoginAgain(): StringResource = StringResource(
    id = "string:login_again",
    key = "login_again",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_pure.commonMain.cvr",
            15240,
            39,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_pure.commonMain.cvr",
            11369,
            35,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_pure.commonMain.cvr",
            12306,
            35,
        ),
    )
)


/**
 * Wraps buildLoginBindAccountHint. This field and the three below it all read consecutive
 * entries of the strings_vip files.
 */
@ResourceContentHash(hash = -1390571252)
private val loginBindAccountHint: Lazy<StringResource> = lazy(::buildLoginBindAccountHint)


/**
 * Starts a run of consecutive strings_vip entries. In the default file it covers bytes 1737
 * through 1919, and login_device_current starts at 1921. A zh-CN locale selects the 147-byte
 * item at offset 1633.
 */
private fun buildLoginBindAccountHint(): StringResource = StringResource(
    id = "string:login_bind_account_hint",
    key = "login_bind_account_hint",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            2325,
            199,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            1633,
            147,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            1737,
            183,
        ),
    )
)


/**
 * Wraps buildLoginDeviceCurrent from the strings_vip files.
 */
@ResourceContentHash(hash = 2004975733)
private val loginDeviceCurrent: Lazy<StringResource> = lazy(::buildLoginDeviceCurrent)


/**
 * In the ja-JP vip file 2325 + 199 = 2524, so this entry begins at 2525. The zh-CN and default
 * variants are both 44 bytes long but sit at different offsets, 1781 and 1921.
 */
private fun buildLoginDeviceCurrent(): StringResource = StringResource(
    id = "string:login_device_current",
    key = "login_device_current",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            2525,
            52,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            1781,
            44,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            1921,
            44,
        ),
    )
)


/**
 * Wraps buildLoginDeviceLoggingOut from the strings_vip files.
 */
@ResourceContentHash(hash = -1974149311)
private val loginDeviceLoggingOut: Lazy<StringResource> = lazy(::buildLoginDeviceLoggingOut)


/**
 * Follows login_device_current in every vip file; for example, in the default file 1921 + 44 +
 * 1 = 1966.
 */
private fun buildLoginDeviceLoggingOut(): StringResource = StringResource(
    id = "string:login_device_logging_out",
    key = "login_device_logging_out",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            2578,
            60,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            1826,
            52,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            1966,
            52,
        ),
    )
)


/**
 * Wraps buildLoginDeviceLogoutError, the last Lazy field declared in this object.
 */
@ResourceContentHash(hash = -1647037053)
private val loginDeviceLogoutError: Lazy<StringResource> = lazy(::buildLoginDeviceLogoutError)


/**
 * The ja-JP variant (157 bytes) is more than twice as long as the zh-CN one (73 bytes). The ja
 * file's later offsets therefore run further ahead, and login_device_time starts at 2797 there
 * against 1953 in zh-CN.
 */
private fun buildLoginDeviceLogoutError(): StringResource = StringResource(
    id = "string:login_device_logout_error",
    key = "login_device_logout_error",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            2639,
            157,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            1879,
            73,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            2019,
            97,
        ),
    )
)


private val loginDeviceTime: StringResource by lazy(::buildLoginDeviceTime)


/**
 * The default offset 2117 is 2019 + 97 + 1, directly after login_device_logout_error, and the
 * 45-byte default entry ends at byte 2161.
 */
private fun buildLoginDeviceTime(): StringResource = StringResource(
    id = "string:login_device_time",
    key = "login_device_time",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            2797,
            61,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            1953,
            53,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            2117,
            45,
        ),
    )
)


private val loginDeviceUnknown: StringResource by lazy(::buildLoginDeviceUnknown)


/**
 * In the zh-CN vip file 1953 + 53 + 1 = 2007. This entry's 44 bytes end at 2050, so
 * login_devices_empty starts at 2052.
 */
private fun buildLoginDeviceUnknown(): StringResource = StringResource(
    id = "string:login_device_unknown",
    key = "login_device_unknown",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            2859,
            56,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            2007,
            44,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            2163,
            48,
        ),
    )
)


private val loginDevices: StringResource by lazy(::buildLoginDevices)


/**
 * Not adjacent to login_device_unknown: its default offset 2509 lies well past the end of
 * login_devices_empty (2212 + 55 = 2267). No item in this object refers to the bytes of the
 * default vip file between those two points.
 */
private fun buildLoginDevices(): StringResource = StringResource(
    id = "string:login_devices",
    key = "login_devices",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            3345,
            61,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            2333,
            37,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            2509,
            45,
        ),
    )
)


private val loginDevicesEmpty: StringResource by lazy(::buildLoginDevicesEmpty)


/**
 * Follows login_device_unknown: in the ja-JP file 2859 + 56 + 1 = 2916, and the 91-byte entry
 * ends at byte 3006.
 */
private fun buildLoginDevicesEmpty(): StringResource = StringResource(
    id = "string:login_devices_empty",
    key = "login_devices_empty",
    items = setOf(
        ResourceItem(
            setOf(
                LanguageQualifier("ja"),
                RegionQualifier("JP"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-ja-rJP/strings_vip.commonMain.cvr",
            2916,
            91,
        ),
        ResourceItem(
            setOf(
                LanguageQualifier("zh"),
                RegionQualifier("CN"),
            ),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values-zh-rCN/strings_vip.commonMain.cvr",
            2052,
            55,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/com.norvitix.puremusic.shared.generated.resources/values/strings_vip.commonMain.cvr",
            2212,
            55,
        ),
    )
)

val Res.string.listening_range_days: StringResource
    get() = listeningRangeDays.value
val Res.string.local_device: StringResource
    get() = localDevice.value
val Res.string.local_file_matched: StringResource
    get() = localFileMatched.value
val Res.string.local_ip_error_hint: StringResource
    get() = localIpErrorHint.value
val Res.string.located_title: StringResource
    get() = locatedTitle.value
val Res.string.login: StringResource
    get() = loginLazy
val Res.string.login_again: StringResource
    get() = loginAgain.value
val Res.string.login_bind_account_hint: StringResource
    get() = loginBindAccountHint.value
val Res.string.login_device_current: StringResource
    get() = loginDeviceCurrent.value
val Res.string.login_device_logging_out: StringResource
    get() = loginDeviceLoggingOut.value
val Res.string.login_device_logout_error: StringResource
    get() = loginDeviceLogoutError.value
val Res.string.login_device_time: StringResource
    get() = loginDeviceTime
val Res.string.login_device_unknown: StringResource
    get() = loginDeviceUnknown
val Res.string.login_devices: StringResource
    get() = loginDevices
val Res.string.login_devices_empty: StringResource
    get() = loginDevicesEmpty

@OptIn(InternalResourceApi::class)
object StringRes {

    /**
     * Kotlin's lazy in its default synchronized mode runs its initializer at most once, even if
     * several threads read the value for the first time at the same moment, and it then returns
     * the same StringResource to every caller. The integer in the hash annotation is not read by
     * any code in this object.
     */
    @ResourceContentHash(hash = 1073361836)
    private val stringResource: Lazy<StringResource> = lazy(::buildStringResource)



    /**
     * Wraps buildLogin, whose variants live in the strings_vip files even though the fields around
     * it read strings_pure.
     */
    @ResourceContentHash(hash = 151941301)
    private val login: Lazy<StringResource> = lazy(::buildLogin)

}

private fun buildStringResource(): StringResource = Res.string.feiniu_connection_ipv6_hint
