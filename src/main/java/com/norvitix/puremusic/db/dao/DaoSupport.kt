/*
 * Shared pieces of the hand-written DAO implementations of MainDatabase (what Room's processor
 * would inline in each _Impl): running one statement on a read-only or a writable connection,
 * binding id lists to IN (…) placeholders, and mapping rows of the Song, Playlist and Folder
 * tables to their entities by column name.
 */
package com.norvitix.puremusic.db.dao

import androidx.room3.RoomDatabase
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.db.model.SongEntity2

/** Prepares sql on a read-only connection, binds it, reads it with [read] and closes it. */
internal suspend fun <T> RoomDatabase.readQuery(
    sql: String,
    bind: SQLiteStatement.() -> Unit = {},
    read: SQLiteStatement.() -> T,
): T = performSuspending(this, true, false) { _connection ->
    val _stmt = _connection.prepare(sql)
    try {
        _stmt.bind()
        _stmt.read()
    } finally {
        _stmt.close()
    }
}

/** Prepares sql on a writable connection inside a transaction, binds it and steps it once. */
internal suspend fun RoomDatabase.writeQuery(sql: String, bind: SQLiteStatement.() -> Unit = {}) {
    performSuspending(this, false, true) { _connection ->
        val _stmt = _connection.prepare(sql)
        try {
            _stmt.bind()
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}

/** Replaces the single `(?*)` marker of [sql] by one placeholder per id. */
internal fun inListSql(sql: String, count: Int): String {
    val _stringBuilder = StringBuilder()
    appendPlaceholders(_stringBuilder, count)
    return sql.replace("?*", _stringBuilder.toString())
}

internal fun SQLiteStatement.bindLongs(values: List<Long>, from: Int = 1) {
    values.forEachIndexed { index, value -> bindLong(from + index, value) }
}

internal fun <T> SQLiteStatement.readAll(map: SQLiteStatement.() -> T): List<T> {
    val _result = mutableListOf<T>()
    while (step()) _result.add(map())
    return _result
}

internal fun SQLiteStatement.readLongs(): List<Long> = readAll { getLong(0) }

internal fun SQLiteStatement.readInt(): Int = if (step()) getLong(0).toInt() else 0

private fun SQLiteStatement.long(name: String): Long = getLong(getColumnIndexOrThrow(this, name))

private fun SQLiteStatement.int(name: String): Int = long(name).toInt()

private fun SQLiteStatement.text(name: String): String = getText(getColumnIndexOrThrow(this, name))

private fun SQLiteStatement.bool(name: String): Boolean = long(name) != 0L

internal fun SQLiteStatement.toSongEntity2(): SongEntity2 = SongEntity2(
    id = long("id"), title = text("title"), trackNumber = int("trackNumber"),
    discNumber = int("discNumber"), duration = long("duration"), path = text("path"),
    remotePath = text("remotePath"), remoteId = text("remoteId"), folderId = long("folderId"),
    sourceId = long("sourceId"), fileId = long("fileId"), rowId = long("rowId"),
    driveType = int("driveType"), albumId = long("albumId"), album = text("album"),
    artist = text("artist"), albumArtist = text("albumArtist"), genre = text("genre"),
    size = long("size"), fileType = int("fileType"), modified = long("modified"), added = long("added"),
)

internal fun SQLiteStatement.bindSongEntity2(entity: SongEntity2) {
    bindLong(1, entity.id); bindText(2, entity.title); bindLong(3, entity.trackNumber.toLong())
    bindLong(4, entity.discNumber.toLong()); bindLong(5, entity.duration); bindText(6, entity.path)
    bindText(7, entity.remotePath); bindText(8, entity.remoteId); bindLong(9, entity.folderId)
    bindLong(10, entity.sourceId); bindLong(11, entity.fileId); bindLong(12, entity.rowId)
    bindLong(13, entity.driveType.toLong()); bindLong(14, entity.albumId); bindText(15, entity.album)
    bindText(16, entity.artist); bindText(17, entity.albumArtist); bindText(18, entity.genre)
    bindLong(19, entity.size); bindLong(20, entity.fileType.toLong()); bindLong(21, entity.modified)
    bindLong(22, entity.added)
}

internal fun SQLiteStatement.toPlaylistEntity(): PlaylistEntity = PlaylistEntity(
    id = long("id"), name = text("name"), nameLetter = text("nameLetter"),
    sortOrder = long("sortOrder"), rating = getDouble(getColumnIndexOrThrow(this, "rating")),
    type = int("type"), cover = text("cover"), source = long("source"),
    createTime = long("createTime"), updateTime = long("updateTime"),
)

internal fun SQLiteStatement.toFolder(): Folder = Folder(
    id = long("id"), name = text("name"), path = text("path"), driveType = int("driveType"),
    accountId = long("accountId"), token = text("token"), properties = text("properties"),
    connectionOption = text("connectionOption"), needsSignIn = bool("needsSignIn"),
    videoPasswords = bool("videoPasswords"), isHidden = bool("isHidden"),
    updateTime = long("updateTime"),
)

/**
 * Binds a Folder after its id: `nullif(?, 0)` in the insert lets an id of 0 take a new one, while
 * the update binds the id again at the end for its WHERE clause.
 */
internal fun SQLiteStatement.bindFolder(entity: Folder) {
    bindLong(1, entity.id); bindText(2, entity.name); bindText(3, entity.path)
    bindLong(4, entity.driveType.toLong()); bindLong(5, entity.accountId); bindText(6, entity.token)
    bindText(7, entity.properties); bindText(8, entity.connectionOption)
    bindBoolean(9, entity.needsSignIn); bindBoolean(10, entity.videoPasswords)
    bindBoolean(11, entity.isHidden); bindLong(12, entity.updateTime)
}
