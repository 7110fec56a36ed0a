/*
 * Which kind of music source a folder is, by its drive type: OAuth cloud drives (OneDrive 1,
 * GDrive 3, ADrive 4, QDrive 5, CDrive 6, RDrive 7, X139 8, FDrive 9, DDrive 10), network shares
 * (FeiNiu NAS 12, WebDAV 19) and the other remote sources (media servers and web drives).
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.api.FeiniuDrive
import com.norvitix.puremusic.drive.wdrive.WDrive

object FolderChecks {
    private val oauthTypes = setOf(1, 3, 4, 5, 6, 7, 8, 9, 10)
    private val networkShareTypes = setOf(FeiniuDrive.TYPE, WDrive.TYPE)

    fun isOAuth(driveType: Int): Boolean = driveType in oauthTypes

    fun isNetworkShare(driveType: Int): Boolean = driveType in networkShareTypes
}

fun isCloudDrive(folder: Folder): Boolean = FolderChecks.isOAuth(folder.driveType)

fun isNetworkShare(folder: Folder): Boolean = FolderChecks.isNetworkShare(folder.driveType)

fun isWebDrive(folder: Folder): Boolean = folder.isRemote && !isCloudDrive(folder) && !isNetworkShare(folder)
