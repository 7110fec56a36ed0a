/*
 * Returns a pager lambda that calls searchWithFilter with name, page and size, and the given
 * filter last.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.api.FeiniuDrive.FeiniuClientHolder

internal fun FeiniuClientHolder.searchWithFilter(name: String, filter: String): suspend (Int, Int) -> Any? =
    { page, size -> api().searchWithFilter(name, page, size, filter) }
