/*
 * Room entity for a music source: a local folder (driveType 0) or a folder on a network drive,
 * with the drive's sign-in token (WebDAVToken JSON) and extra properties (a JSON map such as
 * accessCode, pwd, username).
 */
package com.norvitix.puremusic.db.model

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "Folder")
data class Folder(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val name: String = "",
    val path: String = "",
    val driveType: Int = LOCAL,
    val accountId: Long = 0L,
    val token: String = "",
    val properties: String = "{}",
    val connectionOption: String = "",
    val needsSignIn: Boolean = false,
    val videoPasswords: Boolean = false,
    val isHidden: Boolean = false,
    val updateTime: Long = 0L,
) {
    /** Any folder that is not on this machine. */
    val isRemote: Boolean get() = driveType != LOCAL

    fun isCloud(): Boolean = isRemote

    /** A music server with its own library and search: Navidrome, Plex, FeiNiu, Songloft. */
    val isMediaServer: Boolean get() = driveType in MEDIA_SERVERS

    /** A hidden folder takes no part in the library or in search. */
    val isDisabled: Boolean get() = isHidden

    companion object {
        const val LOCAL = 0

        // The driveTypes of NavidromeDrive (2), PDrive/Plex (11), FeiniuDrive (12), SongloftDrive (15).
        private val MEDIA_SERVERS = setOf(2, 11, 12, 15)
    }
}
