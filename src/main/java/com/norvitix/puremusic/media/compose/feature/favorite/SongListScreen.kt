/*
 * The song page of a favourite folder (FolderComponent): its songs, a tap playing the list from
 * that song; the title bar holds play, shuffle and the folder's favourite heart (in
 * its own colours, which tell its two states apart); a last row, once
 * shown, loads the next page while there is one. Back leaves the favourites page.
 */
package com.norvitix.puremusic.media.compose.feature.favorite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.feature.folder.FolderComponent
import com.norvitix.puremusic.media.compose.paging.LoadMoreState
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.favorite
import com.norvitix.puremusic.shared.generated.resources.favorited
import com.norvitix.puremusic.shared.generated.resources.ic_favorite_filled
import com.norvitix.puremusic.shared.generated.resources.ic_favorite_outline
import com.norvitix.puremusic.shared.generated.resources.ic_play
import com.norvitix.puremusic.shared.generated.resources.ic_shuffle
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource

object SongListScreen {
    /**
     * Content reads two values from the component and is rebuilt whenever either of them changes.
     */
    @Composable
    fun Content(component: FolderComponent) {
        // subscribeAsState turns the component's Value into Compose state, so every new UiState
        // that applyPage puts in uiState (a first page, an added page, a failure) redraws the
        // list.
        val state by component.uiState.subscribeAsState()
        // The favourite flag decides both which heart icon is drawn and its spoken description, so
        // the two always show the same state.
        val favorite by component.favoriteState.subscribeAsState()
        // Here the title bar's click is the way back, which calls navigateBack on the component's
        // navigator; the actions lambda gets the scaffold's tint, which the play and shuffle icons
        // take on.
        ListScaffold(
            onClick = { component.navigator.navigateBack() },
            title = component.folderName,
            actions = { _, tint, iconSize ->
                IconButton({ component.playAt(0) }) { Icon(painterResource(Res.drawable.ic_play), null, Modifier.padding(2.dp), tint) }
                IconButton({ component.playAt(1) }) { Icon(painterResource(Res.drawable.ic_shuffle), null, Modifier.padding(2.dp), tint) }
                IconButton({ component.toggleFavorite() }) {
                    // Color.Unspecified leaves the drawable's own colours in place of the scaffold
                    // tint, so the filled and outline hearts keep their colours; the content
                    // description switches between the favorited and favorite strings with the
                    // same flag.
                    Icon(
                        painterResource(if (favorite) Res.drawable.ic_favorite_filled else Res.drawable.ic_favorite_outline),
                        stringResource(if (favorite) Res.string.favorited else Res.string.favorite),
                        Modifier.padding(2.dp),
                        Color.Unspecified
                    )
                }
            }
        ) {
            // A row's tap passes its index to playFrom; because applyPage adds a next page after
            // the songs already shown, an index keeps pointing at the same song after more load.
            itemsIndexed(state.songs) { index, song ->
                Column(Modifier.fillMaxWidth().clickable { component.playFrom(index) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text(song.song.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                    Text(song.subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                }
            }
            // The value is copied into a local so that the is-check below can smart-cast it to
            // LoadMoreStateDefault and call isEnd.
            val loadMore = state.loadMoreState
            // Only the default state that is not at its end gets the last row; the Error state
            // that applyPage sets on a failure shows no row, so a failed page is not requested
            // again from here.
            if (loadMore is LoadMoreState.LoadMoreStateDefault && !loadMore.isEnd()) item {
                // Keyed on the song count, the effect runs when the row first appears and again
                // each time a page changes the count (50 songs, then 100, starts a new load); a
                // page adding no song leaves the key the same and starts nothing more.
                LaunchedEffect(state.songs.size) { component.loadMore() }
                Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }
}
