/*
 * Holds one composable lambda that renders a resource painter with no content description, the
 * plain Modifier and a white tint (Color.White).
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.shared.generated.resources.Res.drawable as DrawableRes
import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.shared.generated.resources.painterIcon

object PainterCache {
    /**
     * Because this is a val on an object, it is created once, and the same lambda instance is
     * handed to every caller.
     */
    val cachedContent: @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        val painter = painterResource(DrawableRes.painterIcon)
        val tint = Color.White
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier,
            tint = tint
        )
    }
}
