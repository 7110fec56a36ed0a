/*
 * One kind of drive (WebDAV, Navidrome, FeiNiu, a cloud drive …) as DriveRegistry holds it, keyed
 * by the driveType stored on each Folder. A drive hands out the engine that scans a folder, the
 * request that fetches one of its files, the DriveService that browses it, and signs a new folder
 * in; it tells its name and how a folder of its kind is added. What a drive does not override
 * fails: drives that need an account sign-in this build does not have answer "not signed in".
 */
package com.norvitix.puremusic.drive

import com.norvitix.lib.driver.DriveService
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import kotlinx.serialization.json.Json

abstract class DriveClient(val driveType: Int, val title: String = "") {

    /** Starts adding a folder of this kind: by default the drive accounts page. */
    open fun onAddClick(root: RootActions) = root.openDriveAccounts()

    /** Whether the tags of [song] can be read again from its file (canReadMetadata): not by default. */
    open fun getReadMetadataFlag(song: SongEntity2): Int = 0

    /** Forgets what this kind keeps about its folders (addresses, sessions). */
    open fun clearFolderCache() {}

    /** The engine that scans or reads [folder] (a DriveFolderEngine, a lyric source …), or null. */
    open fun createDriveEngine(folder: Folder): Any? = null

    /** The request that fetches the file at [path] of [folder]. */
    open suspend fun getRequestInfo(folder: Folder, path: String): Result<DriveRequestInfo> =
        Result.failure(IllegalStateException("not signed in"))

    /** The request that downloads the file at [path] of [folder]: by default the one that fetches it. */
    open suspend fun getDownloadInfo(folder: Folder, path: String): Result<DriveRequestInfo> = getRequestInfo(folder, path)

    /** Whether a folder of this kind can be browsed on its drive (its directories and, with [files], its files): not by default. */
    open fun isSupportFileBrowse(files: Boolean): Boolean = false

    /** A browser over the account; [auth] is the decoded token (WebDAVToken, Auth2Token) or null. */
    open fun createService(accountId: Long, auth: Any?): DriveService =
        throw IllegalStateException("not signed in")

    /** Checks the sign-in and returns the folder to save (not yet saved). */
    open suspend fun createFolder(
        token: WebDAVToken,
        folder: Folder?,
        properties: Map<String, String>,
        connectionOption: String
    ): Result<Folder> = Result.failure(IllegalStateException("not signed in"))

    /** The folder to save once a sign-in is checked: [folder], or a new root folder named by its address, with this drive's token and properties. */
    protected fun signedInFolder(folder: Folder?, token: WebDAVToken, properties: Map<String, String>, connectionOption: String): Folder =
        (folder ?: Folder(name = token.url, path = "/")).copy(
            driveType = driveType,
            token = Json.encodeToString(WebDAVToken.serializer(), token),
            properties = Json.encodeToString(properties),
            connectionOption = connectionOption,
            needsSignIn = false,
        )

    companion object {
        fun canReadMetadata(flag: Int): Boolean = flag != 0
    }
}

/** How to fetch one file of a drive. */
data class DriveRequestInfo(
    val url: String,
    val method: String = "GET",
    val headers: Map<String, String> = emptyMap(),
    val body: Any? = null,
)
