/*
 * Keeps shared composable lambdas as object properties, so callers get one instance. Both icon
 * lambdas draw ic_placeholder untinted.
 */
package com.norvitix.puremusic.media.compose.feature.queue

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_placeholder
import com.norvitix.puremusic.shared.generated.resources.placeholder
import com.norvitix.puremusic.media.resources.ResourceStrings

internal object EmptyStateSingletons {
    /**
     * Draws the untinted placeholder icon, with its description taken from
     * ResourceStrings.resolve.
     */
    val placeholderLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_placeholder),
            contentDescription = ResourceStrings.getString(Res.string.placeholder),
            tint = Color.Unspecified,
        )
    }
    /**
     * Empty RowScope content, for icon slots that should render nothing.
     */
    val iconLambda: @Composable RowScope.() -> Unit = {}
    /**
     * Same icon as placeholderLambda, but its description comes through the composable
     * stringResource.
     */
    val emptyLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_placeholder),
            contentDescription = stringResource(Res.string.placeholder),
            tint = Color.Unspecified,
        )
    }
}
