/*
 * Reads the OneDrive client secret from ServerConfigManager, passing a fixed fallback string.
 */
@file:JvmName("OneDriveConfig")

package com.norvitix.puremusic.drive.onedrive

import com.norvitix.puremusic.util.ServerConfigManager

fun getOneDriveClientSecret(): String {
    return ServerConfigManager.getConfigString("onedrive_client_secret", "<ONEDRIVE_CLIENT_SECRET>")
}
