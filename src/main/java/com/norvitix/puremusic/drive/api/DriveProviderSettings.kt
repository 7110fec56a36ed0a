/*
 * Supplies the option lists and stored settings for the source with id 10. Each get*Formats method
 * builds a fresh list of SourceOption id and label pairs on every call. Status and play mode are
 * read and written through FolderSettings under the literal key 10. No key is derived here.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.api
import com.norvitix.puremusic.shared.generated.resources.auto
import com.norvitix.puremusic.shared.generated.resources.embedded
import com.norvitix.puremusic.shared.generated.resources.folderName
import com.norvitix.puremusic.shared.generated.resources.lrcFile
import com.norvitix.puremusic.shared.generated.resources.lrclibNet
import com.norvitix.puremusic.shared.generated.resources.onlineSearch
import com.norvitix.puremusic.shared.generated.resources.playlistFile
import com.norvitix.puremusic.media.shortcut.FolderSettings
import com.norvitix.puremusic.media.resources.ResourceStrings.getString as uiText

class DriveProviderSettings : DriveSourceSettings(10) {

    /**
     * Always returns 0 and never reads storage, unlike getVersion in DelegatingDriveProvider.
     */
    override fun getVersion(): Int {
        return 0
    }

    /**
     * The ids are not consecutive (0, 1, 3, 5), so callers must match on the SourceOption id
     * rather than on position in the list.
     */
    override fun getSupportedFormats(): List<SourceOption> = listOf(
        SourceOption(0, uiText(Res.string.auto)),
        SourceOption(1, uiText(Res.string.api)),
        SourceOption(3, uiText(Res.string.embedded)),
        SourceOption(5, uiText(Res.string.lrcFile)),
    )

    override fun getPlaylistFormats(): List<SourceOption> = listOf(
        SourceOption(0, uiText(Res.string.auto)),
        SourceOption(7,  uiText(Res.string.playlistFile)),
    )

    /**
     * Auto comes second here, after id 12, while every other list puts it first.
     */
    override fun getAlbumFormats(): List<SourceOption> = listOf(
        SourceOption(12,  uiText(Res.string.folderName)),
        SourceOption(0, uiText(Res.string.auto))
    )

    /**
     * Uses the same onlineSearch label as getCoverFormats but with id 13 where covers use 14, so
     * only the id tells the two apart.
     */
    override fun getArtistFormats(): List<SourceOption> = listOf(
        SourceOption(0, uiText(Res.string.auto)),
        SourceOption(1, uiText(Res.string.api)),
        SourceOption(13,  uiText(Res.string.onlineSearch))
    )

    /**
     * Offers no options for this category.
     */
    override fun getEmptyFormats(): List<SourceOption> = emptyList()

    /**
     * The mode is discarded, so calling this changes nothing in FolderSettings.
     */
    override fun setMode(mode: Int) {

    }

    /**
     * Reads and writes key 10 directly, the same number passed to the constructor. If one changes
     * without the other, the stored status no longer matches the source id.
     */
    override fun getStatus(): Int = FolderSettings.getIntOr(10, 12)

    override fun setStatus(status: Int) {
        FolderSettings.setIntValue(10, status)
    }

    /**
     * Uses the same ids as getSupportedFormats for auto, lrcFile and embedded, in a different
     * order, and adds lrclibNet as id 4.
     */
    override fun getLyricFormats(): List<SourceOption> {
        return listOf(
            SourceOption(0, uiText(Res.string.auto)),
            SourceOption(5, uiText(Res.string.lrcFile)),
            SourceOption(3, uiText(Res.string.embedded)),
            SourceOption(4,  uiText(Res.string.lrclibNet)),
        )
    }

    override fun getCoverFormats(): List<SourceOption> {
        return listOf(
            SourceOption(0, uiText(Res.string.auto)),
            SourceOption(1, uiText(Res.string.api)),
            SourceOption(14,  uiText(Res.string.onlineSearch))
        )
    }

    override fun getPlayMode(): Int {
        return FolderSettings.getIntOrDefault(10, 0)
    }
}
