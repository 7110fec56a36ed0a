/*
 * Holds one composable lambda that renders a resource painter with no content description, the w.b
 * modifier and a tint taken from n.a_2.d().
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.d.i.n
import androidx.compose.d.w
import androidx.compose.material3.aJ
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.shared.generated.resources.Res.drawable as DrawableRes
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import org.jetbrains.compose.resources.painterResource
import com.norvitix.puremusic.shared.generated.resources.painterIcon

object PainterCache {
    /**
     * Because this is a val on an object, it is created once, and the same lambda instance is
     * handed to every caller.
     */
    val cachedContent: @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        val painter = painterResource(DrawableRes.painterIcon(ResourceIds.DrawableIds.key))
        val tint = n.a_2.d()
        aJ.a(
            painter = painter,
            contentDescription = null,
            modifier = w.b,
            tint = tint
        )
    }
}
