/*
 * Draws album detail headers in Compose. renderAlbumEntry places a cover image above a row holding
 * the album title, a subtitle line and two buttons. It reports the play choice through one Boolean
 * callback: false from the round play button and true from the shuffle pill. DetailHeader only
 * chooses between this compact header and the expanded one (renderEntryLabel), and nothing here
 * holds state of its own.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_circle
import com.norvitix.puremusic.shared.generated.resources.ic_play
import com.norvitix.puremusic.shared.generated.resources.ic_shuffle
import com.norvitix.puremusic.shared.generated.resources.shuffle
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.backdrop.AppText
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.ui.TextFormatter
import com.norvitix.puremusic.media.util.applyEdgeFadeWithMask
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig

/**
 * Emits the cover and the info row as siblings with no container of its own, so the caller's
 * layout decides how they are arranged. The visible title comes from entry.info.title, while the
 * first parameter is passed only to the cover.
 */
@Composable
private fun renderAlbumEntry(
    entry: Album,
    first: String,
    second: String,
    third: Int,
    onClick: (Boolean) -> Unit,
    onDismiss: (() -> Unit)?
) {
    // Falls back to the entry itself when it has no separate cover
    val rawData = entry.cover ?: entry
    // fillMaxWidth fixes the width before aspectRatio derives the height as width divided by 1.15,
    // so a 345dp-wide cover is 300dp tall.
    MediaItemContent(
        item = rawData,
        title = first,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.15f)
            .applyEdgeFadeWithMask(bottom = 200.dp),
        placeholder = Shapes.solidColorPainter
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column only the width the buttons leave, so long text is
        // ellipsized instead of pushing the buttons off screen.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f)
        ) {
            // The font is 15% larger than titleMedium, so 16sp becomes 18.4sp, and text past two
            // lines ends in an ellipsis.
            AppText(
                text = entry.info.title,
                modifier = Modifier,
                fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.15f,
                color = MaterialTheme.typography.titleMedium.color,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // Joins the subtitle and the formatted count with a middle dot, so second "Artist"
            // gives "Artist · " followed by what TextFormatter.format returns for third, kept to
            // one line.
            Text(
                text = second + " \u00b7 " + TextFormatter.format(third),
                // The subtitle is only clickable when a handler is given
                modifier = if (onDismiss != null) {
                    Modifier.clickableItem { onDismiss() }
                } else {
                    Modifier
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Row(
            modifier = Modifier.padding(end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Box draws its children in order, so the white 20dp play icon sits centred on top of
            // the 46dp primary-tinted circle. Tapping it calls onClick(false).
            Box(
                modifier = Modifier.clickableItem { onClick(false) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(Res.drawable.ic_circle),
                    contentDescription = null,
                    modifier = Modifier.size(46.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
                Icon(
                    painter = painterResource(Res.drawable.ic_play),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
            // clip comes before background, so the primary fill takes the rounded shape. A 26dp
            // radius on a 42dp height is more than half the height, so the ends are fully round.
            // widthIn keeps the pill at least 120dp wide for a short label, and tapping calls
            // onClick(true).
            Row(
                modifier = Modifier
                    .height(42.dp)
                    .padding(start = 12.dp)
                    .widthIn(min = 120.dp)
                    .clip(RoundedCornerShape(26.dp))
                    .background(MaterialTheme.colorScheme.primary)
                    .clickableItem { onClick(true) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_shuffle),
                    contentDescription = null,
                    tint = Color.White
                )
                AppText(
                    text = stringResource(Res.string.shuffle),
                    modifier = Modifier.padding(start = 2.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                    color = Color.White
                )
            }
        }
    }
}

/**
 * Reading LocalScreenConfig.current subscribes this composable to that value, so a change in
 * window size recomposes it and swaps the header variant.
 */
@Composable
fun DetailHeader(
    album: Album,
    coverDescription: String,
    title: String,
    subtitle: String,
    count: Int,
    onPlay: (Boolean) -> Unit,
    placeholder: Painter,
    onSubtitleClick: (() -> Unit)?
) {
    // Picks the layout that fits the current window size
    if (!LocalScreenConfig.current.isExpanded) {
        renderAlbumEntry(album, coverDescription, subtitle, count, onPlay, onSubtitleClick)
    } else {
        // The square header's first button (0) plays, its second (1) shuffles.
        renderEntryLabel(
            album.cover,
            coverDescription,
            title,
            subtitle,
            TextFormatter.format(count),
            { onPlay(it == 1) },
            placeholder,
            onSubtitleClick
        )
    }
}
