/*
 * Maps SheetShowEvent values to visibleState. Show calls visibleState.a(true) at once. Close
 * launches sheetState.d() and later calls visibleState.a(false) unless sheetState.h() holds.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.c.aK
import androidx.compose.material3.cr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SheetVisibilityCollector(
    private val visibleState: aK<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: cr,
) : FlowCollector<SheetShowEvent> {

    override suspend fun emit(value: SheetShowEvent) {
        when (value) {
            SheetShowEvent.Show -> visibleState.a(true)
            SheetShowEvent.Close -> {
                // Launching means emit does not wait on sheetState.d(), so the flow can deliver
                // the next event in the meantime.
                scope.launch {
                    sheetState.d()
                }.invokeOnCompletion {
                    // invokeOnCompletion fires on normal completion, on failure and on
                    // cancellation, so the reset check runs in every case.
                    resetVisibleOnHide(sheetState, visibleState, it)
                }
            }
        }
    }

    private companion object {
        fun resetVisibleOnHide(
            sheetState: cr,
            visibleState: aK<Boolean>,
            throwable: Throwable?,
        ) {
            if (!sheetState.h()) {
                visibleState.a(false)
            }
        }
    }
}
