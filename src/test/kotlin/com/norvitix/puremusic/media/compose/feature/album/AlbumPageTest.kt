package com.norvitix.puremusic.media.compose.feature.album

import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.model.Album
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.widget.SelectionHost
import org.junit.Rule
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class AlbumPageTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun albumPageLoadsTheAlbumsSongsInTrackOrder() = runBlocking {
        val id = System.nanoTime()
        val songs = listOf(SongEntity2(id + 2, "Second", trackNumber = 2, albumId = id), SongEntity2(id + 1, "First", trackNumber = 1, albumId = id))
        AlbumComponent.saveAlbum(Album(AlbumEntity(id, "Artist", "Artist", "Album $id", "A"), songs, null, -1L), 0L)
        lateinit var page: AlbumComponent
        startedRoot {
            openAlbum(0L, id, "Album $id", null)
            page = (childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.AlbumPage).component
        }
        withTimeout(5_000L) { while (page.state.value.songs.size < 2) delay(20L) }
        assertEquals(listOf("First", "Second"), page.state.value.songs.map { it.entity.title })
        assertEquals("Album $id", page.state.value.album.entity.title)
    }

    @Test
    fun selectionBarCountsEveryCheckedRow() {
        val rows = List(3) { MutableValue(false) }
        val selection = SelectionState(DefaultComponentContext(LifecycleRegistry())) { rows }
        rule.setContent { SelectionHost(selection) }
        rule.runOnIdle { selection.startSelection(0) }
        rule.runOnIdle { selection.toggle(1) }
        rule.onNodeWithText("2").assertExists()
    }
}
