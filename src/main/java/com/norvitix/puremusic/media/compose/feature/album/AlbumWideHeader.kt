/*
 * Builds a header in Compose: a square cover beside a column with the title, the artist, an extra
 * line of text and two pill buttons pinned to the column's bottom. renderEntryLabel lays out the
 * header and passes its onQueueItemClick callback down to ActionButtons. Nothing is stored between
 * recompositions, and every value comes from the parameters, MaterialTheme or the shared
 * resources.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.backdrop.AppText
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_primary_action
import com.norvitix.puremusic.shared.generated.resources.ic_secondary_action
import com.norvitix.puremusic.shared.generated.resources.primary_action
import com.norvitix.puremusic.shared.generated.resources.secondary_action
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

// Header row: cover image on the left, title, artist and extra text with the action buttons on the right
@Composable
internal fun renderEntryLabel(
    cover: Any?,
    coverDescription: String,
    title: String,
    artist: String,
    selectedIndex: String,
    onQueueItemClick: (Int) -> Unit,
    noDiscColorDrawable: Painter,
    leaveTrigger: (() -> Unit)?,
) {
    Row(
        modifier = Modifier
            .padding(start = 14.dp, top = 8.dp, end = 14.dp)
    ) {
        // A null cover becomes an empty string, so MediaItemContent always gets a non-null model,
        // and noDiscColorDrawable goes in as its placeholder. A width of 156dp with aspect ratio 1
        // gives a 156dp square, and clip gives it the Shapes.smallShape outline.
        MediaItemContent(
            cover ?: "",
            coverDescription,
            Modifier
                .width(156.dp)
                .aspectRatio(1f)
                .clip(Shapes.smallShape),
            placeholder = noDiscColorDrawable,
        )
        // The fixed 156dp height matches the cover square. This lets the weighted Spacer below
        // push the buttons down to the cover's bottom edge. Only horizontal padding is set, so the
        // whole height is left for the content.
        Column(
            modifier = Modifier
                .height(156.dp)
                .padding(start = 24.dp, end = 26.dp)
        ) {
            val transcribedColor = MaterialTheme.typography.titleMedium.color
            // The font size is scaled from the theme, for example a 16sp titleMedium gives 18.4sp.
            // The two-line limit caps how much of the fixed-height column a long title can take.
            AppText(
                title,
                Modifier.padding(top = 6.dp),
                fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.15f,
                color = transcribedColor,
                maxLines = 2,
            )
            // The artist line is only clickable when a handler is given
            val artistModifier = if (leaveTrigger != null) {
                // The caller's modifier chain adds padding after clickableItem, so the 10dp gap
                // above the artist is also clickable.
                Modifier.clickableItem { leaveTrigger() }
            } else {
                Modifier
            }
            Text(
                text = artist,
                modifier = artistModifier
                    .padding(top = 10.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = selectedIndex,
                modifier = Modifier
                    .padding(top = 10.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            // Takes all the height the texts leave over, which places the buttons at the bottom of
            // the column.
            Spacer(modifier = Modifier.weight(1f))
            ActionButtons(onQueueItemClick)
        }
    }
}

// Filled and outlined pill buttons; they report 0 and 1 to the click handler
@Composable
private fun ActionButtons(onQueueItemClick: (Int) -> Unit) {
    Row(
        modifier = Modifier
            .padding(bottom = 6.dp)
    ) {
        // Order matters here. Clip comes before background and clickableButton, so the fill and
        // the touch area follow the 26dp rounded shape. The paddings come after the click, so the
        // 16dp/20dp and 8dp insets respond to taps too.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(26.dp))
                .background(MaterialTheme.colorScheme.primary)
                .clickableItem { onQueueItemClick(0) }
                .padding(start = 16.dp, end = 20.dp)
                .padding(top = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the label are LightGray so they show up on the primary-colored fill.
            Icon(
                painter = painterResource(Res.drawable.ic_primary_action),
                contentDescription = null,
                tint = Color.LightGray,
            )
            Text(
                text = stringResource(Res.string.primary_action),
                modifier = Modifier
                    .padding(start = 2.dp),
                color = Color.LightGray,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(modifier = Modifier.width(14.dp))
        // This button has no fill. Its 1dp border reuses the clip's 26dp shape, so the outline
        // matches the rounded touch area.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(26.dp))
                .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(26.dp))
                .clickableItem { onQueueItemClick(1) }
                .padding(start = 16.dp, end = 20.dp)
                .padding(top = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the label take the primary color to match the border.
            Icon(
                painter = painterResource(Res.drawable.ic_secondary_action),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
            Text(
                text = stringResource(Res.string.secondary_action),
                modifier = Modifier
                    .padding(start = 2.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
