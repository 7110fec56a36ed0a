/*
 * Binds an exception to a callback so it can be delivered later with a single invoke call.
 */
package com.norvitix.puremusic.util

internal class ExceptionCallbackLambda(
    private val callback: ExceptionNotifier.ExceptionCallback,
    private val exception: Exception
) {
    fun invoke() {
        callback.onException(exception)
    }
}
