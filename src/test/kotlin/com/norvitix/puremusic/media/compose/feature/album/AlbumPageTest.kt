package com.norvitix.puremusic.media.compose.feature.album

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.model.Album
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class AlbumPageTest {
    @Test
    fun albumPageLoadsTheAlbumsSongsInTrackOrder() = runBlocking {
        val id = System.nanoTime()
        val songs = listOf(SongEntity2(id + 2, "Second", trackNumber = 2, albumId = id), SongEntity2(id + 1, "First", trackNumber = 1, albumId = id))
        AlbumComponent.saveAlbum(Album(AlbumEntity(id, "Artist", "Artist", "Album $id", "A"), songs, null, -1L), 0L)
        lateinit var page: AlbumComponent
        SwingUtilities.invokeAndWait {
            val lifecycle = LifecycleRegistry()
            val root = DefaultRootComponent(DefaultComponentContext(lifecycle)).also { lifecycle.resume() }
            root.openAlbum(0L, id, "Album $id", null)
            page = (root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.AlbumPage).component
        }
        withTimeout(5_000L) { while (page.state.value.songs.size < 2) delay(20L) }
        assertEquals(listOf("First", "Second"), page.state.value.songs.map { it.entity.title })
        assertEquals("Album $id", page.state.value.album.entity.title)
    }
}
