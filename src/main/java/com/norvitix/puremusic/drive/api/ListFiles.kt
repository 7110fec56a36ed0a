/*
 * Returns a pager lambda that calls searchWithFilter with name, page and size, but no filter.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.api.FeiniuDrive.FeiniuClientHolder

internal fun FeiniuClientHolder.listFiles(name: String): suspend (Int, Int) -> Any? =
    { page, size -> api().searchWithFilter(name, page, size) }
