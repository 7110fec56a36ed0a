/*
 * Checks how the root component starts and routes. The stored start page and the set of shown tabs
 * decide the first tab, and the add-to-playlist action opens a dialog only when it gets a folder.
 * The test changes preferences, then resets them to all tabs and start page 0 before asserting.
 * Component state is read on the UI thread through onUi.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.runtime.mutableStateOf
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.compose.feature.setting.ordering.TabOrderScreen
import com.norvitix.puremusic.media.shortcut.AppPreferences
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNull

class DefaultRootComponentTest {
    /**
     * One root per test instance, used by the dialog test.
     */
    private val root = startedRoot()

    @Test
    fun startsOnTheMainScreenAtTheStoredStartPageAndOpensTabs() {
        AppPreferences.setStartPage(NavigationItem.ALBUMS.ordinal)
        // Built after ALBUMS is stored, so it should start on that tab.
        val root = startedRoot()
        // A start page that the shown tabs leave out gives way to the first shown tab.
        val tabs = mutableStateOf<Collection<Int>>(emptyList())
        // Only GENRES and SONGS are shown, which leaves out ALBUMS, so the root built next must
        // start on GENRES, the first in the list.
        TabOrderScreen.setSelectedIds(tabs, listOf(NavigationItem.GENRES.ordinal, NavigationItem.SONGS.ordinal))
        val hidden = startedRoot()
        // Resets to every tab and start page 0, so roots built afterwards do not keep this test's
        // choices.
        TabOrderScreen.setSelectedIds(tabs, NavigationItem.entries.indices.toList())
        AppPreferences.setStartPage(0)
        onUi {
            val shown = assertIs<DefaultRootComponent.PlayContentComponent.PlayContentPage>(hidden.childStack.value.active.instance)
            assertEquals(NavigationItem.GENRES, shown.component.selectedTab.value)
            val page = assertIs<DefaultRootComponent.PlayContentComponent.PlayContentPage>(root.childStack.value.active.instance)
            assertEquals(NavigationItem.ALBUMS, page.component.selectedTab.value)
            // openTab switches the selected tab of the same main page without replacing it.
            root.openTab(NavigationItem.PLAYLISTS.ordinal)
            assertEquals(NavigationItem.PLAYLISTS, page.component.selectedTab.value)
        }
    }

    @Test
    fun addToPlaylistOpensTheDialogForAFolderOnly() = onUi {
        // A null folder must leave the dialog slot empty.
        root.AddToPlaylistAction(null, listOf(1L), 7L, emptyList<Any>())
        assertNull(root.dialogSlot.value.child)
        // With a folder, the slot holds a config that carries that folder's id.
        root.AddToPlaylistAction(Folder(id = 3L), listOf(1L), 7L, emptyList<Any>())
        val config = assertIs<DefaultRootComponent.AddToPlaylistDialogConfig>(root.dialogSlot.value.child?.instance)
        assertEquals(3L, config.folderId)
        // Dismissing by the config's own id clears the slot.
        root.dismissDialog(config.id)
        assertNull(root.dialogSlot.value.child)
    }
}
