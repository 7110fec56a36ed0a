/*
 * Returns a pager lambda that forwards name, page and size to searchByName.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.api.FeiniuDrive.FeiniuClientHolder

internal fun FeiniuClientHolder.searchByName(name: String): suspend (Int, Int) -> Any? =
    { page, size -> api().searchByName(name, page, size) }
