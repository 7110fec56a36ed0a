/*
 * Implements SettingStore by forwarding each suspend call directly to the injected DriveSyncDao,
 * keeping no state or caching of its own.
 */
package com.norvitix.puremusic.drive.repository

import com.norvitix.puremusic.data.SettingStore
import com.norvitix.puremusic.db.dao.DriveSyncDao
import com.norvitix.puremusic.db.model.DriveFileEntry

class DriveFileRepositoryImpl(
    private val dao: DriveSyncDao,
) : SettingStore {

    override suspend fun saveSetting(entry: DriveFileEntry) {
        dao.insert(entry)
    }

    override suspend fun getSettingByKey(key: String) {
        dao.deleteByKey(key)
    }

    /**
     * Returns whatever DriveFileEntry the DAO gives back for the key, null included.
     */
    override suspend fun updateSettingByKey(key: String): DriveFileEntry? = dao.updateByKey(key)

    override suspend fun updateSettingById(id: Long) {
        dao.updateById(id)
    }
}
