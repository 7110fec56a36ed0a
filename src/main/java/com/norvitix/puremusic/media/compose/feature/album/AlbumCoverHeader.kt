/*
 * Lays out a square cover image beside a text panel, with a round icon button and a wide pill
 * button pinned to the bottom of the panel. The cover passes its layout to updateSelectionStart
 * along with a shared height state. The panel reads that state as its minimum height, so it is
 * never shorter than the cover and the buttons sit no higher than the cover's lower edge. Taps go
 * out through onAction, or through onRetry when one is given.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.resources.ResourceStrings as ResourceLookup
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.action_button_background
import com.norvitix.puremusic.shared.generated.resources.action_button_icon
import com.norvitix.puremusic.shared.generated.resources.action_label
import com.norvitix.puremusic.shared.generated.resources.label_icon
import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.ui.getToDp

/**
 * title may be any value; null becomes an empty string before it reaches MediaItemContent. painter
 * is the cover's placeholder. onRetry is optional and only makes the sub-description tappable.
 */
@Composable
private fun ErrorContent(title: Any?, imageUrl: String, description: String, subDescription: String, buttonText: String, onAction: (Int) -> Unit, painter: Painter, onRetry: (() -> Unit)?) {
    Row(
        modifier = Modifier.padding(start = 14.dp, top = 8.dp, end = 14.dp).fillMaxWidth()
    ) {
        // Set from the cover's layout; the details box is at least this tall.
        val measuredHeight = remember { mutableStateOf(0) }


        // The cover takes 45% of the row's width, and aspectRatio(1f) makes its height equal that
        // width. updateSelectionStart runs after each layout with the shared state and the cover's
        // coordinates.
        MediaItemContent(
            title ?: "",
            imageUrl,
            Modifier.fillMaxWidth(0.45f)
                .onGloballyPositioned { updateSelectionStart(measuredHeight, it) }
                .aspectRatio(1f)
                .clip(Shapes.largeShape),
            placeholder = painter,
        )


        // The panel fills the remaining width. On the first pass the state is still 0, so there is
        // no minimum height; once the cover's height arrives, the state change recomposes the
        // panel with that floor, converted through getToDp.
        Box(
            modifier = Modifier.fillMaxWidth().heightIn(min = getToDp(measuredHeight.value))
        ) {
            Column(
                modifier = Modifier.padding(top = 6.dp)
            ) {
                // Bold and 1.15 times the titleMedium size, so 16 sp becomes 18.4 sp; it is capped
                // at two lines.
                Text(
                    text = description,
                    modifier = Modifier.padding(start = 16.dp),
                    color = MaterialTheme.typography.titleMedium.color,
                    fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.15f,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                )

                // Without onRetry the sub-description is a plain label; with it, a tap calls
                // invokeConfirm with onRetry. clickableText comes before padding, so the padding
                // is part of the tap area.
                val modifier = if (onRetry != null) {
                    Modifier.clickableItem { invokeConfirm(onRetry) }
                } else {
                    Modifier
                }

                Text(
                    text = subDescription,
                    modifier = modifier.padding(start = 16.dp, top = 5.dp),
                    style = MaterialTheme.typography.bodyMedium
                )


                // buttonText is only shown as body text here; it is not the label of either button
                // below.
                Text(
                    text = buttonText,
                    modifier = Modifier.padding(start = 16.dp, top = 5.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )

                // Reserves 60 dp (12 of padding plus 48 of height) at the bottom of the column, so
                // the text does not run under the button row overlaid on the Box's bottom start.
                Spacer(
                    modifier = Modifier.padding(top = 12.dp).height(48.dp),
                )
            }


            // Drawn over the column inside the same Box, 12 dp in from the start and 6 dp up from
            // the bottom.
            Row(
                modifier = Modifier.padding(start = 12.dp).align(Alignment.BottomStart).padding(bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 46 dp background tinted with the primary color sits under a 20 dp white icon;
                // a tap goes to invokeWithOneAlt with onAction.
                Box(
                    modifier = Modifier.clickableItem { invokeWithOneAlt(onAction) },
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(Res.drawable.action_button_background),
                        contentDescription = null,
                        modifier = Modifier.size(46.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                    )
                    Icon(
                        painter = painterResource(Res.drawable.action_button_icon),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.White,
                    )
                }

                // Fills the rest of the row as a 42 dp pill. Because the padding comes before
                // clip, background and clickableButton, the 12 dp start gap is neither colored nor
                // tappable. A tap goes to invokeWithZeroAlt with onAction.
                Row(
                    modifier = Modifier.height(42.dp).padding(start = 12.dp).fillMaxWidth()
                        .clip(RoundedCornerShape(26.dp))
                        .background(MaterialTheme.colorScheme.primary)
                        .clickableItem { invokeWithZeroAlt(onAction) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(Res.drawable.label_icon),
                        contentDescription = null,
                        tint = Color.White,
                    )
                    // The label comes from ResourceLookup, not from buttonText.
                    Text(
                        text = ResourceLookup.getString(Res.string.action_label),
                        modifier = Modifier.padding(start = 2.dp),
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }

    }
}
