/*
 * Lists one cloud-drive folder page by page and, when the account has a registered folder, records
 * new audio files as songs and shows already-known songs in place of raw drive entries.
 * Construction decodes the token, builds a DriveService and loads the first page; refresh appends
 * the next page using the stored page token. Each page goes through saveSongs and then
 * collectAudioFiles, and saveSongs publishes one FolderContent built from the new songs, their
 * albums, matched images and a cover file. The files list and the selects list in ViewData must
 * stay index-aligned, and every state write happens on the Main dispatcher.
 */
package com.norvitix.puremusic.media.compose.feature.cloud.folder

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.model.Auth2Token
import com.norvitix.lib.driver.model.DriveFile
import com.norvitix.lib.driver.model.DriveFileInfo
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.lib.driver.model.SimpleDriveFileData
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.common.PathUtils
import com.norvitix.puremusic.data.Genre
import com.norvitix.puremusic.data.SongArtistCrossRef
import com.norvitix.puremusic.db.model.AlbumArtistEntity
import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.ArtistEntity
import com.norvitix.puremusic.db.model.FileEntity
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.db.model.SongGenreEntity
import com.norvitix.puremusic.drive.DriveFolderEngine
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.DriveServiceProvider
import com.norvitix.puremusic.drive.api.FeiniuDrive
import com.norvitix.puremusic.drive.download.FileNameMatcher
import com.norvitix.puremusic.drive.download.FolderInfo
import com.norvitix.puremusic.drive.model.DriveFileInfo2
import com.norvitix.puremusic.drive.model.ScanResult as FolderContent
import com.norvitix.puremusic.drive.navidrome.NavidromeDrive
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderChecks
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.compose.ui.AudioSuffixes
import com.norvitix.puremusic.media.compose.scan.SongResolver
import com.norvitix.puremusic.media.compose.ui.SuffixLists
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.Logger
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.model.Song
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.model.SongMapper
import com.norvitix.puremusic.util.AppInfo
import com.norvitix.puremusic.util.AppLog
import com.norvitix.puremusic.util.IdGenerator
import com.norvitix.puremusic.util.LetterUtils
import com.norvitix.puremusic.util.SongLinker
import com.norvitix.puremusic.util.SongConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class CloudFolderComponent(
    val driveType: Int,
    val accountId: Long,
    val tokenJson: String,
    val folderFile: SimpleDriveFile,
    val callback: RootActions,
    componentContext: ComponentContext,
) : ComponentContext by componentContext {

    /**
     * Snapshot rendered by the UI. files holds raw SimpleDriveFile entries mixed with converted
     * songs, and selects holds one flag per entry at the same index, so the two lists always grow
     * together.
     */
    data class ViewData(
        val files: List<Any> = emptyList(),
        val selects: List<MutableValue<Boolean>> = emptyList(),
        val loadMoreState: LoadMoreState = LoadMoreState.LoadMoreStateDefault(false, true),
    )

    val state = MutableValue(ViewData())

    val scope: CoroutineScope =
        ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())

    /**
     * True only while the first page loads in init; refresh reports progress through loadMoreState
     * instead.
     */
    val loading = MutableValue(false)

    private val pageSize = 50

    // Page token handed to getFolderFiles when loading the next page
    internal var folderId: String? = null
    /**
     * OAuth drive types decode an Auth2Token, the Navidrome, FeiNiu and WebDAV types decode a
     * WebDAVToken, and every other type gets null. Malformed JSON throws here, during construction.
     */
    private val auth: Any? = if (FolderChecks.isOAuth(driveType)) {
        Json.decodeFromString(Auth2Token.serializer(), tokenJson)
    } else if (driveType == NavidromeDrive.TYPE || driveType == FeiniuDrive.TYPE || driveType == WDrive.TYPE) {
        Json.decodeFromString(WebDAVToken.serializer(), tokenJson)
    } else {
        null
    }
    /**
     * Property initializers run in declaration order, so auth must be declared above this line and
     * driveService above the init block that uses it.
     */
    val driveService: DriveService = DriveServiceProvider.createService(accountId, driveType, auth)

    /**
     * The lambda reads state on each call, so SelectionState always sees the current flags,
     * including ones appended by refresh.
     */
    val childComponent = SelectionState(componentContext, itemsProvider = { state.value.selects })

    /**
     * Loads the first page as soon as the component exists.
     */
    init {
        loading.value = true
        scope.launch {
            try {
                val folder = CloudServices.driveRepository().getFolder(accountId)
                // A null page token asks the drive for the first page of pageSize entries.
                val result: Pair<SimpleDriveFileData, String?> = driveService.getFolderFiles(folderFile, false, pageSize, null)
                // Without a registered folder nothing is saved and the page is shown as raw drive
                // entries.
                val files: List<Any> = if (folder != null) {
                    // saveSongs runs before collectAudioFiles, so the repository lookups there
                    // happen after this page has been processed.
                    saveSongs(result.first.simpleDriveFiles)
                    collectAudioFiles(result.first.simpleDriveFiles, folder)
                } else {
                    result.first.simpleDriveFiles.map { it.simpleDriveFile }
                }
                withContext(Dispatchers.Main) {
                    folderId = result.second
                    // hasMore is true when the drive returned a
                    // next-page token.
                    state.value = state.value.copy(
                        files = files,
                        selects = files.map { MutableValue(false) },
                        loadMoreState = LoadMoreState.LoadMoreStateDefault(false, result.second != null),
                    )
                }
            } catch (e: Throwable) {
                // On failure the state stays as it was and only the log records the error.
                AppLog.error("query folder list error", "DriveFolderSelectComponent", e)
                val error = e.message ?: "error"
                Logger.log(error)
            }
            // Runs after both success and failure, so the spinner always clears.
            withContext(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    /**
     * Loads the page after the stored token and appends it. With no stored token, folderId!!
     * throws and the catch sets the Error state.
     */
    fun refresh() {
        // Set synchronously on the caller's thread, before the background request starts.
        state.value = state.value.copy(loadMoreState = LoadMoreState.LoadingMore)
        scope.launch {
            try {
                val result: Pair<SimpleDriveFileData, String?> =
                    driveService.getFolderFiles(folderFile, false, pageSize, folderId!!)
                val folder = CloudServices.driveRepository().getFolder(accountId)
                val files: List<Any> = if (folder != null) {
                    saveSongs(result.first.simpleDriveFiles)
                    collectAudioFiles(result.first.simpleDriveFiles, folder)
                } else {
                    result.first.simpleDriveFiles.map { it.simpleDriveFile }
                }
                withContext(Dispatchers.Main) {
                    folderId = result.second
                    // New flags are appended alongside new files, so with 50 entries shown and 20
                    // fetched both lists reach 70.
                    state.value = state.value.copy(
                        files = state.value.files + files,
                        selects = state.value.selects + files.map { MutableValue(false) },
                        loadMoreState = LoadMoreState.LoadMoreStateDefault(false, result.second != null),
                    )
                }
            } catch (e: Throwable) {
                AppLog.error("query folder list error", "DriveFolderSelectComponent", e)
                val error = e.message ?: "error"
                Logger.log(error)
                withContext(Dispatchers.Main) {
                    // Previously loaded files stay; only the footer switches to the error state.
                    state.value = state.value.copy(loadMoreState = LoadMoreState.Error(e))
                }
            }
        }
    }

    /** Records this page's new songs when the account has a registered folder (the companion's saveSongs). */
    suspend fun saveSongs(songs: List<DriveFileInfo>) = saveSongs(accountId, songs)

    /**
     * Returns the listed song entries whose selection flag is set. It reads the flag at the same
     * index as each file, which relies on both lists having equal length; selected raw drive
     * entries are dropped by the type filter.
     */
    fun getSelectedFiles(): List<Song2> {
        return state.value.files.filterIndexed { index, _ -> state.value.selects[index].value }.filterIsInstance<Song2>()
    }

    fun dispatchSelection() {
        val selectFiles = getSelectedFiles()
        if (selectFiles.isNotEmpty()) {
            // Hands the song ids of the selected songs to the add-to-playlist dialog.
            callback.addSongsToPlaylist(selectFiles.map { it.song.id })
        }
    }

    fun playSelection() {
        val selectFiles = getSelectedFiles()
        if (selectFiles.isNotEmpty()) {
            // Plays the selected songs from the first.
            Analytics.playSongs(selectFiles, 0)
        }
    }

    fun computeFolderId(): Long {
        // Hashes the text "<driveType>-<fileId>". For example, drive type 3 with file id abc
        // hashes "3-abc".
        return IdGenerator.stableId("${driveType}-${folderFile.fileId}")
    }

    companion object {
        private val logTag = "CloudFolderFileComponent"

        /**
         * Returns without doing anything when the account has no registered folder. The first pass
         * sorts non-directory entries into audio, image and cover groups. The second pass resolves
         * audio files not yet stored, then images and the cover file are attached before one
         * FolderContent is published.
         */
        suspend fun saveSongs(accountId: Long, songs: List<DriveFileInfo>) {
            val folder = CloudServices.driveRepository().getFolder(accountId) ?: return
            val audioSuffixes = AudioSuffixes.all()
            // Keyed by the drive entry, so the second pass reuses each resolved DriveFile instead of
            // calling toDriveFile again.
            val driveFiles = HashMap<SimpleDriveFile, DriveFile>()
            var imageFiles = ArrayList<SimpleDriveFile>()
            val lyricSuffixes = SuffixLists.imageSuffixes()
            val driveFileInfo2List = ArrayList<DriveFileInfo2>()
            var lyricFile: SimpleDriveFile? = null
            for (driveFileInfo in songs) {
                val songFile = driveFileInfo.simpleDriveFile
                if (songFile.isDirectory) {
                    continue
                }
                // Checks run audio first, then cover, then image, so each file lands in at most one
                // group.
                if (FileNameMatcher.matches(audioSuffixes, songFile.fileName)) {
                    driveFiles[songFile] = toDriveFile(songFile, folder)
                } else if (FileNameMatcher.matches(lyricSuffixes, songFile.fileName) &&
                    songFile.fileName.startsWith("cover.")
                ) {
                    // A later match overwrites an earlier one, so only the last cover file in the page
                    // is kept.
                    lyricFile = songFile
                } else if (FileNameMatcher.matches(lyricSuffixes, songFile.fileName)) {
                    imageFiles.add(songFile)
                }
            }
            val folderRepository = FolderRepository.get()
            val shared = FolderInfo.isShared(folder)
            val folderTitle = FolderInfo.title(folder)
            val folderPath = FolderInfo.path(folder)
            val isRecursive = FolderInfo.isRecursive(folder)
            val lyricLocalSongList = ArrayList<Any>()
            val fileEntityLocalSongList = ArrayList<Any>()
            val songArtworkAssociationLocalSongList = ArrayList<Any>()
            val fileEntities = ArrayList<FileEntity>()
            val song1List = ArrayList<Song>()
            val song2List = ArrayList<SongEntity2>()
            val filteredFiles = ArrayList<SimpleDriveFile>()
            for (driveFileInfo in songs) {
                val file = driveFileInfo.simpleDriveFile
                if (file.isDirectory || !FileNameMatcher.matches(audioSuffixes, file.fileName)) continue
                val driveFile = driveFiles[file] ?: continue
                // Files already stored go to song2List and are not resolved again. Their album ids
                // still receive the cover file.
                val song2 = folderRepository.getSong(IdGenerator.stableId(driveFile.id))
                if (song2 == null) {
                    // Added in the same order as song1List, so index i in both lists refers to the
                    // same file. The image pairing below depends on this.
                    filteredFiles.add(file)
                    val result = SongResolver.resolve(
                        driveFileInfo.driveModel,
                        driveFile,
                        folder,
                        shared,
                        folderTitle,
                        folderPath,
                        folderRepository.database(),
                        isRecursive,
                    )
                    song1List.add(result.song())
                    result.lyrics()?.let { lyricLocalSongList.add(it) }
                    result.covers()?.let { fileEntityLocalSongList.add(it) }
                    result.artworks()?.let { songArtworkAssociationLocalSongList.add(it) }
                } else {
                    song2List.add(song2)
                }
            }
            // Pair each image with the new song whose file name matches it
            imageFiles.forEach { image ->
                song1List.forEachIndexed { index, song ->
                    val songFile = filteredFiles[index]
                    // An image pairs with a song when both normalized file names are equal.
                    if (PathUtils.nameWithoutExtension(image.fileName) == PathUtils.nameWithoutExtension(songFile.fileName)) {
                        // Falls back to createTime when the drive reports no positive updateTime. For
                        // example, updateTime 0 with createTime 1500 stores 1500.
                        val updateTime =
                            if (image.updateTime <= 0L) {
                                image.createTime
                            } else {
                                image.updateTime
                            }
                        fileEntities.add(
                            FileEntity(
                                song.id,
                                folder.id,
                                image.url,
                                updateTime,
                                PathUtils.nameWithoutExtension(image.fileName),
                            ),
                        )
                        // Returns from the outer forEach lambda, so each image attaches to at most the
                        // first matching song and the loop moves on to the next image.
                        return@forEach
                    }
                }
            }
            // One entry per distinct album id across new and existing songs. Songs on albums 7, 7 and
            // 9 give two entries, both pointing at the same file url.
            if (lyricFile != null) {
                var allLyricSongIds = song1List.map { it.albumId } + song2List.map { it.albumId }
                allLyricSongIds = allLyricSongIds.distinct()
                allLyricSongIds.forEach {
                    driveFileInfo2List.add(
                        DriveFileInfo2(
                            it.toString(),
                            folder.id,
                            lyricFile.url,
                        ),
                    )
                }
            }
            // Full content is published only when new songs exist. Otherwise only the cover entries
            // are published, and nothing at all when both are empty.
            if (song1List.isNotEmpty()) {
                val songLocalSongList = ArrayList<SongEntity2>()
                val allSongHashIdLocalSongList = ArrayList<SongArtistCrossRef>()
                val songMd5LocalSongList = ArrayList<ArtistEntity>()
                val songSearchLocalSongList = ArrayList<SongGenreEntity>()
                val songTextLocalSongList = ArrayList<Genre>()
                song1List.forEach { song ->
                    songLocalSongList.add(SongMapper.toEntity(song, folder.driveType, folder.id))
                    IdGenerator.collectSongArtists(
                        song.artistName,
                        song.id,
                        allSongHashIdLocalSongList,
                        songMd5LocalSongList,
                    )
                    // Songs with an empty genre add nothing to the search lists.
                    if (song.genre.isNotEmpty()) {
                        SongLinker.collectGenres(
                            song.genre,
                            song.id,
                            songSearchLocalSongList,
                            songTextLocalSongList,
                        )
                    }
                }
                // Albums are derived only from songs resolved in this call, not from ones already
                // stored.
                val albumList = AppInfo.groupAlbums(songLocalSongList)
                val albumMd5LocalSongList = ArrayList<AlbumArtistEntity>()
                val albumLocalSongList = ArrayList<AlbumEntity>()
                albumList.forEach { album ->
                    albumLocalSongList.add(
                        AlbumEntity(
                            album.id,
                            album.artistName,
                            album.albumArtist,
                            album.title,
                            LetterUtils.sortKey(album.title),
                            "",
                        ),
                    )
                    // Appends to songMd5LocalSongList as well, so that list carries entries from both
                    // the song and the album artist steps.
                    IdGenerator.collectAlbumArtists(album.artistNames, album.id, songMd5LocalSongList, albumMd5LocalSongList)
                }
                // Arguments are positional, so their order must match the FolderContent constructor.
                // Image pairs go in fileEntities and the cover entries in driveFileInfo2List.
                val result = FolderContent(
                    songLocalSongList,
                    albumLocalSongList,
                    songMd5LocalSongList,
                    null,
                    null,
                    fileEntities,
                    driveFileInfo2List,
                    emptyList(),
                    lyricLocalSongList,
                    songArtworkAssociationLocalSongList,
                    fileEntityLocalSongList,
                    allSongHashIdLocalSongList,
                    albumMd5LocalSongList,
                    songTextLocalSongList,
                    songSearchLocalSongList,
                )
                publishContent(result)
                AppLog.debug(logTag, "save songs ${song1List.size}", true)
            } else if (driveFileInfo2List.isNotEmpty()) {
                // Only the cover entries are filled; every other slot is empty or null.
                val result = FolderContent(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    null,
                    null,
                    null,
                    driveFileInfo2List,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                )
                publishContent(result)
            }
        }

        /**
         * Maps each entry to its stored song when one exists, otherwise keeps the raw entry. The
         * output has the same length and order as the input, which keeps it aligned with the selection
         * flags built from it.
         */
        internal suspend fun collectAudioFiles(
            files: List<DriveFileInfo>,
            folder: Folder
        ): List<Any> {
            val synced = ArrayList<Any>()
            val suffixes = AudioSuffixes.all()
            val folderRepository = FolderRepository.get()
            files.forEach { driveFileInfo ->
                val simpleDriveFile = driveFileInfo.simpleDriveFile
                if (!simpleDriveFile.isDirectory && FileNameMatcher.matches(
                        suffixes,
                        simpleDriveFile.fileName
                    )
                ) {
                    val driveFile = toDriveFile(simpleDriveFile, folder)
                    // Songs are keyed by the hash of the resolved drive file id, the same key
                    // saveSongs checks.
                    val entity = folderRepository.getSong(IdGenerator.stableId(driveFile.id))
                    synced.add(
                        if (entity != null) {
                            SongConverter.convert(entity)
                        } else {
                            simpleDriveFile
                        },
                    )
                } else {
                    synced.add(simpleDriveFile)
                }
            }
            return synced
        }

        private suspend fun publishContent(content: FolderContent) {
            FolderRepository.publish(content)
        }

        /**
         * Looks up the engine registered for the folder's drive type. The !! throws when no engine is
         * created, and the cast throws when the engine is not a DriveFolderEngine. The engine turns
         * the entry's file id and update time into the id used for the song hash.
         */
        private fun toDriveFile(songFile: SimpleDriveFile, folder: Folder): DriveFile {
            val key = folder.driveType
            val engine = DriveRegistry.get(key).createDriveEngine(folder)!!
            val fileId = (engine as DriveFolderEngine).resolveFileId(songFile.fileId, songFile.updateTime)
            // An entry with no path gets one from its name, so a.mp3 becomes /a.mp3.
            val songFilePath = songFile.filePath ?: ("/" + songFile.fileName)
            return DriveFile(
                fileId,
                songFile.fileName,
                songFile.createTime,
                songFile.updateTime,
                songFile.url,
                songFile.fileLength,
                folder.id,
                folder.driveType,
                songFilePath,
                songFile.fileId,
                songFile.isDirectory,
                songFile.extendId1,
            )
        }
    }
}
