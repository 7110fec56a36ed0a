/*
 * Shows the recently played songs as a scrolling list inside a ListScaffold whose back action clears
 * the root selection. The song list comes from the controller's observable value, so every new
 * list the controller publishes recomposes the rows. Each row shows a cropped cover, a one-line
 * title and artist, and a trailing icon. All actions go through controller.rootActions: back calls
 * clearSelection and the trailing icon calls playSong with that row's song.
 */
package com.norvitix.puremusic.media.compose.feature.queue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_more
import com.norvitix.puremusic.shared.generated.resources.recent_songs
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

@Composable
fun RecentSongsScreen(controller: RecentSongsController) {
    // subscribeAsState turns the controller's Value into Compose State, so the page recomposes
    // whenever a new song list is pushed.
    val state = controller.value.subscribeAsState()
    // Read once here, outside the item lambda, so every row reuses the same theme placeholder
    // instead of looking it up per item.
    val placeholder = Shapes.solidColorPainter
    val title = stringResource(Res.string.recent_songs)
    // ListScaffold's trailing lambda provides the lazy list scope, which is why items() can be called
    // inside it.
    ListScaffold(
        onClick = { onBack(controller) },
        title = title,
    ) {
        val songs = state.value
        // One row per song in list order; an empty list renders only the page shell and title.
        items(songs) { song ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .clickableItem {}
                    .padding(top = 12.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The cover is cropped to fill a 45dp square and clipped to Shapes.smallShape, with the
                // theme placeholder passed in for the item.
                MediaItemContent(
                    item = song,
                    title = song.info.title,
                    modifier = Modifier.padding(start = 14.dp).size(45.dp).clip(Shapes.smallShape),
                    contentScale = ContentScale.Crop,
                    placeholder = placeholder,
                )
                // weight(1f) gives the text column all width left after the cover and icon, so
                // long titles and artists ellipsize on one line instead of pushing the icon off
                // the row.
                Column(Modifier.padding(start = 16.dp, end = 14.dp).weight(1f)) {
                    Text(
                        text = song.info.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = song.artist,
                        modifier = Modifier.padding(top = Dimens.textSpacing),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Icon(
                    painter = painterResource(Res.drawable.ic_more),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableItem {
                            // The song captured by this row's item lambda is the one handed to
                            // playSong, so each icon acts on its own row.
                            controller.rootActions.playSong(
                                song
                            )
                        }
                        .padding(end = 14.dp)
                        .size(23.dp),
                    tint = MaterialTheme.colorScheme.onBackground,
                )
            }
        }
    }
}

/**
 * Back does not pop a stack here; it asks the root to drop its current selection.
 */
private fun onBack(controller: RecentSongsController) {
    controller.rootActions.clearSelection()
}
