/*
 * Settings for the source with id 20. Every option list comes from DriveProviderSettings. Version,
 * mode, status and play mode are stored in FolderSettings under key() rather than a literal
 * number.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.media.shortcut.FolderSettings

class DelegatingDriveProvider : DriveSourceSettings(20) {

    // Option lists are shared; stored values are keyed by this provider's id.
    private val delegate = DriveProviderSettings()

    /**
     * Reads back the value setMode writes, through the matching getValue and setValue pair on the
     * same key().
     */
    override fun getVersion(): Int = FolderSettings.getValue(key())

    override fun getSupportedFormats(): List<SourceOption> = delegate.getSupportedFormats()

    override fun getPlaylistFormats(): List<SourceOption> = delegate.getPlaylistFormats()

    override fun getAlbumFormats(): List<SourceOption> = delegate.getAlbumFormats()

    override fun getArtistFormats(): List<SourceOption> = delegate.getArtistFormats()

    override fun getEmptyFormats(): List<SourceOption> = delegate.getEmptyFormats()

    override fun getLyricFormats(): List<SourceOption> = delegate.getLyricFormats()

    override fun getCoverFormats(): List<SourceOption> = delegate.getCoverFormats()

    override fun setMode(mode: Int) {
        FolderSettings.setValue(key(), mode)
    }

    /**
     * Status and play mode use the int accessors on the same key() as the mode.
     */
    override fun getStatus(): Int = FolderSettings.getIntOr(key(), 12)

    override fun setStatus(status: Int) {
        FolderSettings.setIntValue(key(), status)
    }

    override fun getPlayMode(): Int {
        return FolderSettings.getIntOrDefault(key(), 0)
    }


}
