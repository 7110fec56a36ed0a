/*
 * Returns a pager lambda that calls fetchRange with page and size before name.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.api.FeiniuDrive.FeiniuClientHolder

internal fun FeiniuClientHolder.fetchRange(name: String): suspend (Int, Int) -> Any? =
    { page, size -> api().fetchRange(page, size, name) }
