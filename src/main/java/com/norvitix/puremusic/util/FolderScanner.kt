/*
 * Walks a local folder tree to collect audio files and cover images, builds songs from their tags
 * or file names, and turns them into database entities for one ScanResult. scanFolder drives the
 * whole pass: the recursive scanFile fills the song and cover lists, and covers are then tied to
 * albums by directory. An optional artist subfolder supplies artist images, and songs are grouped
 * into albums with their artist and genre links. All working lists are local to a call, so nothing
 * is shared between scans.
 */
package com.norvitix.puremusic.util

import com.norvitix.lib.kmp.file.KFile
import com.norvitix.lib.kmp.file.createFile
import com.norvitix.puremusic.common.PathUtils
import com.norvitix.puremusic.data.Genre
import com.norvitix.puremusic.data.SongArtistCrossRef
import com.norvitix.puremusic.db.model.AlbumArtistEntity
import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.ArtistEntity
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.db.model.SongGenreEntity
import com.norvitix.puremusic.drive.DriveCallback
import com.norvitix.puremusic.drive.download.FileNameMatcher
import com.norvitix.puremusic.drive.model.DriveFileInfo2
import com.norvitix.puremusic.drive.model.ScanResult
import com.norvitix.puremusic.media.compose.ui.AudioSuffixes
import com.norvitix.puremusic.media.compose.ui.SuffixLists
import com.norvitix.puremusic.media.tag.AudioTag
import com.norvitix.puremusic.media.util.AudioTagReader
import com.norvitix.puremusic.media.util.Logger
import com.norvitix.puremusic.model.AlbumInfo
import com.norvitix.puremusic.model.Song
import com.norvitix.puremusic.model.SongMapper

object FolderScanner {
    /**
     * Both suffix lists are read once, when the object is first used.
     */
    private val audioSuffixes = AudioSuffixes.all()
    private val imageSuffixes = SuffixLists.imageSuffixes()

    suspend fun scanFolder(
        path: String,
        folder: Folder,
        callback: DriveCallback
    ): ScanResult {
        val file = createFile(path)
        // A missing root yields a result whose fifteen lists are all empty, and the callback is
        // never called.
        if (!file.exists()) {
            Logger.log("file not exist")
            return ScanResult(
                emptyList(), emptyList(), emptyList(),
                emptyList(), emptyList(), emptyList(),
                emptyList(), emptyList(), emptyList(),
                emptyList(), emptyList(), emptyList(),
                emptyList(), emptyList(), emptyList(),
            )
        }
        // songMap 只在扫描时用于查重，不进 ScanResult。
        val songMap = HashMap<Long, Song>()
        val songs = mutableListOf<Song>()
        val albumImageFiles = mutableListOf<DriveFileInfo2>()
        val covers = mutableListOf<KFile>()
        scanFile(
            callback, file,
            songs, covers,
            folder.id, folder.driveType,
            songMap
        )

        val separator = PathUtils.separator(folder.driveType)
        if (covers.isNotEmpty()) {
            // Each cover is assigned to at most one album: the first song in the same directory
            // wins, and break stops the search. A cover in a folder with no songs is dropped.
            for (image in covers) {
                for (song in songs) {
                    val absolutePathSlash = PathUtils.parentPath(
                        song.data, separator
                    )
                    // 封面与歌曲在同一目录时，作为该歌曲所属专辑的封面
                    val imagePath = image.parentFile?.absolutePath
                    // Both forms are compared so the match holds whether parentPath returns the
                    // directory with or without a trailing separator, e.g. /m/a and /m/a/.
                    val imagePathSlash = image.parentFile?.absolutePath + separator
                    if (absolutePathSlash == imagePath || absolutePathSlash == imagePathSlash) {
                        // The image is keyed by the song's album ID rendered as a string.
                        val driveFileInfo = DriveFileInfo2(
                            song.albumId.toString(), folder.id,
                            image.absolutePath
                        )
                        albumImageFiles.add(driveFileInfo)
                        break
                    }
                }
            }
        }


        // An optional artist subfolder under the root holds images whose base names serve as IDs:
        // a file 42.jpg yields the key 42. Non-image files there are ignored.
        val artistFolder = createFile(file.absolutePath + separator + "artist")
        val artistImageFiles = mutableListOf<DriveFileInfo2>()
        if (artistFolder.exists()) {
            val files = artistFolder.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (f in files) {
                    if (FileNameMatcher.matches(imageSuffixes, f.name)) {
                        val id = PathUtils.nameWithoutExtension(f.name)
                        artistImageFiles.add(DriveFileInfo2(id, folder.id, f.absolutePath))
                    }
                }
            }
        }

        return toScanResult(songs.map { SongMapper.toEntity(it, folder.driveType, folder.id) }, albumImageFiles, artistImageFiles)
    }

    /**
     * The library rows of [dbSongs] (a folder's or a media server's songs): the songs, their
     * albums, artists and genres and the links between them, with the cover images found.
     */
    fun toScanResult(
        dbSongs: List<SongEntity2>,
        albumImageFiles: List<DriveFileInfo2> = emptyList(),
        artistImageFiles: List<DriveFileInfo2> = emptyList(),
    ): ScanResult {
        val songArtists = mutableListOf<SongArtistCrossRef>()
        val artists = mutableListOf<ArtistEntity>()
        val genres = mutableListOf<Genre>()
        val songGenres = mutableListOf<SongGenreEntity>()

        // Every song, duplicates included, contributes its artist and genre links.
        for (song in dbSongs) {
            IdGenerator.collectSongArtists(song.artist, song.id, songArtists, artists)
            SongLinker.collectGenres(song.genre, song.id, songGenres, genres)
        }

        val albumInfos: List<AlbumInfo> = AppInfo.groupAlbums(dbSongs)
        val albumArtists = mutableListOf<AlbumArtistEntity>()
        val albums = mutableListOf<AlbumEntity>()
        for (album in albumInfos) {
            // The sort letter comes from the album title, and the last field is always an empty
            // string here.
            val albumEntity = AlbumEntity(
                album.id,
                album.artistName,
                album.albumArtist,
                album.title,
                LetterUtils.sortKey(album.title),
                ""
            )
            albums.add(
                albumEntity
            )
            IdGenerator.collectAlbumArtists(album.artistNames, album.id, artists, albumArtists)
        }

        // Positional slots not filled by this scan stay empty lists.
        return ScanResult(
            dbSongs, albums, artists,
            emptyList(), emptyList(), emptyList(),
            albumImageFiles, artistImageFiles, emptyList(),
            emptyList(), emptyList(), songArtists,
            albumArtists, genres, songGenres
        )
    }

    /**
     * Recursively visits a file. Directories descend into every child that is not an image, and
     * images count only when named cover.* (case-sensitive). Audio files become songs, and
     * anything else is skipped.
     */
    private suspend fun scanFile(
        progress: DriveCallback,
        file: KFile,
        songs: MutableList<Song>,
        covers: MutableList<KFile>,
        folderId: Long, folderFlag: Int,
        songMap: MutableMap<Long, Song>
    ) {
        if (file.isDirectory()) {
            val files = file.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (f in files) {
                    if (FileNameMatcher.matches(
                            imageSuffixes,
                            f.name
                        )
                    ) {
                        // Other images in a directory, such as folder.jpg, are neither kept nor
                        // scanned.
                        if (f.name.startsWith("cover.")) {
                            covers.add(f)
                        }
                    } else {
                        scanFile(progress, f, songs, covers, folderId, folderFlag, songMap)
                    }
                }
            }
        } else if (FileNameMatcher.matches(audioSuffixes, file.name)) {
            // If reading fails or returns null, tag stays null and duration stays 0, so every
            // field below falls back to file-based defaults.
            var tag: AudioTag? = null
            var duration = 0L
            try {
                val result = AudioTagReader.read(file.absolutePath).getOrThrow()
                tag = result?.tags
                duration = result?.duration ?: 0L
            } catch (e: Exception) {
                // 读取失败时按无标签处理
            }

            // Fallbacks: the title comes from the file name without its extension, and the album
            // from the parent directory name, then the literal unknown.
            val songTitle = tag?.title ?: PathUtils.nameWithoutExtension(file.name)
            val albumName = tag?.album ?: file.parentFile?.name ?: "unknown"
            var artistName = IdGenerator.normalizeName(tag?.artist)
            val albumArtistNames = tag?.albumArtists
            val discNumber = tag?.discNumber ?: 0
            val trackNumber = tag?.trackNumber ?: 0
            val fileType = tag?.fileType ?: 1

            // The ID is derived before an empty or <unknown> artist is replaced, so it uses the
            // normalized name rather than the substitute unknown. File size feeds in too, so the
            // same tags at another size give another ID.
            val songId: Long = CurrentSong.generateId(
                fileType,
                trackNumber, songTitle, artistName, albumName, file.length()
            )
            if (artistName.isEmpty() || artistName == "<unknown>") {
                artistName = "unknown"
            }

            val albumArtist: String = AppInfo.resolveAlbumArtist(
                albumArtistNames,
                artistName
            )
            val genre = tag?.genre ?: ""
            val albumId: Long = AppInfo.albumId(
                albumName,
                albumArtist
            )
            val song = Song(
                songId,
                songTitle,
                trackNumber,
                discNumber,
                duration,
                file.absolutePath,
                file.absolutePath,
                file.lastModified(),
                albumId,
                albumName,
                "",
                file.lastModified(),
                file.length(),
                CurrentSong.mapFileType(fileType),
                artistName,
                albumArtist,
                genre,
            )
            // The song is added before the duplicate check, so a repeated ID still appears in
            // songs and later in dbSongs. songMap keeps the first file seen and only drives the
            // log message.
            songs.add(song)
            val songExist = songMap[songId]
            if (songExist != null) {
                AppLog.debug(
                    "FolderScanUtil",
                    "have save song $songTitle ${file.absolutePath} pre ${songExist.data}",
                    true
                )
            } else {
                songMap[songId] = song
            }
            // Progress reports the running count of audio files found, not a fraction.
            progress.onProgress(songs.size)
        }
    }

}
