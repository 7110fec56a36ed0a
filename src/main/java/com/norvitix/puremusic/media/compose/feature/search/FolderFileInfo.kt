/*
 * Pairs a database Folder record with one DriveFileInfo so both travel together.
 */
package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.lib.driver.model.DriveFileInfo
import com.norvitix.puremusic.db.model.Folder

class FolderFileInfo(val folder: Folder, val file: DriveFileInfo)
