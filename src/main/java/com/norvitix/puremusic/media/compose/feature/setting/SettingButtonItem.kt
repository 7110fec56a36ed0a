/*
 * Shows an ActionButton3 page titled with the localized SETTING string holding the SwitchSettings rows.
 * Tapping it routes through onClick to the given RootActions.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.runtime.Composable
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.shared.generated.resources.SETTING

object SettingButtonItem {

    @Composable
    fun Content(actions: RootActions) {
        ActionButton3(
            onClick = { onClick(actions) },
            title = stringResource(ResourceIds.string.SETTING),
            content = SwitchSettings
        )
    }

    /**
     * The click's only effect here is actions.clearSelection(). Anything further happens inside
     * RootActions.
     */
    private fun onClick(actions: RootActions) {
        actions.clearSelection()
    }
}
