/*
 * The window's layout mode: 0 regular, 1 compact (smaller toolbar icons and padding). The root
 * window sets it.
 */
package com.norvitix.puremusic.media.util

object DisplayUtil {
    var layoutMode: Int = 0
}
