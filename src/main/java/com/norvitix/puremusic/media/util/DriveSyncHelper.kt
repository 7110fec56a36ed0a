/*
 * Keeps the pictures of albums saved from a drive: syncService().sync records the drive picture
 * (its path or address) as the cover of the album whose id the entry carries, then tells the album
 * page on the main thread. An entry whose id is no album id changes nothing.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.drive.model.DriveFileInfo2
import com.norvitix.puremusic.media.database.DatabaseProvider
import com.norvitix.puremusic.media.events.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DriveSyncHelper {
    fun syncService(): DriveSyncHelper = this

    /** [force] is accepted as callers pass it; a picture always replaces the stored cover. */
    suspend fun sync(info: DriveFileInfo2, force: Boolean) {
        val albumId = info.id.toLongOrNull() ?: return
        DatabaseProvider.database().albumDao().updateCover(albumId, info.path)
        withContext(Dispatchers.Main) { EventBus.post("EVENT_ALBUM_COVER_UPDATE", albumId) }
    }
}
