/*
 * Returns a pager lambda that forwards page and size to listItemsByName, with name first.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.api.FeiniuDrive.FeiniuClientHolder

internal fun FeiniuClientHolder.listItemsByName(name: String): suspend (Int, Int) -> Any? =
    { page, size -> api().listItemsByName(name, page, size) }
