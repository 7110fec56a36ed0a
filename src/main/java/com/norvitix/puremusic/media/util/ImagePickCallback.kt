/*
 * Receives the path of the image the user picked.
 */
package com.norvitix.puremusic.media.util

fun interface ImagePickCallback {
    fun onPicked(path: String)
}
