/*
 * Renders the toolbar back button. A localized label becomes the content description, and each
 * click runs goBack, which only calls clearSelection on the given RootActions.
 */
package com.norvitix.puremusic.media.compose.feature.setting.ordering

import androidx.compose.runtime.Composable
import com.norvitix.puremusic.shared.generated.resources.FeiniuStrings
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import com.norvitix.puremusic.media.compose.backdrop.ActionButtons
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import org.jetbrains.compose.resources.stringResource

object ToolbarBackButton {
    @Composable
    fun BackButton(rootActions: RootActions) {
        val onBack: () -> Unit = { goBack(rootActions) }
        // The label is looked up through Compose resources on each composition and reused as the
        // button's accessibility description.
        val title = stringResource(FeiniuStrings.backButtonLabel(ResourceIds.StringKeys))
        ActionButtons.ActionButton(
            onClick = onBack,
            contentDescription = title,
            icon = BackIcons.getComposable()
        )
    }

    private fun goBack(rootActions: RootActions) {
        rootActions.clearSelection()
    }
}
