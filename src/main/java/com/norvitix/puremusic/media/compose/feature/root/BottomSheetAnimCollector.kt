/*
 * Logs each Boolean it receives and passes it unchanged, in arrival order, to
 * component.updateBottomSheetAnim.
 */
package com.norvitix.puremusic.media.compose.feature.root

import com.norvitix.puremusic.util.AppLog
import kotlinx.coroutines.flow.FlowCollector

internal class BottomSheetAnimCollector(
    private val component: DefaultRootComponent,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        AppLog.debug("PlayContent", "bottomSheetState anim state change $value")
        component.updateBottomSheetAnim(value)
    }
}
