/*
 * A song row of the history pages: cover, title and the given second line, then the song's menu;
 * a tap runs onClick (the pages play their list from this row). A selected row is shaded; the
 * menu acts on the song that songProvider gives.
 */
package com.norvitix.puremusic.media.compose.feature.main.song.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.feature.main.content.SongMenuButton
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.model.Song2
import kotlinx.coroutines.CoroutineScope

@Composable
fun SongItem(
    song: Song2,
    subtitle: String,
    actions: RootActions,
    placeholder: Painter,
    scope: CoroutineScope,
    startPadding: Dp,
    songProvider: () -> Song2,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth()
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
            .clickableItem(onClick)
            .padding(start = 14.dp + startPadding, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MediaItemContent(song, song.entity.title, Modifier.size(45.dp).clip(Shapes.smallShape), ContentScale.Crop, placeholder)
        Column(Modifier.padding(start = 16.dp).weight(1f)) {
            Text(song.entity.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, Modifier.padding(top = Dimens.textSpacing), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        }
        SongMenuButton(songProvider().entity, actions)
    }
}
