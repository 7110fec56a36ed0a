/*
 * Runs suspending work on a scope with a given dispatcher, logging failures instead of letting
 * them reach the scope.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.util.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BackgroundRunner(private val scope: CoroutineScope, private val dispatcher: CoroutineDispatcher) {

    fun execute(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(dispatcher) {
        try {
            block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLog.error("background task error", "BackgroundRunner", e)
        }
    }
}
