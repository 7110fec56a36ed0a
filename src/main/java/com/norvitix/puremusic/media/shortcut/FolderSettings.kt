/*
 * Per-source and per-folder numbers (a drive source's mode/status by its id, a remote folder's
 * sort order), in the "folder_settings" store of the data directory.
 */
package com.norvitix.puremusic.media.shortcut

import com.norvitix.lib.kmp.kv.KVSettings

object FolderSettings {

    private val prefs get() = KVSettings.getSetting("folder_settings")

    fun getValue(key: Int): Int = prefs.getInt(key.toString(), 0)
    fun setValue(key: Int, value: Int) = prefs.putInt(key.toString(), value)
    fun getIntOr(key: Int, default: Int): Int = prefs.getInt(key.toString(), default)
    fun getIntOrDefault(key: Int, default: Int): Int = getIntOr(key, default)
    fun setIntValue(key: Int, value: Int) = setValue(key, value)

    fun getSortOrder(folderId: Long, default: Int): Int = prefs.getInt("sort_$folderId", default)
    fun setSortOrder(folderId: Long, order: Int) = prefs.putInt("sort_$folderId", order)
}
