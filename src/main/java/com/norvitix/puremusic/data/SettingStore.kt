/*
 * Declares suspending operations to save settings, look one up by key, and update them by key or
 * id.
 */
package com.norvitix.puremusic.data

import com.norvitix.puremusic.db.model.DriveFileEntry

interface SettingStore {
    suspend fun saveSetting(setting: DriveFileEntry)
    suspend fun getSettingByKey(id: String): String?
    suspend fun updateSettingByKey(key: String)
    suspend fun updateSettingById(id: Long)
}
