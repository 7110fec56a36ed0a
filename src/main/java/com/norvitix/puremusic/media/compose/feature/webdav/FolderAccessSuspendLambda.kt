/*
 * Decides how to store a folder connection from the values held by the callback, returning an
 * Outcome with the resulting folder and whether it needs a scan. invoke first reloads any existing
 * folder from the drive repository. It then either rewrites only the connection options in place,
 * or builds fresh properties and has the DriveClient create a folder. For an existing folder, it
 * compares the old and new tokens' url and username and the connection option to choose between
 * resetting the folder for a rescan and simply saving it.
 */
package com.norvitix.puremusic.media.compose.feature.webdav

import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.feiniu.FeiNiuConnectionConfig
import com.norvitix.puremusic.shared.generated.resources.FeiniuStrings
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import com.norvitix.puremusic.media.cloud.CloudServices
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderSelector
import com.norvitix.puremusic.media.resources.ResourceStrings
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class FolderAccessSuspendLambda(
  private val folder: Folder?,
  private val token: WebDAVToken,
  private val resolver: FolderAccessResolver,
  private val callback: FolderAccessResolver.Callback,
  private val driver: DriveClient,
) {
  suspend operator fun invoke(): FolderAccessResolver.Outcome {
    // Reloads by id so every later check uses the stored copy; this stays null when no folder was
    // passed in.
    var parsedFolder = folder?.let { it: Folder ->
      CloudServices.driveRepository().getFolder(it.id)
    }
    // A folder was given but the repository no longer has it, so error throws an
    // IllegalStateException carrying the localized message.
    if (folder != null && parsedFolder == null) {
      error(ResourceStrings.getString(FeiniuStrings.folderNotFoundText(ResourceIds.StringKeys)))
    }
    if (parsedFolder != null && token == resolver.token && callback.connectionOption == parsedFolder.connectionOption) {
      // Same connection and unchanged access code: only the connection options are updated.
      val inputAccessCode = callback.accessCode.trim()
      // Stored properties are decoded as a JSON object of string pairs, and a missing accessCode
      // counts as empty, so a blank input matches a folder saved without one.
      val parsedProps = Json.decodeFromString<Map<String, String>>(parsedFolder.properties)
      if (inputAccessCode == parsedProps["accessCode"].orEmpty()) {
        parsedFolder = parsedFolder.copy(properties = Json.encodeToString(
          FeiNiuConnectionConfig.withConnectionOptions(
            props = parsedProps,
            lan = callback.lan,
            https = callback.https,
          )
        ))
        CloudServices.driveRepository().updateFolder(parsedFolder)
        // This path returns without setting a scan flag.
        return FolderAccessResolver.Outcome(folder = parsedFolder)
      }
    }
    // Built from scratch: stored property keys are not carried over here, only the access code
    // plus whatever withConnectionOptions adds.
    val props = mutableMapOf<String, String>()
    // A blank code such as "   " leaves the key out entirely instead of storing an empty string.
    if (callback.accessCode.isNotBlank()) {
      props["accessCode"] = callback.accessCode.trim()
    }
    // Keeps the stored videoPasswords flag on the created folder; with no stored folder it is
    // false.
    val videoPasswords = parsedFolder?.videoPasswords == true
    val mergedProps = FeiNiuConnectionConfig.withConnectionOptions(
      props = props,
      lan = callback.lan,
      https = callback.https,
    )
    // getOrThrow rethrows any failure from createFolder, so invoke fails before touching the
    // repository.
    val created = driver.createFolder(
      token,
      parsedFolder,
      mergedProps,
      callback.connectionOption,
    ).getOrThrow().copy(videoPasswords = videoPasswords)
    // A folder with no stored predecessor always asks for a scan.
    return if (parsedFolder == null) {
      FolderAccessResolver.Outcome(folder = created, shouldScan = true)
    } else {
      // Both token fields are JSON strings, decoded as WebDAVToken so the server url and username
      // can be compared.
      val oldToken = Json.decodeFromString(WebDAVToken.serializer(), parsedFolder.token)
      val newToken = Json.decodeFromString(WebDAVToken.serializer(), created.token)
      val sameAuthorityAndUser = oldToken.url == newToken.url && oldToken.username == newToken.username
      // Example: the same url and username but a different connectionOption still counts as
      // changed, so the old folder is reset.
      val authChanged = !sameAuthorityAndUser || parsedFolder.connectionOption != created.connectionOption
      if (authChanged) {
        FolderSelector.resetFolder(parsedFolder.id)
        FolderAccessResolver.Outcome(folder = created, shouldScan = true)
      } else {
        // This is the only path in this method that stores the created folder through saveFolder.
        CloudServices.driveRepository().saveFolder(created)
        FolderAccessResolver.Outcome(folder = created)
      }
    }
  }
}
