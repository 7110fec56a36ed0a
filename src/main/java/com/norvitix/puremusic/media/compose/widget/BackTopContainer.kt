/*
 * A page with a title bar above its scrolling content: the bar holds the navigation action (a
 * backdrop button that goes back) and the title (a tap scrolls the content to the top). The
 * content gets the page's scroll state and backdrop. BackdropButton is a round button face of a
 * given size and corner radius, tinted while selected; IconImageHead sizes the icon inside it.
 */
package com.norvitix.puremusic.media.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.theme.LocalAppColors

/**
 * With ButtonRadius at half of this size, a 40dp box clipped to RoundedCornerShape(20dp) is a full
 * circle, so the back action's face and ripple are round.
 */
private val ButtonSize = 40.dp
/**
 * Passed to navigationActionContent as its last argument, so a BackdropButton drawn with it
 * matches the circular clip on the enclosing Box.
 */
private val ButtonRadius = 20.dp

/**
 * The same scrollState goes to both navigationActionContent and content, so a bar action can
 * follow the content's scrolling. This composable never scrolls anything itself: the caller owns
 * the state and does the scrolling in onScrollTop.
 */
@Composable
fun BackTopContainer(
    onBack: () -> Unit,
    title: String,
    scrollState: ScrollableState,
    onScrollTop: () -> Unit,
    navigationActionContent: @Composable (ScrollableState, LayerBackdrop, Dp, Color, Dp) -> Unit,
    content: @Composable (ScrollableState, LayerBackdrop) -> Unit,
) {
    // A single backdrop is remembered for the page and handed to both the bar action and the
    // content, so it survives recompositions and both sides refer to the same layer.
    val backdrop = rememberLayerBackdrop()
    // The theme's onSurface colour is the Color argument given to the navigation action, for
    // tinting its icon.
    val tint = MaterialTheme.colorScheme.onSurface
    // The bar has a fixed height and the content Box has weight(1f), so the content gets all the
    // height left under the bar.
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        // The top padding comes before height and background, so the row is statusBarHeight +
        // TopBarHeight tall. The bar colour covers only the TopBarHeight part, and the Column's
        // background shows behind the status bar.
        Row(
            Modifier.fillMaxWidth().padding(top = statusBarHeight()).height(TopBarHeight)
                .background(LocalAppColors.current.topBarColor).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip comes before clickable, so the ripple stays inside the circle. The whole
            // Box is the back target, whatever navigationActionContent draws inside it.
            Box(Modifier.clip(RoundedCornerShape(ButtonRadius)).clickable(onClick = onBack)) {
                // The arguments are passed in this order: scroll state, backdrop, size (40dp),
                // tint, radius (20dp).
                navigationActionContent(scrollState, backdrop, ButtonSize, tint, ButtonRadius)
            }
            // weight(1f) gives the title the width left after the button, so a long title is cut
            // to one line with an ellipsis. The padding comes before clickable, so the 12dp gap is
            // not part of the tap area.
            Text(
                title,
                Modifier.weight(1f).padding(start = 12.dp).clickable(onClick = onScrollTop),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // The content fills the rest of the column and receives the same scroll state and backdrop
        // as the bar action.
        Box(Modifier.fillMaxWidth().weight(1f)) { content(scrollState, backdrop) }
    }
}

/**
 * Only the face is drawn here, with no click handling, so the caller supplies the tap target (as
 * BackTopContainer's Box does). When selected, the background is color at 12% alpha. The content
 * lambda gets backdrop, size, color and radius back unchanged.
 */
@Composable
fun BackdropButton(
    backdrop: LayerBackdrop,
    size: Dp,
    color: Color,
    radius: Dp,
    selected: Boolean,
    content: @Composable (LayerBackdrop, Dp, Color, Dp) -> Unit,
) {
    // The size is applied before the clip and background, so the tinted face is exactly size ×
    // size with the given corner radius.
    Box(
        Modifier.size(size).clip(RoundedCornerShape(radius))
            .background(if (selected) color.copy(alpha = 0.12f) else Color.Transparent),
        contentAlignment = Alignment.Center
    ) { content(backdrop, size, color, radius) }
}

/**
 * The 24dp size modifier is handed to the icon. Inside a 40dp ButtonSize face, that leaves 8dp on
 * each side.
 */
@Composable
fun IconImageHead(content: @Composable (Modifier) -> Unit) = content(Modifier.size(24.dp))
