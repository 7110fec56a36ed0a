/*
 * The artist page: the artist's name and song count under a title bar with back, then the grid of
 * its albums (artistAlbumGrid; a tap opens the album's songs); the first row opens all the
 * artist's songs.
 */
package com.norvitix.puremusic.media.compose.feature.main.artist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.albums
import com.norvitix.puremusic.shared.generated.resources.songs
import com.norvitix.puremusic.media.compose.feature.album.ArtistAlbumGridArgs
import com.norvitix.puremusic.media.compose.feature.album.artistAlbumGrid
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
            artistAlbumGrid(ArtistAlbumGridArgs(state.albums, stringResource(Res.string.albums)) { page.component.openAlbum(it) })
        }
    }
}
