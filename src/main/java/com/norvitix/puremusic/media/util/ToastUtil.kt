/*
 * Short messages for the user. Every message goes into [ToastUtil.messages]; the root window
 * collects it and shows each one for a moment.
 */
package com.norvitix.puremusic.media.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

object ToastUtil {

    /**
     * The buffer holds up to 16 unread messages for a collector that is behind, and a 17th drops
     * the oldest. With no collector and no replay, an emitted message is not kept.
     */
    private val _messages = MutableSharedFlow<String>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messages: SharedFlow<String> = _messages.asSharedFlow()

    /**
     * SupervisorJob keeps one failed resource lookup from cancelling the lookups launched after
     * it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun show(message: String) {
        // tryEmit never suspends, so show can be called from any thread or from outside a
        // coroutine.
        _messages.tryEmit(message)
    }

    fun show(resource: StringResource) {
        // The text is loaded in a coroutine, so this message can arrive after a plain message
        // shown later.
        scope.launch { show(getString(resource)) }
    }
}

fun showToast(message: String) = ToastUtil.show(message)

fun showResToast(resource: StringResource) = ToastUtil.show(resource)
