/*
 * The artist page: the artist's name and song count under a title bar with back, then one row per
 * album (a tap opens the album's songs); the first row opens all the artist's songs.
 */
package com.norvitix.puremusic.media.compose.feature.main.artist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.albums
import com.norvitix.puremusic.shared.generated.resources.songs
import org.jetbrains.compose.resources.stringResource

@Composable
fun ArtistPage(page: ArtistComponent, artistId: Long) {
    val state by page.state.subscribeAsState()
    ListScaffold({ page.rootComponent.navigateBack() }, state.name) {
        item {
            Column(Modifier.fillMaxWidth().clickable { page.rootComponent.openArtistSongs(artistId, 0) }.padding(16.dp)) {
                Text(stringResource(Res.string.songs), style = MaterialTheme.typography.titleMedium)
                Text(state.songCount.toString(), style = MaterialTheme.typography.bodySmall)
            }
        }
        item {
            Text(stringResource(Res.string.albums), Modifier.padding(start = 16.dp, top = 8.dp), style = MaterialTheme.typography.labelLarge)
        }
        items(state.albums, key = { it.albumId }) { album ->
            Row(Modifier.fillMaxWidth().clickable { page.component.openAlbum(album) }.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                MediaItemContent(Song2(album.songs.first()), album.title, Modifier.padding(end = 12.dp).size(48.dp).clip(Shapes.smallShape), placeholder = Shapes.solidColorPainter)
                Column {
                    Text(album.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                    Text(album.songs.size.toString(), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
