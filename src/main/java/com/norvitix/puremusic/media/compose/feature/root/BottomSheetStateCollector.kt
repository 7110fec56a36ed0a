/*
 * Forwards each Boolean to component.updateBottomSheet with the animated flag fixed at
 * construction, and both branches pass the received value unchanged.
 */
package com.norvitix.puremusic.media.compose.feature.root

import com.norvitix.puremusic.util.AppLog
import kotlinx.coroutines.flow.FlowCollector

internal class BottomSheetStateCollector(
    private val component: DefaultRootComponent,
    private val animated: Boolean,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        AppLog.debug("PlayContent", "bottomSheetState change $value")
        if (value) {
            component.updateBottomSheet(true, animated)
        } else {
            component.updateBottomSheet(false, animated)
        }
    }
}
