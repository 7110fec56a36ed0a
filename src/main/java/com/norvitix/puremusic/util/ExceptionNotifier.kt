/*
 * Callback for handing an exception on to whoever reports it.
 */
package com.norvitix.puremusic.util

object ExceptionNotifier {
    fun interface ExceptionCallback {
        fun onException(exception: Exception)
    }
}
