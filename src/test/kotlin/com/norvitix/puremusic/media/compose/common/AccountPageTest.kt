/*
 * Opens drive account pages through the root's drive accounts dialog and drives their view models.
 * For a cloud drive, it removes a saved folder from the page's list and checks that saved settings
 * come back in a fresh view model. For Plex, it checks that adding an account with an empty user
 * name shows a toast.
 */
package com.norvitix.puremusic.media.compose.common

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.onedrive.OneDrive
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.drive.pdrive.PDrive
import com.norvitix.puremusic.media.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Collections
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class AccountPageTest {
    /** The account page of the drive kind [title], opened as the user does: the drive accounts list, then that kind. */
    private fun openDriveAccount(title: String): Pair<DefaultRootComponent, AccountViewModel> {
        val root = startedRoot {
            openDriveAccounts()
            val chooser = dialogSlot.value.child!!.instance as DefaultRootComponent.ListDialogConfig
            // The dialog's item index is found from the drive kind's title, just as a click on
            // that row would pick it.
            chooser.listener.onItemSelected(chooser.items.indexOf(title))
        }
        return root to (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.DriveAccountPage).viewModel
    }

    @Test
    fun cloudAccountPageListsRemovesAndKeepsSettings() {
        DriveRegistry.register(OneDrive(HttpClientProvider.client(), CloudServices.repository()))
        // A unique name lets the page's list be searched for this one folder among rows left by
        // other tests.
        val folder = runBlocking { Folder(name = "od-${System.nanoTime()}", driveType = 1).let { it.copy(id = FolderRepository.saveFolder(it)) } }
        val (root, page) = openDriveAccount("OneDrive")
        // Waits up to 50 × 100 ms, which is 5 s, for the page's list to show the folder, and below
        // for the list to drop it.
        repeat(50) { if (page.drives.value.none { it.name == folder.name }) Thread.sleep(100) }
        // The view model calls run on the Swing event thread, and invokeAndWait blocks until they
        // finish.
        SwingUtilities.invokeAndWait { page.removeDrive(page.drives.value.first { it.name == folder.name }) }
        repeat(50) { if (page.drives.value.any { it.name == folder.name }) Thread.sleep(100) }
        assertNull(runBlocking { FolderRepository.getFolder(folder.id) })

        SwingUtilities.invokeAndWait { page.save("me", "pw", true, "/music", false) }
        assertEquals(0, root.childStack.value.backStack.size)
        // A new view model over a fresh lifecycle must read back the values passed to save, so
        // they were stored and not only held in the page.
        val reopened = AccountViewModel(DefaultComponentContext(LifecycleRegistry()), 1, page.navigator)
        assertEquals("/music", reopened.rootPath.value)
        assertEquals(true, reopened.ignoreExternalIp.value)
    }

    @Test
    fun plexSignInRefusesAnEmptyField() {
        DriveRegistry.register(PDrive(HttpClientProvider.client()))
        val toasts = Collections.synchronizedList(mutableListOf<String>())
        // Toasts are collected on another thread into a synchronized list, and the scope is
        // cancelled at the end.
        val collector = CoroutineScope(Dispatchers.Default).apply { launch { ToastUtil.messages.collect { toasts += it } } }
        val (_, page) = openDriveAccount("Plex")
        SwingUtilities.invokeAndWait { page.onUserNameChange(""); page.addDrive() }
        repeat(50) { if (toasts.isEmpty()) Thread.sleep(100) }
        assertEquals(listOf("User name"), toasts.toList())
        collector.cancel()
    }
}
