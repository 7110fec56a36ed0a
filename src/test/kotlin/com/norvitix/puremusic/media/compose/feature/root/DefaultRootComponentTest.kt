package com.norvitix.puremusic.media.compose.feature.root

import com.norvitix.puremusic.db.model.Folder
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNull

class DefaultRootComponentTest {
    private val root = startedRoot()

    @Test
    fun startsOnTheMainScreenAndOpensTabs() = onUi {
        val page = assertIs<DefaultRootComponent.PlayContentComponent.PlayContentPage>(root.childStack.value.active.instance)
        root.openTab(NavigationItem.PLAYLISTS.ordinal)
        assertEquals(NavigationItem.PLAYLISTS, page.component.selectedTab.value)
    }

    @Test
    fun addToPlaylistOpensTheDialogForAFolderOnly() = onUi {
        root.AddToPlaylistAction(null, listOf(1L), 7L, emptyList<Any>())
        assertNull(root.dialogSlot.value.child)
        root.AddToPlaylistAction(Folder(id = 3L), listOf(1L), 7L, emptyList<Any>())
        val config = assertIs<DefaultRootComponent.AddToPlaylistDialogConfig>(root.dialogSlot.value.child?.instance)
        assertEquals(3L, config.folderId)
        root.dismissDialog(config.id)
        assertNull(root.dialogSlot.value.child)
    }
}
