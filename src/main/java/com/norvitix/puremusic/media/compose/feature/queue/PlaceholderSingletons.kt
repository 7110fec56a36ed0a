/*
 * Keeps composable lambdas as object properties, so callers get the same instance every time.
 * placeholderLambda and emptyLambda both draw ic_placeholder untinted.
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

internal object PlaceholderSingletons {
    /**
     * Gets its description through the composable stringResource.
     */
    val placeholderLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_placeholder),
            contentDescription = stringResource(Res.string.placeholder),
            tint = Color.Unspecified,
        )
    }
    /**
     * Empty RowScope content, for slots that take an icon but should show nothing.
     */
    val iconLambda: @Composable RowScope.() -> Unit = {}
    /**
     * Draws the same icon as placeholderLambda but gets its description from
     * ResourceStrings.resolve instead of stringResource.
     */
    val emptyLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_placeholder),
            contentDescription = ResourceStrings.getString(Res.string.placeholder),
            tint = Color.Unspecified,
        )
    }
}
