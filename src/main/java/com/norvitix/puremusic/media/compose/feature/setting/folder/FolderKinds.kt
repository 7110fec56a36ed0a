/*
 * What the folder rows ask of a saved folder and of the scan callbacks: the folder's kind (for its
 * icon), its tags (default, locked, excluded: flags in its properties) and the path shown.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveFolderEngine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun Folder.isCloudFolder(): Boolean = isCloudDrive(this)

fun Folder.isOnlineFolder(): Boolean = isWebDrive(this)

fun Folder.isRemoteFolder(): Boolean = isRemote && !isNetworkShare(this)

fun Folder.isNetworkFolder(): Boolean = isNetworkShare(this)

fun Folder.isServerFolder(): Boolean = isNetworkShare(this)

private fun Folder.flag(key: String): Boolean =
    runCatching { Json.parseToJsonElement(properties).jsonObject[key]?.jsonPrimitive?.booleanOrNull }.getOrNull() ?: false

val Folder.isDefault: Boolean get() = flag("default")

val Folder.isLocked: Boolean get() = flag("locked")

val Folder.isExcluded: Boolean get() = flag("excluded")

val Folder.isRemoved: Boolean get() = flag("removed")

/** The path as shown: a drive folder's root paths on one line. */
val Folder.displayPath: String get() = DriveFolderEngine.parseRootPaths(this).joinToString(", ").ifEmpty { path }

