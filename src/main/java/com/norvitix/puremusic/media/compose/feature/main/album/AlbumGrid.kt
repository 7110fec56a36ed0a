/*
 * A grid of albums under a title: each cell shows the album's cover, title and song count, and a
 * tap opens the album. The columns are the count saved under countKey, else as many cells of
 * GridItemWidth as the width holds. A spinner shows while loading is true. The grid does not
 * scroll by itself, so it sits inside a page's list.
 */
package com.norvitix.puremusic.media.compose.feature.main.album

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.feature.grid.GridItemWidth
import com.norvitix.puremusic.media.compose.feature.main.artist.ArtistController
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.shortcut.rememberPreference
import com.norvitix.puremusic.model.Song2
import kotlin.math.max

/** owner is the page the albums belong to; the grid reads nothing from it. */
@Composable
fun albumGrid(
    albums: List<ArtistController.AlbumRow>,
    owner: Any,
    title: String,
    loading: MutableValue<Boolean>,
    countKey: String,
    onAlbumClick: (ArtistController.AlbumRow) -> Unit,
) {
    val isLoading by loading.subscribeAsState()
    val savedColumns by rememberPreference(countKey, 0)
    Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
        Text(title, Modifier.padding(start = 6.dp, top = 8.dp, bottom = 4.dp), style = MaterialTheme.typography.labelLarge)
        if (isLoading) CircularProgressIndicator(Modifier.padding(6.dp).size(24.dp))
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            val columns = if (savedColumns > 0) savedColumns else max((maxWidth / GridItemWidth).toInt(), 1)
            Column {
                albums.chunked(columns).forEach { line ->
                    Row {
                        line.forEach { album -> AlbumCell(album, Modifier.weight(1f), onAlbumClick) }
                        repeat(columns - line.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
            }
        }
    }
}

@Composable
private fun AlbumCell(album: ArtistController.AlbumRow, modifier: Modifier, onAlbumClick: (ArtistController.AlbumRow) -> Unit) {
    Column(modifier.clip(Shapes.smallShape).clickable { onAlbumClick(album) }.padding(6.dp)) {
        MediaItemContent(Song2(album.songs.first()), album.title, Modifier.fillMaxWidth().aspectRatio(1f).clip(Shapes.smallShape),
            placeholder = Shapes.solidColorPainter)
        Text(album.title, Modifier.padding(top = 6.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
        Text(album.songs.size.toString(), style = MaterialTheme.typography.bodySmall)
    }
}
