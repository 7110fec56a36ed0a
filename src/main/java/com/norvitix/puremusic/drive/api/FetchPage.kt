/*
 * Returns a pager lambda that calls fetchPage with page and size before name.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.api.FeiniuDrive.FeiniuClientHolder

internal fun FeiniuClientHolder.fetchPage(name: String): suspend (Int, Int) -> Any? =
    { page, size -> api().fetchPage(page, size, name) }
