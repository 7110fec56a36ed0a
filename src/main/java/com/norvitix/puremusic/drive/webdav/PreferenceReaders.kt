/*
 * The file filters WebDavDriveService scans with. DriveDataPreferenceReader takes every file of the
 * chosen folders, none when none was chosen (the scan's consumer sorts files out by suffix);
 * PathPreferenceReader takes only the files named in its list of paths.
 */
package com.norvitix.puremusic.drive.webdav

import com.norvitix.puremusic.drive.PreferenceReader
import com.norvitix.puremusic.drive.model.DriveData

class DriveDataPreferenceReader(private val dataList: List<DriveData>) : PreferenceReader {
    override fun getBoolean(key: String, default: Boolean): Boolean = dataList.isNotEmpty()
}

class PathPreferenceReader(private val paths: List<String>) : PreferenceReader {
    override fun getBoolean(key: String, default: Boolean): Boolean =
        paths.any { it == key || it.replace('\\', '/').substringAfterLast('/') == key }
}
