/*
 * Stand-in for nanihadesuka's LazyColumnScrollbar library (JitPack only, not on Maven Central):
 * the list or grid with Compose desktop's VerticalScrollbar at its end edge.
 */
package my.nanihadesuka.compose

import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * This stub models only enabled, whereas the library's ScrollbarSettings also sets the side, thumb
 * thickness, colours and selection mode, so none of those can be chosen here.
 */
data class ScrollbarSettings(val enabled: Boolean = true)

@Composable
fun LazyColumnScrollbar(
    state: LazyListState,
    settings: ScrollbarSettings = ScrollbarSettings(),
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        if (settings.enabled) {
            VerticalScrollbar(rememberScrollbarAdapter(state), Modifier.align(Alignment.CenterEnd).fillMaxHeight())
        }
    }
}

@Composable
fun LazyVerticalGridScrollbar(
    state: LazyGridState,
    settings: ScrollbarSettings = ScrollbarSettings(),
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        if (settings.enabled) {
            VerticalScrollbar(rememberScrollbarAdapter(state), Modifier.align(Alignment.CenterEnd).fillMaxHeight())
        }
    }
}
