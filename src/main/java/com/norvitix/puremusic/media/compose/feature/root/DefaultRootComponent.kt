/*
 * The root component: holds the page stack (the main screen first, pages pushed over it), the
 * dialog slot (confirm, input, list and add-to-playlist dialogs) and the player sheet's
 * visibility, and answers the RootActions that screens
 * call. Routes whose screens are not in the build yet are listed in README.md.
 */
package com.norvitix.puremusic.media.compose.feature.root

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushToFront
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.lib.driver.model.Auth2Token
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.compose.common.ImportCallback
import com.norvitix.puremusic.media.compose.common.ItemClickCallback
import com.norvitix.puremusic.media.compose.common.ItemSelectListener
import com.norvitix.puremusic.media.compose.feature.album.AlbumComponent
import com.norvitix.puremusic.media.compose.feature.main.MainScreenComponent
import com.norvitix.puremusic.media.compose.feature.queue.RecentSongsComponent
import com.norvitix.puremusic.media.compose.feature.queue.SongsComponent
import com.norvitix.puremusic.media.compose.feature.queue.TopPlayComponent
import com.norvitix.puremusic.media.compose.feature.search.SearchComponent
import com.norvitix.puremusic.media.compose.feature.search.driveFileDownloadLambda
import com.norvitix.puremusic.media.compose.feature.search.driveFolderDownloadLambda
import com.norvitix.puremusic.media.compose.feature.main.artist.ArtistComponent
import com.norvitix.puremusic.media.compose.feature.main.content.ContentComponentContext
import com.norvitix.puremusic.media.compose.feature.main.playlist2.SongListComponent
import com.norvitix.puremusic.media.compose.feature.main.content.ContentStateHolder
import com.norvitix.puremusic.media.compose.feature.main.content.playItems
import com.norvitix.puremusic.media.compose.feature.main.playlist.AbsPlaylistListComponent
import com.norvitix.puremusic.media.compose.feature.main.playlist.addPlaylistToQueue
import com.norvitix.puremusic.media.compose.feature.main.playlist.createPlaylist
import com.norvitix.puremusic.media.compose.feature.main.playlist.removePlaylist
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.minutes
import com.norvitix.puremusic.shared.generated.resources.playlist
import com.norvitix.puremusic.shared.generated.resources.replay_gain_off
import com.norvitix.puremusic.media.compose.feature.setting.FolderActionsSheet
import com.norvitix.puremusic.media.compose.feature.setting.page.FolderSettingComponent
import com.norvitix.puremusic.media.compose.feature.setting.page.SelectionViewModel
import com.norvitix.puremusic.media.compose.feature.setting.page.SettingViewModel
import com.norvitix.puremusic.media.compose.feature.vip.accountPage
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountNavigator
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountPage
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Artist
import com.norvitix.puremusic.model.PlaylistItem
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.media.compose.feature.main.player.PlayQueueComponent
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.playback.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.swing.SwingUtilities
import kotlinx.coroutines.withContext
import java.awt.Desktop
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.drive.DriveCatalog
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.api.FeiniuDrive
import com.norvitix.puremusic.drive.navidrome.NavidromeDrive
import com.norvitix.puremusic.media.compose.feature.webdav.FolderAccessResolver
import kotlinx.coroutines.runBlocking
import androidx.room3.useReaderConnection
import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.model.WebDAVToken
import kotlinx.serialization.json.Json
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.media.compose.feature.drive.DriveFilesComponent
import com.norvitix.puremusic.media.compose.feature.drive.picker.DriveFileComponent
import com.norvitix.puremusic.media.compose.common.AccountViewModel
import com.norvitix.puremusic.media.compose.common.PlexLoginComponent
import com.arkivanov.decompose.childContext
import com.norvitix.puremusic.media.compose.feature.downloads.DownloadListState
import com.norvitix.puremusic.media.compose.feature.downloads.DownloadStore
import com.norvitix.puremusic.media.compose.feature.webdav.WebDavComponent
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.repository.FolderRepository
import java.net.URI
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.runtime.mutableStateOf
import com.norvitix.puremusic.media.compose.backdrop.PlayPageController
import java.util.concurrent.atomic.AtomicInteger
import com.norvitix.puremusic.media.compose.feature.favorite.FavoriteRouteComponent
import com.norvitix.puremusic.util.FavoriteStore
import javax.swing.JFileChooser

/**
 * Every page component and dialog caller gets this object as its RootActions, so all navigation,
 * dialogs and player-sheet changes go through the one instance. The ComponentContext it delegates
 * to is the parent that childStack and childSlot build their children under.
 */
class DefaultRootComponent(
    componentContext: ComponentContext
) : ComponentContext by componentContext, RootActions {

    /**
     * The only driver of the page stack: pages are added with pushNew (pushToFront) and removed
     * with pop in navigateBack, and childStack follows each change.
     */
    private val navigation = StackNavigation<Config>()

    /**
     * With serializer null the stack's configurations are not saved, which lets them hold an Album
     * and a Consumer; the stack therefore starts again from Config.Main when it is rebuilt.
     * createChild runs only for a configuration that has no child yet, so a page brought to the
     * front by pushNew keeps its component. With handleBackButton a back press pops the top page
     * while pages lie under it.
     */
    val childStack: Value<ChildStack<Config, PlayContentComponent>> = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = Config.Main,
        handleBackButton = true,
        childFactory = ::createChild
    )

    /**
     * Public, so a dialog's own code can also activate or dismiss the slot directly. The slot
     * holds at most one dialog, and activating a new one replaces the one shown.
     */
    val slotNavigator = SlotNavigation<DialogConfig>()

    /**
     * The child is the configuration object itself, so the dialog UI reads the same instance that
     * show put into DialogRequest. DialogConfig is not a data class, so two dialogs with equal
     * fields are still distinct. A back press dismisses the shown dialog.
     */
    val dialogSlot: Value<ChildSlot<DialogConfig, DialogConfig>> = childSlot(
        source = slotNavigator,
        serializer = null,
        handleBackButton = true,
        childFactory = { config, _ -> config }
    )

    /**
     * Written only by updateBottomSheet; screens read it through sheetVisible.
     */
    private val sheetState = MutableValue(false)
    val sheetVisible: Value<Boolean> = sheetState
    private val sheetAnimating = MutableValue(false)

    /** The player sheet's events, which the sheet (SheetVisibilityCollector) and the play page (PlayPageVisibilityCollector) follow. */
    val sheetEvents = MutableSharedFlow<SheetShowEvent>(replay = 1, extraBufferCapacity = 4)
    /**
     * replay = 1 hands a collector that subscribes late the last Open or Close. The extra buffer
     * lets tryEmit in updateBottomSheet store the event instead of suspending when the collectors
     * lag.
     */
    val playPageEvents = MutableSharedFlow<PlayPageEvent>(replay = 1, extraBufferCapacity = 4)
    /** The play page, and the pager page it is to show (1 the lyrics). */
    val playPage = PlayPageController()
    /**
     * A Compose state rather than a Decompose Value, so the play page recomposes as soon as
     * openLyrics sets it to 1. The shown code never sets it back to 0.
     */
    val playPageArgs = mutableStateOf(0)

    /**
     * Set by setFullScreen; screens observe it through isFullScreen.
     */
    private val fullScreen = MutableValue(false)
    val isFullScreen: Value<Boolean> = fullScreen

    /**
     * Null until the main screen calls setNavigationListener; navigate silently drops every tab
     * switch made before then.
     */
    private var navigationListener: ((NavigationItem) -> Unit)? = null

    /**
     * A page's key in the stack. Data objects and data classes compare by value, so pushNew finds
     * an equal page already in the stack and brings it forward instead of stacking a copy.
     */
    sealed class Config {
        data object Main : Config()
        data object History : Config()
        /**
         * album can be null (openAlbumDetail passes null), and it takes part in equality along
         * with the ids and the title.
         */
        data class AlbumPage(val userId: Long, val albumId: Long, val title: String, val album: Album?) : Config()
        data object MostPlayed : Config()
        data object Search : Config()
        data object PlayQueue : Config()
        /**
         * type is one of ContentStateHolder's TYPE_ constants; all four fields go unchanged to
         * stateHolder.show when the page is created.
         */
        data class SongList(val type: Int, val id: Long?, val title: String?, val sortOrder: Int) : Config()
        data class ArtistPage(val id: Long) : Config()
        data class EditPlaylist(val id: Long) : Config()
        /** A settings page; null is the settings home page. */
        data class Setting(val page: FolderActionsSheet.SettingPage?) : Config()
        /** The WebDAV sign-in page of a drive kind (drivescreens). */
        data class WebDav(val driveType: Int) : Config()
        /** The FeiNiu NAS connection settings of a folder, or of a new one (null). */
        data class FeiNiuSettings(val folderId: Long?) : Config()
        data object Downloads : Config()
        data object Favorites : Config()
        /** The account page of a cloud drive kind. */
        data class DriveAccount(val driveType: Int) : Config()
        /** A directory of an added drive folder (null = its root). */
        data class DriveFiles(val driveId: Long, val directory: SimpleDriveFile?, val pick: Consumer<SimpleDriveFile>? = null) : Config()
        /** The drive file picker: the added drive folders, to pick a file or a directory in (uploadHint: a local file to upload). */
        data class DrivePicker(val uploadHint: String?) : Config()
        /**
         * Pushed by openPremium with AccountPage.VIP and by the AccountNavigator built in
         * createChild for further account pages.
         */
        data class Account(val page: AccountPage) : Config()
        /** The directories of a local music source. */
        data class FolderDirectory(val folderId: Long, val rootPath: String, val title: String) : Config()
        /** The songs of one directory of a music source (null = its own). */
        data class FolderSongs(val folderId: Long, val path: String?) : Config()
        /** A directory of a remote music source, browsed on its drive. */
        data class RemoteFolder(val folderId: Long, val path: String) : Config()
    }

    /** The pages of the stack; the first one is the main screen with its tabs. */
    sealed class PlayContentComponent {
        class PlayContentPage(val component: MainScreenComponent) : PlayContentComponent()
        class SongsPage(val component: SongsComponent) : PlayContentComponent()
        class SearchPage(val component: SearchComponent) : PlayContentComponent()
        class AlbumPage(val component: AlbumComponent) : PlayContentComponent()
        class PlayQueuePage(val component: PlayQueueComponent) : PlayContentComponent()
        /**
         * Its stateHolder has already been shown with the configuration's list when the page is
         * created.
         */
        class SongListPage(val component: ContentComponentContext) : PlayContentComponent()
        /**
         * artistId repeats the configuration's id so the screen needn't ask the component for it.
         */
        class ArtistPage(val component: ArtistComponent, val artistId: Long) : PlayContentComponent()
        class EditPlaylistPage(val component: SongListComponent) : PlayContentComponent()
        /**
         * folders is set only for the FOLDERS page; every other settings page, the home page
         * included, gets null.
         */
        class SettingContentPage(
            val page: FolderActionsSheet.SettingPage?,
            val context: ComponentContext,
            val folders: FolderSettingComponent? = null
        ) : PlayContentComponent()
        class WebDavPage(val component: WebDavComponent) : PlayContentComponent()
        class FeiNiuSettingsPage(val component: FolderAccessResolver) : PlayContentComponent()
        class DownloadsPage(val state: DownloadListState) : PlayContentComponent()
        class FavoritesPage(val component: FavoriteRouteComponent) : PlayContentComponent()
        class DriveAccountPage(val viewModel: AccountViewModel) : PlayContentComponent()
        class DriveFilesPage(val component: DriveFilesComponent) : PlayContentComponent()
        class DrivePickerPage(val component: DriveFileComponent) : PlayContentComponent()
        /** A VIP or account page (feature.vip): its component, drawn by AccountPageContent. */
        class AccountContentPage(val component: Any) : PlayContentComponent()
        /**
         * title is the configuration's folder name, which openFolder leaves empty when no Folder
         * is given.
         */
        class FolderDirectoryPage(val component: FolderSettingComponent, val title: String) : PlayContentComponent()
        class FolderSongsPage(val viewModel: SettingViewModel) : PlayContentComponent()
        class RemoteFolderPage(val viewModel: SelectionViewModel) : PlayContentComponent()
    }

    /** A dialog in the slot; each one gets its own id, so a late dismiss closes only its own. */
    open class Dialog {
        /**
         * Taken from the shared counter at construction, so ids start at 1 and never repeat across
         * dialog kinds within the process.
         */
        val id: Int = nextDialogId.incrementAndGet()
        /**
         * DialogRequest.setCancelable is its only writer in this file; it starts true for every
         * dialog.
         */
        var cancelable: Boolean = true
    }

    /**
     * The slot's configuration and child type; each of the four dialog kinds below extends it.
     */
    open class DialogConfig : Dialog()

    /**
     * The neutral button's text and callback come last, after onCancel; requestConfirmDialog
     * passes its arguments in this same order.
     */
    class ConfirmDialogConfig(
        val title: String?,
        val message: String,
        val positiveText: String?,
        val negativeText: String?,
        val onConfirm: Callback?,
        val onCancel: Callback?,
        val neutralText: String?,
        val onNeutral: Callback?
    ) : DialogConfig()

    /** A text field dialog; it stays open until its caller closes it, unless only onConfirm is given. */
    class InputDialogConfig(
        val title: String?,
        val message: String,
        val onCancel: Callback?,
        val onConfirm: Callback?,
        val onText: ((DialogRequest, String) -> Unit)? = null
    ) : DialogConfig()

    /**
     * items are already strings (callers map each entry through toString), and the listener gets
     * the tapped row's index in this list.
     */
    class ListDialogConfig(
        val items: List<String>,
        val listener: ItemSelectListener
    ) : DialogConfig()

    /**
     * folderId is -1L for library songs (addToPlaylist, addSongsToPlaylist);
     * addDriveSongsToPlaylist passes the drive folder's id together with paths as the items.
     */
    class AddToPlaylistDialogConfig(
        val items: List<*>,
        val selection: List<*>,
        val requestItemId: Long,
        val folderId: Long
    ) : DialogConfig()

    /** What a dialog request hands back to its caller. */
    class DialogRequest(val config: DialogConfig) {
        /**
         * id and key both read config.id, so both match what dismissDialog(id) compares against.
         */
        val id: Int get() = config.id
        val key: Int get() = config.id

        fun id(): Int = id

        /**
         * The slot holds this same config object, so the change reaches the dialog already shown
         * without activating it again.
         */
        fun setCancelable(cancelable: Boolean) {
            config.cancelable = cancelable
        }
    }

    /** A page opened for a caller that waits for its result, such as the drive file picker. */
    class ChildComponent(val config: Any)

    /**
     * Builds each page's component, passing this as its actions and the child context the stack
     * made for it. The trailing also reports every page to ComponentAnalytics under its Config
     * subclass name, for example "SongList" or "DriveFiles".
     */
    private fun createChild(config: Config, context: ComponentContext): PlayContentComponent =
        when (config) {
            Config.Main -> PlayContentComponent.PlayContentPage(MainScreenComponent(this, context))
            Config.History -> PlayContentComponent.SongsPage(RecentSongsComponent(this, context))
            is Config.AlbumPage ->
                PlayContentComponent.AlbumPage(AlbumComponent(config.userId, config.albumId, config.title, this, context, config.album))
            Config.MostPlayed -> PlayContentComponent.SongsPage(TopPlayComponent(this, context))
            Config.Search -> PlayContentComponent.SearchPage(SearchComponent(this, context))
            Config.PlayQueue -> PlayContentComponent.PlayQueuePage(PlayQueueComponent(this, context))
            is Config.ArtistPage -> PlayContentComponent.ArtistPage(ArtistComponent(config.id, this, context), config.id)
            is Config.EditPlaylist -> PlayContentComponent.EditPlaylistPage(SongListComponent(config.id, ::navigateBack, context))
            is Config.SongList -> PlayContentComponent.SongListPage(
                ContentComponentContext(this, context).also { it.stateHolder.show(config.type, config.id, config.title, config.sortOrder) }
            )
            is Config.Setting -> PlayContentComponent.SettingContentPage(
                config.page, context,
                if (config.page == FolderActionsSheet.SettingPage.FOLDERS) FolderSettingComponent(null, null, this, context) else null
            )
            is Config.WebDav -> PlayContentComponent.WebDavPage(
                WebDavComponent(context, object : WebDavComponent.Router {
                    // Goes through navigateBack, so the sign-in page's back never pops the main
                    // page.
                    override fun pop() = navigateBack()
                    // Forwarded to openUrl, which opens the desktop browser and falls back to a
                    // toast.
                    override fun openUri(uri: String) = openUrl(uri)
                }, config.driveType, DriveRegistry.get(config.driveType).title)
            )
            is Config.DriveAccount -> PlayContentComponent.DriveAccountPage(
                AccountViewModel(context, config.driveType, object : AccountViewModel.Navigator {
                    override fun pop() = navigateBack()
                    // Qualified with this@DefaultRootComponent because a bare openUrl inside the
                    // object would call the object's own openUrl and recurse.
                    override fun openUrl(url: String) = this@DefaultRootComponent.openUrl(url)
                }, if (config.driveType == 11) PlexLoginComponent(this, 0, context.childContext("plex")) else null)
            )
            is Config.DriveFiles -> {
                // runBlocking holds the calling thread until the folder row is read. For an
                // unknown id a Folder carrying only that id is used, so DriveRegistry.get receives
                // the driveType Folder's constructor gives by default.
                val folder = runBlocking { FolderRepository.getFolder(config.driveId) } ?: Folder(id = config.driveId)
                PlayContentComponent.DriveFilesPage(
                    DriveFilesComponent(context, DriveRegistry.get(folder.driveType), folder, config.directory, object : DriveFilesComponent.Navigation {
                        override fun popBack() = navigateBack()
                        // Each deeper directory is pushed as a new DriveFiles page with the same
                        // pick consumer, so a picker started at one level still reports the file
                        // chosen further down.
                        override fun openDirectory(driver: DriveClient, file: SimpleDriveFile, account: Folder, source: DriveService, isRoot: Boolean) =
                            navigation.pushNew(Config.DriveFiles(account.id, file, config.pick))
                    }, this, config.pick)
                )
            }
            is Config.DrivePicker -> PlayContentComponent.DrivePickerPage(DriveFileComponent(context, this, config.uploadHint))
            /**
             * The downloads list gets no ComponentContext; its only link back is the navigator's
             * back.
             */
            Config.Downloads -> PlayContentComponent.DownloadsPage(DownloadListState(object : DownloadListState.Navigator {
                override fun back() = navigateBack()
            }))
            Config.Favorites -> PlayContentComponent.FavoritesPage(FavoriteRouteComponent(this, context))
            is Config.FeiNiuSettings -> PlayContentComponent.FeiNiuSettingsPage(
                FolderAccessResolver(
                    context,
                    config.folderId?.let { runBlocking { FolderRepository.getFolder(it) } },
                    object : FolderAccessResolver.Navigator {
                        override fun pop() = navigateBack()
                    },
                    DriveRegistry.get(FeiniuDrive.TYPE)
                )
            )
            is Config.FolderDirectory ->
                PlayContentComponent.FolderDirectoryPage(FolderSettingComponent(config.folderId, config.rootPath, this, context), config.title)
            is Config.FolderSongs -> PlayContentComponent.FolderSongsPage(SettingViewModel(config.folderId, config.path, this, context))
            is Config.RemoteFolder -> PlayContentComponent.RemoteFolderPage(SelectionViewModel(config.folderId, config.path, this, context))
            is Config.Account -> PlayContentComponent.AccountContentPage(
                accountPage(config.page, AccountNavigator(this) { navigation.pushNew(Config.Account(it)) }, context)
            )
        }.also { ComponentAnalytics.trackLifecycle(context, config::class.simpleName.orEmpty()) }

    /** Dialogs open and close on the main thread; a caller on another one (a sign-in's coroutine) is handed on to it. */
    private fun onMain(block: () -> Unit) = if (SwingUtilities.isEventDispatchThread()) block() else SwingUtilities.invokeLater(block)

    /**
     * The request is built from the same config object handed to the slot, so its id is known at
     * once even when onMain only posts the activation. invokeLater keeps order, so a
     * dismissDialog(id) posted later still finds the dialog in the slot.
     */
    private fun show(config: DialogConfig): DialogRequest {
        // Activating replaces any dialog already in the slot, without that dialog's callbacks
        // being called here.
        onMain { slotNavigator.activate(config) }
        return DialogRequest(config)
    }

    /**
     * Closes the slot only if the dialog shown is still the caller's. Example: dialog 4 is
     * replaced by dialog 5, then dismissDialog(4) arrives; 5 ≠ 4, so dialog 5 stays open.
     */
    override fun dismissDialog(id: Int) = onMain {
        if (dialogSlot.value.child?.configuration?.id == id) slotNavigator.dismiss()
    }

    /**
     * Updates the Decompose values first, then tells the sheet and the play page. tryEmit does not
     * suspend, so any thread can call this; its result is ignored.
     */
    fun updateBottomSheet(visible: Boolean, animated: Boolean) {
        sheetAnimating.value = animated
        sheetState.value = visible
        // Both flows emit on every call, even when the visibility does not change.
        sheetEvents.tryEmit(if (visible) SheetShowEvent.Show else SheetShowEvent.Close)
        playPageEvents.tryEmit(if (visible) PlayPageEvent.Open else PlayPageEvent.Close)
    }

    /**
     * Changes only the animation flag; neither visibility nor the event flows are touched.
     */
    fun updateBottomSheetAnim(animating: Boolean) {
        sheetAnimating.value = animating
    }

    /**
     * The main screen's tabs switch through the registered listener; no page is pushed, so the
     * stack is left as it is.
     */
    fun navigate(item: NavigationItem) {
        navigationListener?.invoke(item)
    }

    override val isPlaying: Boolean
        get() = Analytics.isPlaying()

    /**
     * The play page's layout: 0 is the plain pager (3 draws over the cover, 6 the blurred cover);
     * no setting of this build chooses another.
     */
    val playerStyle: Int = 0

    /** The window kind the play page adapts to (2 blurred cover, 3 gradient); 0 on the desktop. */
    val windowType: Int = 0

    override suspend fun saveTrack(playlistId: Song2): Any? = null

    /**
     * Each item is shown through its toString, and the listener gets the chosen position in items.
     */
    override fun createSelection(items: List<*>, listener: ItemSelectListener): DialogRequest =
        show(ListDialogConfig(items.map { it.toString() }, listener))

    /**
     * With the SupervisorJob a failing launch does not cancel the other jobs of this scope. Blocks
     * start on the main dispatcher and move to IO where they need to, as startDriveUpload does.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Adds the songs of the playlist playlistId to the end of the play queue, as the playlist menu's entry does. */
    override fun addToQueue(playlistId: Long, itemId: Long, title: String, artist: String?, album: PlaylistItem?) =
        AbsPlaylistListComponent.loadSongs(playlistId, scope, this, ::addPlaylistToQueue)

    /**
     * A queue of one song, starting at index 0.
     */
    override fun playSong(song: Song2) = Analytics.playSongs(listOf(song), 0)

    /**
     * Prefers the Folder's own id, else id widened to Long; with no folder the root path and the
     * title are empty strings.
     */
    override fun openFolder(id: Int, folder: Folder?) =
        navigation.pushNew(Config.FolderDirectory(folder?.id ?: id.toLong(), folder?.path.orEmpty(), folder?.name.orEmpty()))

    /**
     * Shows the same list dialog as requestRemoveFromPlaylist.
     */
    override fun requestAddToPlaylist(items: List<*>, listener: ItemClickCallback): DialogRequest =
        requestRemoveFromPlaylist(items, listener)

    /**
     * Wraps the ItemClickCallback in an ItemSelectListener, passing the tapped position through
     * unchanged.
     */
    override fun requestRemoveFromPlaylist(items: List<*>, listener: ItemClickCallback): DialogRequest =
        show(ListDialogConfig(items.map { it.toString() }, object : ItemSelectListener {
            override fun onItemSelected(position: Int) = listener.onItemClick(position)
        }))

    /** Without a directory (itemId null) it opens the drive file picker; else itemId's listing, picking for content. */
    override fun requestDriveUpload(
        playlistId: Long,
        itemId: SimpleDriveFile?,
        source: Int,
        uploadHint: Any?,
        forceUpdate: Boolean,
        content: Consumer<SimpleDriveFile>
    ): ChildComponent = (if (itemId == null) Config.DrivePicker(uploadHint?.toString()) else Config.DriveFiles(playlistId, itemId.takeIf { it.isDirectory }, content))
        .also { navigation.pushNew(it) }.let(::ChildComponent)

    /**
     * Uploads the local file uploadHint (a path) into the directory itemId of the drive folder playlistId,
     * then opens that directory's listing.
     */
    override fun startDriveUpload(playlistId: Long, itemId: SimpleDriveFile?, source: Int, uploadHint: Any?, forceUpdate: Boolean) {
        // The folder read, the token and the upload all run on IO. The result is handled back on
        // the main dispatcher, where the toasts and the push happen.
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    // A missing folder becomes an IllegalStateException whose message, "folder"
                    // and the id, is the toast shown on failure.
                    val folder = FolderRepository.getFolder(playlistId) ?: error("folder $playlistId")
                    // A token that is not a WebDAVToken's JSON becomes null instead of failing the
                    // upload; the service is then created without one.
                    val token = runCatching { Json.decodeFromString(WebDAVToken.serializer(), folder.token) }.getOrNull()
                    // The target is itemId's filePath, or the folder's own path when itemId is
                    // null. getOrThrow turns a failed upload Result into an exception that the
                    // outer runCatching catches.
                    DriveRegistry.get(folder.driveType).createService(folder.accountId, token)
                        .uploadFile(uploadHint.toString(), itemId?.filePath ?: folder.path, null).getOrThrow()
                }
            }
            // The success toast shows the local path that was uploaded. The listing then opened is
            // itemId's when itemId is a directory, else the folder's root, and it has no pick
            // consumer.
            result.onSuccess {
                showMessage(uploadHint.toString())
                navigation.pushNew(Config.DriveFiles(playlistId, itemId?.takeIf { it.isDirectory }))
            }.onFailure { showMessage(it.message ?: it.toString()) }
        }
    }

    override fun onAuthorized(playlistId: Int, itemId: Auth2Token, source: Long?) {}

    override fun selectItem(id: Long) {}

    override fun selectFolder(playlistId: Long?, itemId: String?) {}

    /**
     * Opens the songs of the directory [itemId] of the music source [playlistId], a remote source's
     * on its drive; a search hit names only the directory.
     */
    override fun selectAlbum(playlistId: Long?, itemId: String?) {
        // runBlocking reads the folder on the calling thread. A remote source opens RemoteFolder
        // at itemId, or at the folder's own path when itemId is null. An id that is not remote, or
        // has no stored folder, opens FolderSongs. With no id, a TYPE_FOLDER song list opens,
        // titled by itemId.
        val remote = playlistId?.let { runBlocking { FolderRepository.getFolder(it) } }
        if (remote?.isRemote == true) navigation.pushNew(Config.RemoteFolder(remote.id, itemId ?: remote.path))
        else if (playlistId != null) navigation.pushNew(Config.FolderSongs(playlistId, itemId))
        else navigation.pushNew(Config.SongList(ContentStateHolder.TYPE_FOLDER, null, itemId, 0))
    }

    /**
     * Arguments go to ConfirmDialogConfig in the same order, and the dialog shows through onMain.
     */
    override fun requestConfirmDialog(
        title: String?,
        message: String,
        positiveText: String?,
        negativeText: String?,
        onConfirm: Callback?,
        onCancel: Callback?,
        neutralText: String?,
        onNeutral: Callback?
    ): DialogRequest = show(
        ConfirmDialogConfig(title, message, positiveText, negativeText, onConfirm, onCancel, neutralText, onNeutral)
    )

    /**
     * onText stays null here, so this dialog reports its result only through the two Callbacks.
     */
    override fun requestInputDialog(
        title: String?,
        message: String,
        onCancel: Callback?,
        onConfirm: Callback
    ): DialogRequest = show(InputDialogConfig(title, message, onCancel, onConfirm))

    override fun expandPlayer() = updateBottomSheet(true, true)

    override fun collapsePlayer() = updateBottomSheet(false, true)

    override fun setTitle(title: String?) {}

    /**
     * Every message in this component, failures included, ends up as a toast.
     */
    override fun showMessage(message: String) = ToastUtil.show(message)

    /**
     * Both Callbacks are null; the entered text reaches callback.onResult through onText, and a
     * null message becomes an empty field.
     */
    override fun showInputDialog(title: String, message: String?, callback: ImportCallback): DialogRequest =
        show(InputDialogConfig(title, message ?: "", null, null, callback::onResult))

    /**
     * Dismisses whatever dialog is shown, whoever opened it, and does so on the calling thread
     * rather than through onMain.
     */
    override fun dismissDialog() {
        slotNavigator.dismiss()
    }

    /** The page that changed the data closes; the page under it reads it anew. */
    override fun reloadData() = navigateBack()

    override fun openMediaItem(playlistId: SongEntity2) {}

    /**
     * A Setting page equal to one already in the stack is brought forward rather than pushed
     * again.
     */
    override fun openSettingPage(pageId: FolderActionsSheet.SettingPage) = navigation.pushNew(Config.Setting(pageId))

    /**
     * Only sheet chooses the page; screen and section are not used.
     */
    override fun openSettingOption(screen: String, sheet: FolderActionsSheet.SettingPage, section: Int) = openSettingPage(sheet)

    /**
     * A null link does nothing; otherwise openUrl opens it.
     */
    override fun shareLink(playlistId: Long, title: String?, link: String?) {
        if (link != null) openUrl(link)
    }

    override fun updateTitle(playlistId: Long, itemId: Long, title: String) {}

    /**
     * Closes the top page, through the same guard as navigateBack.
     */
    override fun clearSelection() = navigateBack()

    /**
     * Keeps only the latest listener; registering again replaces the previous one.
     */
    override fun setNavigationListener(listener: (NavigationItem) -> Unit) {
        navigationListener = listener
    }

    /**
     * With only the main page in the stack the back stack is empty, so nothing is popped and the
     * main page always stays.
     */
    override fun navigateBack() {
        if (childStack.value.backStack.isNotEmpty()) navigation.pop()
    }

    override fun openSearch() = navigation.pushNew(Config.Search)
    /** Minutes until playback stops, 0 turning the timer off. */
    override fun openSleepTimer() {
        // The chosen position indexes this list, and the minutes are turned into milliseconds.
        // Example: position 2 is 30 minutes, 30 × 60,000 = 1,800,000 ms; position 0 sends 0.
        val minutes = listOf(0, 15, 30, 45, 60, 90)
        createSelection(minutes.map { if (it == 0) ResourceStrings.getString(Res.string.replay_gain_off) else "$it ${ResourceStrings.getString(Res.string.minutes)}" }, object : ItemSelectListener {
            override fun onItemSelected(position: Int) = Analytics.setSleepTimer(minutes[position] * 60_000L)
        })
    }

    /**
     * Collapses the player sheet first so the queue page is visible. The queue already on top is
     * left alone; one lower in the stack is brought forward by pushNew.
     */
    override fun openPlayQueue() {
        collapsePlayer()
        if (childStack.value.active.configuration != Config.PlayQueue) navigation.pushNew(Config.PlayQueue)
    }

    /** The lyrics are the second page of the play page. */
    override fun openLyrics() {
        // Set before expandPlayer so the play page reads page 1 as it opens.
        playPageArgs.value = 1
        expandPlayer()
    }
    /**
     * Setting(null) is the settings home page; createChild gives it no folders component.
     */
    override fun openSettings() = navigation.pushNew(Config.Setting(null))
    override fun openAbout() = openSettingPage(FolderActionsSheet.SettingPage.ABOUT)
    override fun openEqualizer() = openSettingPage(FolderActionsSheet.SettingPage.EQUALIZER)
    override fun openHistory() = navigation.pushNew(Config.History)
    override fun openFavorites() = navigation.pushNew(Config.Favorites)
    /**
     * Reads the stored flag and writes its opposite.
     */
    override fun toggleFavorite(folderId: Long) = FavoriteStore.setFavorite(folderId, !FavoriteStore.isFavorite(folderId))
    /**
     * The whole song list with no title and sort order 3; an equal configuration from an earlier
     * call is brought forward.
     */
    override fun openRecentlyAdded() = navigation.pushNew(Config.SongList(ContentStateHolder.TYPE_SONGS, null, null, 3))
    override fun openMostPlayed() = navigation.pushNew(Config.MostPlayed)
    /**
     * This and the five lines below switch a tab of the main screen through navigate; no page is
     * pushed.
     */
    override fun openGenres() = navigate(NavigationItem.GENRES)
    override fun openFolders() = navigate(NavigationItem.FOLDERS)
    override fun openAlbums() = navigate(NavigationItem.ALBUMS)
    override fun openArtists() = navigate(NavigationItem.ARTISTS)
    override fun openPlaylists() = navigate(NavigationItem.PLAYLISTS)
    override fun openSongs() = navigate(NavigationItem.SONGS)
    override fun openScanMusic() = openSettingPage(FolderActionsSheet.SettingPage.FOLDERS)
    override fun openThemeSettings() = openSettingPage(FolderActionsSheet.SettingPage.THEME)
    override fun openPlaybackSettings() = openSettingPage(FolderActionsSheet.SettingPage.PLAYBACK)
    override fun openBackup() {}
    override fun openFeedback() {}
    override fun openLicenses() {}
    /** Asks which kind of server to add, then opens its sign-in page. */
    override fun openDriveAccounts() {
        // Connected directories come first, then cloud folders; the chosen position indexes this
        // combined list.
        val drives = DriveCatalog.connectedDirs() + DriveCatalog.cloudFolders()
        createSelection(drives.map { it.title }, object : ItemSelectListener {
            override fun onItemSelected(position: Int) {
                // The list dialog is closed before the page is pushed.
                dismissDialog()
                // FeiNiu opens its settings page for a new folder; WDrive, Navidrome and type 15
                // open the WebDAV sign-in; every other kind opens its account page.
                when (val type = drives[position].driveType) {
                    FeiniuDrive.TYPE -> navigation.pushNew(Config.FeiNiuSettings(null))
                    WDrive.TYPE, NavidromeDrive.TYPE, 15 -> navigation.pushNew(Config.WebDav(type))
                    else -> navigation.pushNew(Config.DriveAccount(type))
                }
            }
        })
    }
    /**
     * The settings of an existing folder, loaded by id in createChild.
     */
    override fun openDriveSettings(folderId: Long) = navigation.pushNew(Config.FeiNiuSettings(folderId))
    override fun openDownloads() = navigation.pushNew(Config.Downloads)
    override fun openBlacklist() {}
    override fun openStatistics() {}
    override fun openPremium() = navigation.pushNew(Config.Account(AccountPage.VIP))
    /**
     * The lyrics settings live on the GENERAL settings page.
     */
    override fun openLyricsSettings() = openSettingPage(FolderActionsSheet.SettingPage.GENERAL)

    /** A pro refusal (the theme actions' EVENT_SHOW_PLAY_MEDIA_SERVER_PRO) opens the VIP page. */
    private val proRefusal = EventListener2 { _, _ -> openPremium() }.also { EventBus.register("EVENT_SHOW_PLAY_MEDIA_SERVER_PRO", it) }
    /**
     * Uses the import input dialog with the localized playlist title. Blank text creates nothing,
     * other text is trimmed, and the dialog is closed by its own id either way.
     */
    override fun createPlaylist() {
        requestImport(ResourceStrings.getString(Res.string.playlist), null, object : ImportCallback {
            override fun onConfirm(request: DialogRequest, text: String) {
                if (text.isNotBlank()) createPlaylist(text.trim())
                dismissDialog(request.id)
            }
        })
    }

    /**
     * An index outside NavigationItem's entries is ignored through getOrNull.
     */
    override fun openTab(index: Int, animate: Boolean) {
        NavigationItem.entries.getOrNull(index)?.let(::navigate)
    }

    /**
     * Always opens with sort order 0.
     */
    override fun openSongList(type: Int, id: Long?, title: String?) = navigation.pushNew(Config.SongList(type, id, title, 0))
    override fun openSortOptions(type: Int, id: Long?) {}
    /**
     * playlistId becomes the page's userId.
     */
    override fun openAlbum(playlistId: Long, itemId: Long, title: String, album: Album?) =
        navigation.pushNew(Config.AlbumPage(playlistId, itemId, title, album))
    /**
     * Only itemId picks the artist; the title and the Artist are not used.
     */
    override fun openArtist(playlistId: Long, itemId: Long, title: String, artist: Artist?) = navigation.pushNew(Config.ArtistPage(itemId))

    /**
     * source becomes the dialog's title and path its message, empty when path is null.
     */
    override fun requestImport(source: String, path: String?, callback: ImportCallback): DialogRequest =
        show(InputDialogConfig(source, path ?: "", null, null, callback::onResult))

    override fun openScanner(autoStart: Boolean) {}

    /**
     * Any failure, such as no desktop support or a malformed URI, falls back to a toast showing
     * the URL.
     */
    override fun openUrl(url: String) {
        runCatching { Desktop.getDesktop().browse(URI(url)) }.onFailure { showMessage(url) }
    }

    override fun setFullScreen(enabled: Boolean) {
        fullScreen.value = enabled
    }

    /**
     * Activates the slot directly on the calling thread, not through onMain, and returns no
     * DialogRequest.
     */
    override fun addToPlaylist(items: List<*>, selection: List<*>, requestItemId: Long) {
        slotNavigator.activate(AddToPlaylistDialogConfig(items, selection, requestItemId, -1L))
    }

    override fun playAll(items: List<*>) = playItems(items, null)
    override fun playFrom(items: List<*>, startId: Long) = playItems(items, startId)
    /**
     * Opens the playlist's song list under the given title.
     */
    override fun openPlaylistDetail(playlistId: Long, itemId: Long, title: String, subtitle: String) =
        navigation.pushNew(Config.SongList(ContentStateHolder.TYPE_PLAYLIST, playlistId, title, 0))
    /**
     * No title is given, and the sort order comes from the caller.
     */
    override fun openPlaylist(id: Long, sortOrder: Int) = navigation.pushNew(Config.SongList(ContentStateHolder.TYPE_PLAYLIST, id, null, sortOrder))
    /**
     * The title is read from the Album table by rowName; with no such row it is null.
     */
    override fun openAlbumSongs(id: Long, sortOrder: Int) =
        navigation.pushNew(Config.SongList(ContentStateHolder.TYPE_ALBUM, id, rowName("SELECT title FROM Album WHERE id = ?", id), sortOrder))

    /** The name of the library row with this id (an album's title, an artist's name): a song list's title. */
    private fun rowName(sql: String, id: Long): String? = runBlocking {
        // runBlocking holds the caller until the read ends. The id is bound to the single
        // placeholder at index 1, and only the first column of the first row is returned; no row
        // gives null.
        DatabaseProvider.database().useReaderConnection { connection ->
            connection.usePrepared(sql) { it.bindLong(1, id); if (it.step()) it.getText(0) else null }
        }
    }
    override fun deletePlaylist(id: Long) = removePlaylist(id)
    /**
     * Same as openAlbumSongs, with the title read from the Artist table.
     */
    override fun openArtistSongs(id: Long, sortOrder: Int) =
        navigation.pushNew(Config.SongList(ContentStateHolder.TYPE_ARTIST, id, rowName("SELECT name FROM Artist WHERE id = ?", id), sortOrder))
    /**
     * Genre lists open without a title.
     */
    override fun openGenreSongs(id: Long, sortOrder: Int) = navigation.pushNew(Config.SongList(ContentStateHolder.TYPE_GENRE, id, null, sortOrder))
    override fun editPlaylist(id: Long) = navigation.pushNew(Config.EditPlaylist(id))
    /**
     * The subtitle is dropped and no Album is passed, so the album page must load its own.
     */
    override fun openAlbumDetail(playlistId: Long, itemId: Long, title: String, subtitle: String) =
        openAlbum(playlistId, itemId, title, null)
    /** A drive folder's root, browsed on its drive (selectAlbum). */
    override fun openDriveFolder(driveId: Long) = selectAlbum(driveId, null)
    /**
     * An unknown id is ignored; an indexing failure is shown as a toast.
     */
    override fun syncDrive(driveId: Long) {
        scope.launch {
            val folder = FolderRepository.getFolder(driveId) ?: return@launch
            runCatching { WebDavComponent.index(folder) }.onFailure { showMessage(it.message ?: it.toString()) }
        }
    }
    /**
     * The event is posted after the folder is removed, so listeners reacting to it read the store
     * without it. An unknown id is ignored.
     */
    override fun removeDrive(driveId: Long) {
        scope.launch {
            val folder = FolderRepository.getFolder(driveId) ?: return@launch
            FolderRepository.removeFolder(folder)
            EventBus.post("EVENT_FOLDER_DELETE", folder)
        }
    }
    /** A directory of a drive folder (the folder's root for a file), browsed on its drive (selectAlbum). */
    override fun openDriveFile(driveId: Long, file: SimpleDriveFile, type: Int, path: String) =
        selectAlbum(driveId, file.takeIf { it.isDirectory }?.filePath)

    /** No purchase can be made here, so the user never has the paid version. */
    override val isPro: Boolean
        get() = false

    /** Downloads a drive's song into the downloads folder; the downloads page lists it. */
    override fun downloadSong(song: SongEntity2) {
        // The toast shows the downloaded file's path on success, or the failure's message.
        scope.launch {
            DownloadStore.download(song).onSuccess { showMessage(it.path) }.onFailure { showMessage(it.message ?: it.toString()) }
        }
    }

    /** Pro tasks run only for the paid version (isPro). */
    override fun startProTask(track: Song2) {}

    // Album page (pages): the wait indicator and the add-to-playlist dialog for its selected songs.
    private val loadingState = MutableValue(false)
    /**
     * Set by showLoading and cleared by dismissLoading; the album page shows its wait indicator
     * while it is true.
     */
    val loading: Value<Boolean> = loadingState
    override fun showLoading() { loadingState.value = true }
    override fun dismissLoading() { loadingState.value = false }
    /**
     * The song ids become the dialog's items, with no preselection and no request item.
     */
    override fun addSongsToPlaylist(ids: List<Long>) = addToPlaylist(ids, emptyList<Any>(), -1L)
    /**
     * The drive paths become the items, and folderId tells the dialog which drive folder they
     * belong to.
     */
    override fun addDriveSongsToPlaylist(paths: List<String>, folderId: Long) {
        slotNavigator.activate(AddToPlaylistDialogConfig(paths, emptyList<Any>(), -1L, folderId))
    }

    // Search (pages): a drive hit asks for a local file to upload into its folder; without one it opens the folder's listing.
    override fun uploadDriveFile(folderId: Long, file: SimpleDriveFile, path: String, accountId: Long) {
        // The chooser is modal and has no parent window, so this call waits until it closes. An
        // approved file is uploaded into file's directory; a cancel opens the listing of file's
        // folder instead.
        val chooser = JFileChooser().apply { dialogTitle = file.fileName }
        if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) startDriveUpload(folderId, file, 0, chooser.selectedFile.path, false)
        else openDriveFile(folderId, file, 0, path)
    }

    override fun onDriveFolderDownloadClick(result: Result<SimpleDriveFile>, component: SearchComponent, folder: Folder) {
        MainScope().launch(block = driveFolderDownloadLambda(result, component, folder))
    }

    override fun onDriveFileDownloadClick(result: Result<SimpleDriveFile>, component: SearchComponent, folder: Folder) {
        MainScope().launch(block = driveFileDownloadLambda(result, component, folder))
    }

    /**
     * Private, yet the nested Dialog class reads it, since a nested class can reach its outer
     * class's private members.
     */
    private companion object {
        /**
         * Shared by every instance of this class; it starts at 0, so the first dialog gets id 1.
         */
        val nextDialogId = AtomicInteger()
    }
}

/**
 * Pushes a page; a page equal to one deeper in the stack is brought to the front instead, since
 * the stack's configurations must be unique (e.g. an album's list opened again from its artist).
 */
private fun StackNavigation<DefaultRootComponent.Config>.pushNew(config: DefaultRootComponent.Config) = pushToFront(config)
