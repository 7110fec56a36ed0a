/*
 * Tests search over the app's database and drives, one kind of hit per test, and then opens each
 * hit the way the search page's row action would. Every name carries a tag unique to the run, so
 * rows left by other tests in the shared database cannot match. A local library folder is built
 * and scanned once, on first use. The remote cases save WebDAV folders whose token URL points
 * either at a fixed loopback URL or at a LocalServer that answers WebDAV listings.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.data.PlaylistRepositoryImpl
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.drive.DriveCallback
import com.norvitix.puremusic.drive.LocalServer
import com.norvitix.puremusic.drive.davListing
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.media.compose.feature.main.browse.LibraryComponent.ArtistWrapper
import com.norvitix.puremusic.media.compose.feature.main.content.ContentStateHolder
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent.Config
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent.PlayContentComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.compose.feature.search.*
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.PlaylistItem
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.FolderScanner
import com.norvitix.puremusic.util.writeTaggedWav
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.jaudiotagger.tag.FieldKey.ALBUM
import org.jaudiotagger.tag.FieldKey.ARTIST
import org.jaudiotagger.tag.FieldKey.TITLE

/** Each kind of search hit, found through DriveApi.search (drive files through searchDrive), then opened. */
class DriveSearchTest {
    private companion object {
        /**
         * The queries change the case of the words after the tag ("ANN" for Ann, "MIX" for mix),
         * so the passing tests show that search matching ignores case.
         */
        val tag = "q${System.nanoTime()}"

        /** A scanned library folder holding "<tag>Dir/one.wav" by the artist "<tag> Ann" on the album "<tag> Album". */
        val library: Folder by lazy {
            // by lazy builds the folder once, when the first test touches library, and every later
            // test reuses it.
            runBlocking {
                val dir = Files.createTempDirectory("search").toFile()
                writeTaggedWav(File(dir, "${tag}Dir/one.wav"), 300, mapOf(TITLE to "$tag One", ARTIST to "$tag Ann", ALBUM to "$tag Album"))
                // The folder is saved before scanning so that the scan gets a folder carrying its
                // id; publish then stores what scanFolder found.
                val folder = Folder(name = "music", path = dir.path).let { it.copy(id = FolderRepository.saveFolder(it)) }
                FolderRepository.publish(FolderScanner.scanFolder(dir.path, folder, object : DriveCallback() {}))
                folder
            }
        }

        /**
         * Each search is scoped to one folder's DriveApi, and getOrThrow turns a failed search
         * into a test failure.
         */
        fun search(query: String, filter: SearchFilter, folder: Folder = library) =
            runBlocking { DriveApi.create(folder.id).search(query, filter).getOrThrow() }

        /** Runs the row action that [action] makes on a fresh search page and returns the page it opened. */
        fun open(action: (SearchComponent) -> () -> Unit): DefaultRootComponent {
            // The row action is built against the search page that openSearch made active, and it
            // is invoked at once.
            val root = startedRoot {
                openSearch()
                action((childStack.value.active.instance as PlayContentComponent.SearchPage).component)()
            }
            return root
        }
    }

    @Test
    fun songHitIsFoundByItsTitle() {
        assertEquals("$tag One", (search("$tag one", SearchFilter.SONGS).songs.single() as Song2).entity.title)
    }

    @Test
    fun artistHitOpensTheArtistPage() {
        val hit = search("$tag ANN", SearchFilter.ARTISTS).artists.single() as ArtistWrapper
        assertEquals("$tag Ann", hit.artist.entity.name)
        assertEquals(Config.ArtistPage(hit.artist.entity.id), open { ArtistAction(it, hit) }.childStack.value.active.configuration)
    }

    @Test
    fun albumHitOpensTheAlbumPage() {
        // NO_FILTER still yields album hits, and the opened AlbumPage must carry the hit's album
        // id.
        val hit = search("$tag album", SearchFilter.NO_FILTER).albums.single() as Album
        val page = open { AlbumAction(it, hit) }.childStack.value.active.configuration as Config.AlbumPage
        assertEquals(hit.entity.id, page.albumId)
    }

    @Test
    fun playlistHitOpensItsSongList() {
        // The playlist is saved with only a name, yet the search scoped to library still finds it.
        val id = runBlocking { PlaylistRepositoryImpl(DatabaseProvider.database().playlistDao()).savePlaylist(PlaylistEntity(name = "$tag mix")) }
        val hit = search("$tag MIX", SearchFilter.PLAYLISTS).playlists.single() as PlaylistItem
        assertEquals(Config.SongList(ContentStateHolder.TYPE_PLAYLIST, id, "$tag mix", 0), open { PlaylistAction(it, hit) }.childStack.value.active.configuration)
    }

    @Test
    fun libraryDirectoryHitListsTheSongsUnderIt() = runBlocking {
        val hit = search("${tag}dir", SearchFilter.FOLDERS).folders.single() as FolderInfo
        // The hit's path is the scanned subfolder, and its count is the one WAV inside it.
        assertEquals(File(library.path, "${tag}Dir").path to 1, hit.path to hit.songCount)
        // For a folder hit, the row action used here is RemoveHistoryAction, and it opens a
        // SongListPage.
        val page = open { RemoveHistoryAction(it, hit) }.childStack.value.active.instance as PlayContentComponent.SongListPage
        val items = page.component.stateHolder.items
        // The items load asynchronously, so the test polls every 10 ms for up to 10 s.
        withTimeout(10_000) { while (items.value.isEmpty()) delay(10) }
        assertEquals(listOf("$tag One"), items.value.map { (it as SongEntity2).title })
    }

    @Test
    fun remoteSourceIsSearchedAndItsDirectoryOpensItsListing() {
        val token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("http://127.0.0.1:9/dav", "", ""))
        val remote = Folder(name = "dav", driveType = WDrive.TYPE, path = "/music", token = token).let { runBlocking { it.copy(id = FolderRepository.saveFolder(it)) } }
        // Only a database row exists for this remote song. The folder hit is its remotePath
        // without the file name: "/music/<tag>Remote/two.mp3" gives "/music/<tag>Remote".
        val song = SongEntity2(System.nanoTime(), "$tag remote", remotePath = "/music/${tag}Remote/two.mp3", folderId = remote.id, driveType = WDrive.TYPE)
        runBlocking { DatabaseProvider.database().songDao().insert(listOf(song)) }
        val result = search("${tag}remote", SearchFilter.NO_FILTER, remote)
        val hit = result.folders.single() as DriveApi.Folder
        assertEquals("/music/${tag}Remote", hit.path)
        // WDrive is registered before the folder hit is opened as a RemoteFolder page.
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        val page = open { FolderAction(it, hit) }.childStack.value.active.configuration as Config.RemoteFolder
        assertEquals(remote.id to hit.path, page.folderId to page.path)
    }

    @Test
    fun driveFileIsFoundBySearchOverWebDav() {
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        // Each listing is a WebDAV multistatus that holds the folder itself and its children:
        // /dav/ holds music/, and /dav/music/ holds one file named by the tag.
        val listings = mapOf("/dav/" to listOf("/dav/", "/dav/music/"), "/dav/music/" to listOf("/dav/music/", "/dav/music/$tag.mp3"))
        LocalServer { ex ->
            val entries = listings[ex.requestURI.rawPath] ?: return@LocalServer 404 to ""
            207 to davListing(entries)
        }.use { server ->
            val token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("${server.url}/dav", "", ""))
            val folder = Folder(name = "dav", driveType = WDrive.TYPE, path = "/", token = token).let { runBlocking { it.copy(id = FolderRepository.saveFolder(it)) } }
            // searchDrive covers every registered folder, so only the hit from this test's folder
            // is kept.
            val hit = runBlocking { SearchComponent.searchDrive(tag, SearchFilter.NO_FILTER) }.flatMap { it.simpleFiles }
                .map { it as FolderFileInfo }.single { it.folder.id == folder.id }
            // The file path is relative to the token's /dav root: /dav/music/<tag>.mp3 becomes
            // /music/<tag>.mp3.
            assertEquals("/music/$tag.mp3", hit.file.simpleDriveFile.filePath)
        }
    }
}
