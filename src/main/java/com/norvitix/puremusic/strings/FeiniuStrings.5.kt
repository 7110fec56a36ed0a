/*
 * Declares lazily built Compose Multiplatform string resource handles for a group of settings and
 * folder texts. Each public property is backed by a lazy delegate that calls a private factory on
 * its first read. The factory lists one ResourceItem per locale variant, each pointing at a byte
 * span inside a packed .cvr values file, and wraps them in a StringResource with a string: id and
 * a bare key. Nothing is read from disk here. At lookup time the resource library picks the item
 * whose language and region qualifiers fit the current environment, falls back to the unqualified
 * item otherwise, and then loads only that span.
 */
package com.norvitix.puremusic.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Because this is an object, each lazy delegate exists once per process. After the first access,
 * every caller shares the same StringResource instance.
 */
object FeiniuStrings {
    @delegate:ResourceContentHash(hash = 1073361836)
    val connection_ipv6_hint: StringResource by lazy(::createConnectionIpv6Hint)
    /**
     * Reading this property calls createFileFormatError once. Later reads return the cached
     * instance without rebuilding the item array.
     */
    @delegate:ResourceContentHash(hash = 1238715006)
    val file_format_error: StringResource by lazy(::createFileFormatError)
    @delegate:ResourceContentHash(hash = -1426903455)
    val file_format_version_error: StringResource by lazy(::createFileFormatVersionError)
    @delegate:ResourceContentHash(hash = -1272325080)
    val fit_device_screen: StringResource by lazy(::createFitDeviceScreen)
    @delegate:ResourceContentHash(hash = 1155750676)
    val fit_device_screen_summary: StringResource by lazy(::createFitDeviceScreenSummary)
    @delegate:ResourceContentHash(hash = -1063936680)
    val folder_empty: StringResource by lazy(::createFolderEmpty)
    @delegate:ResourceContentHash(hash = 1245305728)
    val folder_hided: StringResource by lazy(::createFolderHided)
    @delegate:ResourceContentHash(hash = -1146845984)
    val folder_set_note_name: StringResource by lazy(::createFolderSetNoteName)
    @delegate:ResourceContentHash(hash = 1801376884)
    val folder_swap_playlist: StringResource by lazy(::createFolderSwapPlaylist)
    /**
     * The lazy call is split over three lines only for length. It is the same function-reference
     * delegate as its neighbours.
     */
    @delegate:ResourceContentHash(hash = 1407729759)
    val folder_swap_playlist_summary: StringResource by lazy(
        ::createFolderSwapPlaylistSummary
    )
    /**
     * Unlike most neighbours, this property's factory points into strings.commonMain.cvr rather
     * than strings_pure.commonMain.cvr, so its offsets belong to a different set of files.
     */
    @delegate:ResourceContentHash(hash = -1433097164)
    val folders: StringResource by lazy(::createFolders)
    @delegate:ResourceContentHash(hash = 1614200567)
    val follow_system: StringResource by lazy(::createFollowSystem)
    @delegate:ResourceContentHash(hash = 447892035)
    val font_size: StringResource by lazy(::createFontSize)
    @delegate:ResourceContentHash(hash = 1707191504)
    val font_weight: StringResource by lazy(::createFontWeight)
    /**
     * This property and the one below it come last in the declaration order and follow the same
     * pattern. Their factories are defined at the end of the object.
     */
    @delegate:ResourceContentHash(hash = 1769191260)
    val for_me_recommend_summary: StringResource by lazy(::createForMeRecommendSummary)
    @delegate:ResourceContentHash(hash = 458806486)
    val for_me_recommend_title: StringResource by lazy(::createForMeRecommendTitle)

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
}
