/*
 * Implements MainDatabase for Room, as its processor would: the DAO getters (each DAO built once,
 * on first use), the invalidation tracker and clear over every table, and the open delegate that
 * creates the version 1 schema (SCHEMA) on a fresh file and checks every table of an existing one.
 */
package com.norvitix.puremusic.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegateMarker
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.performClear
import com.norvitix.puremusic.db.dao.AlbumArtistDao
import com.norvitix.puremusic.db.dao.AlbumArtistDaoImpl
import com.norvitix.puremusic.db.dao.AlbumDao
import com.norvitix.puremusic.db.dao.AlbumDaoImpl
import com.norvitix.puremusic.db.dao.AlbumSongDao
import com.norvitix.puremusic.db.dao.AlbumSongDaoImpl
import com.norvitix.puremusic.db.dao.ArtistDao
import com.norvitix.puremusic.db.dao.ArtistDaoImpl
import com.norvitix.puremusic.db.dao.FolderDao
import com.norvitix.puremusic.db.dao.FolderDaoImpl
import com.norvitix.puremusic.db.dao.GenreDao
import com.norvitix.puremusic.db.dao.GenreDaoImpl
import com.norvitix.puremusic.db.dao.LyricCacheDao
import com.norvitix.puremusic.db.dao.LyricCacheDaoImpl
import com.norvitix.puremusic.db.dao.PlaylistEntityDao
import com.norvitix.puremusic.db.dao.PlaylistEntityDaoImpl
import com.norvitix.puremusic.db.dao.PlaylistSongDao
import com.norvitix.puremusic.db.dao.PlaylistSongDaoImpl
import com.norvitix.puremusic.db.dao.SongArtistDao
import com.norvitix.puremusic.db.dao.SongArtistDaoImpl
import com.norvitix.puremusic.db.dao.SongGenreDao
import com.norvitix.puremusic.db.dao.SongGenreDaoImpl
import com.norvitix.puremusic.db.dao.TrackDao
import com.norvitix.puremusic.db.dao.TrackDaoImpl
import com.norvitix.puremusic.db.RoomSchema.Companion.int
import com.norvitix.puremusic.db.RoomSchema.Companion.real
import com.norvitix.puremusic.db.RoomSchema.Companion.text
import kotlin.reflect.KClass

class MainDatabase_Impl : MainDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so two threads asking at once still build one DAO.
     * Each DAO holds this database and runs its statements through it.
     */
    private val _folderDao = lazy { FolderDaoImpl(this) }
    private val _trackDao = lazy { TrackDaoImpl(this) }
    private val _albumDao = lazy { AlbumDaoImpl(this) }
    private val _albumSongDao = lazy { AlbumSongDaoImpl(this) }
    private val _artistDao = lazy { ArtistDaoImpl(this) }
    private val _albumArtistDao = lazy { AlbumArtistDaoImpl(this) }
    private val _genreDao = lazy { GenreDaoImpl(this) }
    private val _songArtistDao = lazy { SongArtistDaoImpl(this) }
    private val _songGenreDao = lazy { SongGenreDaoImpl(this) }
    private val _playlistDao = lazy { PlaylistEntityDaoImpl(this) }
    private val _playlistSongDao = lazy { PlaylistSongDaoImpl(this) }
    private val _lyricCacheDao = lazy { LyricCacheDaoImpl(this) }

    /**
     * The getters read .value, so a DAO that is never asked for is never built.
     */
    override fun folderDao(): FolderDao = _folderDao.value
    override fun songDao(): TrackDao = _trackDao.value
    override fun albumDao(): AlbumDao = _albumDao.value
    override fun albumSongDao(): AlbumSongDao = _albumSongDao.value
    override fun artistDao(): ArtistDao = _artistDao.value
    override fun albumArtistDao(): AlbumArtistDao = _albumArtistDao.value
    override fun genreDao(): GenreDao = _genreDao.value
    override fun songArtistDao(): SongArtistDao = _songArtistDao.value
    override fun songGenreDao(): SongGenreDao = _songGenreDao.value
    override fun playlistDao(): PlaylistEntityDao = _playlistDao.value
    override fun playlistSongDao(): PlaylistSongDao = _playlistSongDao.value
    override fun lyricCacheDao(): LyricCacheDao = _lyricCacheDao.value

    /**
     * Passing every SCHEMA table name means writes through any DAO can notify observers of that
     * table. The two empty maps declare no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *SCHEMA.tableNames)

    /**
     * This deletes the rows of every SCHEMA table in the map's order, while the tables themselves
     * stay in place.
     */
    override suspend fun clearAllTables() {
        performClear(this, false, *SCHEMA.tableNames)
    }

    // No DAO uses a type converter.
    override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf()

    /**
     * No DAO return type needs a converter, so Room is given nothing to supply.
     */
    override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf()

    /**
     * With no auto-migration specs and an empty migration list below, the schema at version 1 can
     * only be created fresh or validated as it stands.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    /**
     * On a fresh file, createAllTables runs every createSql and writes the identity hash. On an
     * existing file, validate compares each table's columns, types, nullability and key positions,
     * and the first difference fails the open.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        SCHEMA.openDelegate(1) { connection -> internalInitInvalidationTracker(connection) }

    private companion object {
        /**
         * Folder, Playlist and PlaylistSong get `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
         * and no table-level key clause. The other tables list their key columns in position
         * order; album_song, for example, ends with PRIMARY KEY(`albumId`, `songId`).
         * song_artist_cross_ref keys (songId, artistId) just as SongArtistCrossRef's primaryKeys
         * do. Genre's nameLetter and coverUrl are String? in the entity and are the only nullable
         * columns here; every other column is NOT NULL, so a null bound to one of them fails the
         * statement.
         */
        val SCHEMA = RoomSchema(
            linkedMapOf(
                "Folder" to listOf(int("id", 1), text("name"), text("path"), int("driveType"), int("accountId"),
                    text("token"), text("properties"), text("connectionOption"), int("needsSignIn"),
                    int("videoPasswords"), int("isHidden"), int("updateTime")),
                "Song" to listOf(int("id", 1), text("title"), int("trackNumber"), int("discNumber"), int("duration"),
                    text("path"), text("remotePath"), text("remoteId"), int("folderId"), int("sourceId"), int("fileId"),
                    int("rowId"), int("driveType"), int("albumId"), text("album"), text("artist"), text("albumArtist"),
                    text("genre"), int("size"), int("fileType"), int("modified"), int("added")),
                "Album" to listOf(int("id", 1), text("artistName"), text("albumArtist"), text("title"),
                    text("nameLetter"), text("coverUrl")),
                "album_song" to listOf(int("albumId", 1), int("songId", 2), int("position")),
                "Artist" to listOf(int("id", 1), text("name"), text("nameLetter"), text("coverUrl")),
                "Genre" to listOf(int("id", 1), text("name"), text("nameLetter", false), text("coverUrl", false)),
                "song_artist_cross_ref" to listOf(int("songId", 1), int("artistId", 2), int("sortOrder")),
                "album_artist_cross_ref" to listOf(int("albumId", 1), int("artistId", 2), int("sortOrder")),
                "song_genre_cross_ref" to listOf(int("songId", 1), int("genreId", 2)),
                "Playlist" to listOf(int("id", 1), text("name"), text("nameLetter"), int("sortOrder"), real("rating"),
                    int("type"), text("cover"), int("source"), int("createTime"), int("updateTime")),
                "PlaylistSong" to listOf(int("id", 1), int("playlistId"), int("songId"), text("title"),
                    int("folderId"), text("artist"), int("sortOrder")),
                "LyricCache" to listOf(int("songId", 1), int("lyricId"), text("suffix"), text("remotePath")),
            ),
            autoIdTables = setOf("Folder", "Playlist", "PlaylistSong"),
        )
    }
}
