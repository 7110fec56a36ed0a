/*
 * The program's start: installs the log's console output, unpacks a restore made in the last run,
 * registers the drives, opens the databases and the drive client, builds the Decompose lifecycle
 * and component context, creates the root component and shows its active child in one desktop
 * window; closing the window ends the program once the playing song's position is saved.
 */
package com.norvitix.puremusic

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.extensions.compose.lifecycle.LifecycleController
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootContent
import com.norvitix.puremusic.media.compose.ui.image.DriveCoverFetcher
import com.norvitix.puremusic.media.compose.ui.image.SongCoverFetcher
import com.norvitix.puremusic.media.compose.feature.setting.DesktopShortcutActions
import com.norvitix.puremusic.media.compose.feature.setting.backup.BackupController
import com.norvitix.puremusic.history.HistoryDbHolder
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.compose.feature.root.initRootClient
import com.norvitix.puremusic.media.util.CloudDriveRegistrar
import com.norvitix.puremusic.media.util.HttpClientProvider
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import javax.swing.SwingUtilities
import kotlin.system.exitProcess
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.app_name
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalComposeUiApi::class)
fun main() {
    // AppLog's lines reach the console through Napier's antilog.
    Napier.base(DebugAntilog())
    // A restore made in the last run is unpacked before the settings and databases are read.
    BackupController.applyRestore()
    val lifecycle = LifecycleRegistry()
    val backDispatcher = BackDispatcher()
    lateinit var root: DefaultRootComponent
    SwingUtilities.invokeAndWait {
        root = DefaultRootComponent(DefaultComponentContext(lifecycle, backHandler = backDispatcher))
    }
    CloudDriveRegistrar.registerDrives(HttpClientProvider.client(), false)
    CoroutineScope(Dispatchers.IO).launch {
        // Opens the library and history databases in the data directory before a page needs them.
        CloudServices.folderRepository().getFolders()
        HistoryDbHolder.historyDao.getProgress(0L)
        initRootClient()
        Analytics.restoreLastQueue()
    }
    // Song covers: coil gets a Song2 from the screens and loads its album's cover; a drive's cover comes over http(s) with the drive's sign-in.
    SingletonImageLoader.setSafe { ImageLoader.Builder(it).components { add(SongCoverFetcher.Factory()); add(DriveCoverFetcher.Factory()) }.build() }
    var saving: Job? = null
    application(exitProcessOnExit = false) {
        val windowState = rememberWindowState(width = 1100.dp, height = 720.dp)
        LifecycleController(lifecycle, windowState)
        Window(
            onCloseRequest = { saving = Analytics.saveProgress(false); exitApplication() },
            state = windowState,
            title = stringResource(Res.string.app_name),
            onPreviewKeyEvent = DesktopShortcutActions::onKeyEvent,
        ) {
            // Escape is the window's back event: an open dialog or sheet takes it, else the root goes back.
            BackHandler { backDispatcher.back() }
            RootContent(root)
        }
    }
    // The position is written on a background task that ends on the UI thread, so it is awaited here.
    runBlocking { saving?.join() }
    exitProcess(0)
}
