/*
 * Maps SheetShowEvent values to visibleState. Show calls visibleState.value = true at once. Close
 * launches sheetState.hide() and later calls visibleState.value = false unless sheetState.isVisible holds.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.runtime.MutableState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetVisibilityCollector(
    private val visibleState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : FlowCollector<SheetShowEvent> {

    override suspend fun emit(value: SheetShowEvent) {
        when (value) {
            SheetShowEvent.Show -> visibleState.value = true
            SheetShowEvent.Close -> {
                // Launching means emit does not wait on sheetState.hide(), so the flow can deliver
                // the next event in the meantime.
                scope.launch {
                    sheetState.hide()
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
            sheetState: SheetState,
            visibleState: MutableState<Boolean>,
            throwable: Throwable?,
        ) {
            if (!sheetState.isVisible) {
                visibleState.value = false
            }
        }
    }
}
