/*
 * A setting content composable that takes RootActions but emits no UI and calls no action.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.runtime.Composable
import com.norvitix.puremusic.media.compose.feature.root.RootActions

object EmptySettingContent {

    @Composable
    fun Content(actions: RootActions) {

    }
}
