/*
 * Image checks for the player's colours: whether a decoded cover has transparent pixels.
 */
package com.norvitix.puremusic.util

import coil3.Image
import coil3.toBitmap

object ImageUtils {
    fun hasAlpha(image: Image): Boolean = runCatching { !image.toBitmap().computeIsOpaque() }.getOrDefault(false)
}
