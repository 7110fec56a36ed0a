/*
 * Returns a pager lambda that makes the same unfiltered searchWithFilter call as listFiles.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.api.FeiniuDrive.FeiniuClientHolder

internal fun FeiniuClientHolder.listTracks(name: String): suspend (Int, Int) -> Any? =
    { page, size -> api().searchWithFilter(name, page, size) }
