/*
 * The library database: folders (sources), songs, albums, artists, genres and their links,
 * playlists and their songs, and the lyric files found on drives. DatabaseProvider opens it once
 * through DatabaseFactory.createMainDatabase.
 */
package com.norvitix.puremusic.db

import androidx.room3.ConstructedBy
import androidx.room3.Database
import androidx.room3.RoomDatabase
import com.norvitix.puremusic.data.Genre
import com.norvitix.puremusic.data.SongArtistCrossRef
import com.norvitix.puremusic.db.dao.AlbumArtistDao
import com.norvitix.puremusic.db.dao.AlbumDao
import com.norvitix.puremusic.db.dao.AlbumSongDao
import com.norvitix.puremusic.db.dao.ArtistDao
import com.norvitix.puremusic.db.dao.FolderDao
import com.norvitix.puremusic.db.dao.GenreDao
import com.norvitix.puremusic.db.dao.LyricCacheDao
import com.norvitix.puremusic.db.dao.PlaylistEntityDao
import com.norvitix.puremusic.db.dao.PlaylistSongDao
import com.norvitix.puremusic.db.dao.SongArtistDao
import com.norvitix.puremusic.db.dao.SongGenreDao
import com.norvitix.puremusic.db.dao.TrackDao
import com.norvitix.puremusic.db.model.AlbumArtistEntity
import com.norvitix.puremusic.db.model.AlbumEntity
import com.norvitix.puremusic.db.model.AlbumSong
import com.norvitix.puremusic.db.model.ArtistEntity
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.LyricCacheEntity
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.PlaylistSongEntity
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.db.model.SongGenreEntity

/**
 * These twelve entities match the twelve tables in MainDatabase_Impl's SCHEMA, and version 1 is
 * the number that class passes to openDelegate. Tables are created and cleared only from SCHEMA,
 * so a new entity also needs its table added there, or it is never created.
 */
@Database(
    entities = [
        Folder::class, SongEntity2::class, AlbumEntity::class, AlbumSong::class, ArtistEntity::class,
        Genre::class, SongArtistCrossRef::class, AlbumArtistEntity::class, SongGenreEntity::class,
        PlaylistEntity::class, PlaylistSongEntity::class, LyricCacheEntity::class,
    ],
    version = 1,
)
/**
 * Room's builder gets the instance from MainDatabaseConstructor.initialize rather than by looking
 * the class up at run time.
 */
@ConstructedBy(MainDatabaseConstructor::class)
abstract class MainDatabase : RoomDatabase() {
    /**
     * In MainDatabase_Impl each getter returns one shared DAO, built on its first call and then
     * reused.
     */
    abstract fun folderDao(): FolderDao
    /**
     * The getter is named songDao but returns a TrackDao, whose implementation is TrackDaoImpl.
     */
    abstract fun songDao(): TrackDao
    abstract fun albumDao(): AlbumDao
    abstract fun albumSongDao(): AlbumSongDao
    abstract fun artistDao(): ArtistDao
    abstract fun albumArtistDao(): AlbumArtistDao
    abstract fun genreDao(): GenreDao
    abstract fun songArtistDao(): SongArtistDao
    abstract fun songGenreDao(): SongGenreDao
    abstract fun playlistDao(): PlaylistEntityDao
    abstract fun playlistSongDao(): PlaylistSongDao
    /**
     * The lyric cache DAO serves the LyricCache table, keyed by songId.
     */
    abstract fun lyricCacheDao(): LyricCacheDao
}
