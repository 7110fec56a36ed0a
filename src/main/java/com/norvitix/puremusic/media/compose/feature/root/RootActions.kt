/*
 * Declares the contract that the root component's screens call into for playback state,
 * navigation, dialogs, selection, drive accounts and settings pages. Implementations supply every
 * member except isPlaybackEnabled and isCompactLayout, which have defaults. Dialog-style methods
 * return a DefaultRootComponent.DialogRequest rather than returning nothing, so the caller gets an
 * object back for each dialog it asks for. Callbacks and listeners are passed in alongside the
 * data they relate to.
 */
package com.norvitix.puremusic.media.compose.feature.root

import com.norvitix.lib.driver.model.Auth2Token
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.common.ClickListener
import com.norvitix.puremusic.media.compose.common.ImportCallback
import com.norvitix.puremusic.media.compose.common.InputCallback
import com.norvitix.puremusic.media.compose.common.ItemClickAdapter
import com.norvitix.puremusic.media.compose.common.TextInputListener
import com.norvitix.puremusic.media.compose.common.ItemClickCallback
import com.norvitix.puremusic.media.compose.common.ItemSelectListener
import com.norvitix.puremusic.media.compose.feature.search.SearchComponent
import com.norvitix.puremusic.media.compose.feature.setting.FolderActionsSheet
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderActions
import com.norvitix.puremusic.media.compose.ui.TextFormatter
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Artist
import com.norvitix.puremusic.model.PlaylistItem
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.confirm

interface RootActions {
    val isPlaying: Boolean
    /**
     * Defaults to true, so an implementation overrides this only when playback must be reported as
     * disabled.
     */
    val isPlaybackEnabled: Boolean
        get() = true

    /**
     * Suspends, so it can only be called from a coroutine, and its result is typed Any?, so
     * callers must cast it or ignore it.
     */
    suspend fun saveTrack(playlistId: Song2): Any?

    fun createSelection(
        items: List<*>,
        listener: ItemSelectListener
    ): DefaultRootComponent.DialogRequest

    /**
     * Defaults to false, so layouts count as non-compact unless an implementation overrides this.
     */
    fun isCompactLayout(): Boolean = false

    fun addToQueue(playlistId: Long, itemId: Long, title: String, artist: String?, album: PlaylistItem?)
    fun playSong(song: Song2)
    fun openFolder(id: Int, folder: Folder?)
    /**
     * Returns a DialogRequest for the given items and takes the ItemClickCallback along with them;
     * requestRemoveFromPlaylist below has the same shape.
     */
    fun requestAddToPlaylist(items: List<*>, listener: ItemClickCallback): DefaultRootComponent.DialogRequest
    fun requestRemoveFromPlaylist(items: List<*>, listener: ItemClickCallback): DefaultRootComponent.DialogRequest
    /**
     * Takes the same first five arguments as startDriveUpload, but also takes a Consumer and
     * returns a ChildComponent, while startDriveUpload returns nothing.
     */
    fun requestDriveUpload(playlistId: Long, itemId: SimpleDriveFile?, source: Int, uploadHint: Any?, forceUpdate: Boolean, content: Consumer<SimpleDriveFile>): DefaultRootComponent.ChildComponent
    fun startDriveUpload(playlistId: Long, itemId: SimpleDriveFile?, source: Int, uploadHint: Any?, forceUpdate: Boolean)
    fun onAuthorized(playlistId: Int, itemId: Auth2Token, source: Long?)

    fun selectItem(id: Long)
    fun selectFolder(playlistId: Long?, itemId: String?)
    fun selectAlbum(playlistId: Long?, itemId: String?)

    /**
     * Only message is required, and every other argument defaults to null, so callers pass named
     * arguments for just the buttons and callbacks they need.
     */
    fun requestConfirmDialog(
        title: String? = null,
        message: String,
        positiveText: String? = null,
        negativeText: String? = null,
        onConfirm: Callback? = null,
        onCancel: Callback? = null,
        neutralText: String? = null,
        onNeutral: Callback? = null
    ): DefaultRootComponent.DialogRequest

    /**
     * Unlike requestConfirmDialog, no argument has a default here, and onConfirm is non-null, so
     * every input dialog is built with a confirm callback.
     */
    fun requestInputDialog(
        title: String?,
        message: String,
        onCancel: Callback?,
        onConfirm: Callback
    ): DefaultRootComponent.DialogRequest

    fun expandPlayer()
    /**
     * When it is called with no argument, the title passed is null.
     */
    fun setTitle(title: String? = null)
    fun showMessage(message: String)
    fun dismissDialog()
    fun reloadData()
    fun openMediaItem(playlistId: SongEntity2)
    fun openSettingPage(pageId: FolderActionsSheet.SettingPage)
    fun openSettingOption(screen: String, sheet: FolderActionsSheet.SettingPage, section: Int)
    fun shareLink(playlistId: Long, title: String?, link: String?)
    fun updateTitle(playlistId: Long, itemId: Long, title: String)

    fun collapsePlayer()

    fun clearSelection()
    /**
     * Takes one listener that receives NavigationItem values.
     */
    fun setNavigationListener(listener: (NavigationItem) -> Unit)

    fun openSearch()
    fun openSettings()
    fun openAbout()
    fun openEqualizer()
    fun openSleepTimer()
    fun openPlayQueue()
    fun openLyrics()
    fun openHistory()
    fun openFavorites()
    /** Makes the folder (music source) a favourite, or no longer one. */
    fun toggleFavorite(folderId: Long)
    fun openRecentlyAdded()
    fun navigateBack()
    fun openMostPlayed()
    fun openGenres()
    fun openFolders()
    fun openAlbums()
    fun openArtists()
    fun openPlaylists()
    fun openSongs()
    fun openScanMusic()
    fun openThemeSettings()
    fun openPlaybackSettings()
    fun openBackup()
    fun openFeedback()
    fun openLicenses()
    fun openDriveAccounts()
    /** Reopens a saved server folder's connection settings (FeiNiu). */
    fun openDriveSettings(folderId: Long) {}
    fun openDownloads()
    fun openBlacklist()
    fun openStatistics()
    fun openPremium()
    fun createPlaylist()

    /**
     * When animate is omitted, it is false.
     */
    fun openTab(index: Int, animate: Boolean = false)
    fun openSongList(type: Int, id: Long?, title: String?)
    fun openSortOptions(type: Int, id: Long?)
    fun openAlbum(playlistId: Long, itemId: Long, title: String, album: Album?)
    fun openArtist(playlistId: Long, itemId: Long, title: String, artist: Artist?)
    /**
     * Like the other request methods, this returns a DialogRequest, and the ImportCallback is
     * handed over with the source and the nullable path.
     */
    fun requestImport(source: String, path: String?, callback: ImportCallback): DefaultRootComponent.DialogRequest
    /**
     * When autoStart is omitted, it is false.
     */
    fun openScanner(autoStart: Boolean = false)
    fun openUrl(url: String)
    fun setFullScreen(enabled: Boolean)

    /**
     * Takes the same items, selection and requestItemId that
     * DefaultRootComponent.AddToPlaylistAction packs into an AddToPlaylistDialogConfig.
     */
    fun addToPlaylist(items: List<*>, selection: List<*>, requestItemId: Long)
    fun playAll(items: List<*>)
    fun playFrom(items: List<*>, startId: Long)
    fun openPlaylistDetail(playlistId: Long, itemId: Long, title: String, subtitle: String)
    fun openPlaylist(id: Long, sortOrder: Int)
    fun openAlbumSongs(id: Long, sortOrder: Int)
    fun deletePlaylist(id: Long)
    fun openArtistSongs(id: Long, sortOrder: Int)
    fun openGenreSongs(id: Long, sortOrder: Int)
    fun editPlaylist(id: Long)
    fun openAlbumDetail(playlistId: Long, itemId: Long, title: String, subtitle: String)
    fun openDriveFolder(driveId: Long)
    fun syncDrive(driveId: Long)
    fun removeDrive(driveId: Long)
    fun openDriveFile(driveId: Long, file: SimpleDriveFile, type: Int, path: String)

    // Members the player screens call (nowplaying).
    /** The choice reaches the listener with its dialog, as showSelectDialog hands it on (showArtistList answers that form). */
    fun showItemsDialog(items: ArrayList<String>, listener: ItemClickCallback) {
        showSelectDialog(items, listener)
    }

    fun showAudioEffects(show: Boolean) {
        if (show) openEqualizer()
    }

    fun setPlayerExpanded(expanded: Boolean) = if (expanded) expandPlayer() else collapsePlayer()

    fun playNext(song: Song2) = Analytics.playNext(song)

    /** The play queue's title action: back to the page under it. */
    fun onActionClick() = navigateBack()

    /** The song's details in a message dialog: artist, album, file and length. */
    fun openSongDetail(song: SongEntity2) {
        val lines = listOf(song.artist, song.album, song.path.ifEmpty { song.remotePath }, TextFormatter.formatDuration(song.duration))
            .filter { it.isNotBlank() }
        requestConfirmDialog(song.title, lines.joinToString("\n"), ResourceStrings.getString(Res.string.confirm), null, null, null, null, null)
    }

    /** Per-song settings have no page in this build. */
    fun openSongSettings() {}

    /** Whether the user has the paid version; the track menu shows pro tasks only then. */
    val isPro: Boolean
    fun downloadSong(song: SongEntity2)
    fun startProTask(track: Song2)

    // The dialogs and pages of the settings screens, over the dialog configs above.
    fun showSingleChoiceDialog(items: List<String>, listener: ItemSelectListener) = createSelection(items, listener)
    fun showSelectDialog(items: List<String>, listener: ItemSelectListener) = createSelection(items, listener)
    fun showSelectDialog(items: List<String>, callback: ItemClickCallback) =
        createSelection(items, object : ItemSelectListener {
            override fun onItemSelected(dialog: DefaultRootComponent.DialogConfig, index: Int) = callback.onItemClick(dialog, index)
        })
    fun showAlbums(items: List<String>, listener: ItemSelectListener) = createSelection(items, listener)
    fun showAlbumChoices(items: List<String>, listener: ItemClickAdapter) =
        createSelection(items, object : ItemSelectListener {
            override fun onItemSelected(dialog: DefaultRootComponent.DialogConfig, index: Int) =
                listener.onItemClick(DefaultRootComponent.DialogRequest(dialog), index)
        })
    fun showOptionDialog(items: List<String>, listener: ClickListener) =
        createSelection(items, object : ItemSelectListener {
            override fun onItemSelected(position: Int) = listener.onClick(position)
        })
    /** A text dialog that stays open until the callback closes it (closeDialog, dismissDialog or refresh). */
    fun showInputDialog(title: String, message: String?, callback: ImportCallback): DefaultRootComponent.DialogRequest
    fun showTextInputDialog(title: String, message: String?, listener: TextInputListener) {
        showInputDialog(title, message, object : ImportCallback {
            override fun onConfirm(request: DefaultRootComponent.DialogRequest, text: String) = listener.onInput(request, text)
        })
    }
    fun requestInputDialog(title: String?, message: String, callback: InputCallback) =
        showInputDialog(title ?: "", message, object : ImportCallback {
            override fun onConfirm(request: DefaultRootComponent.DialogRequest, text: String) = callback.onInput(request, text)
        })
    /** A dialog with a title and a message and the buttons given (none: a wait dialog its caller closes). */
    fun requestInputDialog(title: String?, message: String, positiveText: String?, negativeText: String?, onConfirm: Callback?, onCancel: Callback?) =
        requestConfirmDialog(title, message, positiveText, negativeText, onConfirm, onCancel)
    /** A list of the items' names; a pick closes it and reports the index. */
    fun showListDialog(items: List<Any>, callback: ItemClickCallback): DefaultRootComponent.DialogRequest {
        lateinit var request: DefaultRootComponent.DialogRequest
        request = createSelection(items, object : ItemSelectListener {
            override fun onItemSelected(position: Int) = callback.onItemClick(request, position)
        })
        return request
    }
    fun requestInputDialog(text: String, title: String?, onText: (DefaultRootComponent.DialogRequest, String) -> Unit) =
        showInputDialog(title ?: "", text, object : ImportCallback {
            override fun onConfirm(request: DefaultRootComponent.DialogRequest, text: String) = onText(request, text)
        })
    /** Closes the dialog with this id when it is still the one shown. */
    fun dismissDialog(id: Int)
    fun closeDialog(config: DefaultRootComponent.DialogConfig) = dismissDialog(config.id)
    fun refresh(id: Int) = dismissDialog(id)
    fun goBack() = navigateBack()
    fun onBack() = navigateBack()
    fun pop() = navigateBack()
    fun isBetaEnabled(): Boolean = false
    fun openRestoreAlbumPlayPosition() {}
    fun openLyricsSettings() {}
    fun openAudioOutput() {}
    fun openDevice() = openSettingPage(FolderActionsSheet.SettingPage.GENERAL)
    /** Music sources: a local folder picked on disk is saved and scanned; other sources come from the drive accounts. */
    fun addLocalFolder() = FolderActions.addLocalFolder(this)
    fun addExtraSource() = openDriveAccounts()
    fun showMoreActions() = openDriveAccounts()

    /** A wait indicator over the window while a page fetches what it needs (album page: all songs before playing). */
    fun showLoading()
    fun dismissLoading()
    /** Opens the add-to-playlist dialog for library songs, or for the drive songs at these paths of a saved drive source. */
    fun addSongsToPlaylist(ids: List<Long>)
    fun addDriveSongsToPlaylist(paths: List<String>, folderId: Long)

    /** Uploads a local file into the drive folder of a file found by search, in the saved drive source folderId. */
    fun uploadDriveFile(folderId: Long, file: SimpleDriveFile, path: String, accountId: Long)
    /** A search hit's parent folder details, looked up for a file hit; a failure shows a toast. */
    fun onDriveFolderDownloadClick(result: Result<SimpleDriveFile>, component: SearchComponent, folder: Folder)
    /** A search hit's own details, looked up for a folder hit without a path. */
    fun onDriveFileDownloadClick(result: Result<SimpleDriveFile>, component: SearchComponent, folder: Folder)
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun RootActions.closeDialog(config: DefaultRootComponent.DialogConfig) = closeDialog(config = config)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun RootActions.dismissDialog(key: Int) = dismissDialog(id = key)
