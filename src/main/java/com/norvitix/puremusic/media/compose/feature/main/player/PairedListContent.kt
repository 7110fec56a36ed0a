/*
 * Renders the play queue as a list whose rows pair a source song with a playing song, read from
 * the component's observable rows. ListContent subscribes to those rows and resolves one default
 * cover painter. It hands populateItems to ListScaffold as its LazyListScope content, with a
 * click that goes to the root component. populateItems emits one lazy item per row and splits the
 * width evenly between two SongItemContent cells. A null song still gets its half of the row, left
 * blank.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.ui.getSmallSpacing
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.bring_playqueue
import org.jetbrains.compose.resources.stringResource

@Composable
fun ListContent(
    component: PlayQueueComponent,
) {
    // subscribeAsState turns the Decompose value into Compose state, so reading it through `by`
    // recomposes ListContent each time a new rows list is published.
    val rows by component.rows.subscribeAsState()
    // Read once here and passed to every SongCoverImage as its placeholder, so all cells in the
    // list share the same painter instance.
    val placeholder = Shapes.solidColorPainter
    ListScaffold(
        onClick = { dispatchClick(component) },
        title = stringResource(Res.string.bring_playqueue),
    ) { populateItems(rows, placeholder) }
}

/**
 * The click is not handled by the play queue component itself; it is forwarded to rootComponent's
 * onActionClick.
 */
private fun dispatchClick(component: PlayQueueComponent) {
    component.rootComponent.onActionClick()
}

/**
 * Each row shows its two songs side by side, sharing the width equally.
 */
private fun LazyListScope.populateItems(rows: List<PlayQueueComponent.Row>, placeholder: Painter) {
    // No key is passed, so items are identified by their index; a row moving position is treated
    // as different content at each index.
    items(rows) { row ->
        Row(modifier = Modifier.fillMaxWidth()) {
            // Left half: the row's source song, weighted equally with the playing song on the
            // right.
            SongItemContent(
                song = row.source,
                placeholder = placeholder,
                modifier = Modifier.weight(1f),
            )
            SongItemContent(
                song = row.playing,
                placeholder = placeholder,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Cover, title and subtitle of a song; an empty cell when there is no song.
 */
@Composable
private fun SongItemContent(
    song: Song2?,
    placeholder: Painter,
    modifier: Modifier,
) {
    // The Box is emitted even when song is null, so the weighted slot keeps its half of the row
    // and the other cell never widens to fill it.
    // A click on a song plays it from the queue (PlayQueueItemClick).
    Box(modifier = modifier.fillMaxSize().clickable(song != null) { song?.let { PlayQueueItemClick(it).invoke() } }) {
        if (song != null) {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fixed 40dp square clipped to the cover shape; Crop scales the image to fill the
                // square, so non-square artwork is trimmed rather than letterboxed.
                MediaItemContent(
                    song,
                    song.entity.title,
                    Modifier.size(40.dp).clip(Shapes.smallShape),
                    contentScale = ContentScale.Crop,
                    placeholder = placeholder,
                )
                // weight(1f) limits the text column to the width left after the cover and padding,
                // which lets the one-line ellipsis take effect instead of the text overflowing the
                // cell.
                Column(modifier = Modifier.padding(start = 8.dp).weight(1f)) {
                    Text(
                        text = song.entity.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = song.subtitle,
                        modifier = Modifier.padding(top = getSmallSpacing()),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
