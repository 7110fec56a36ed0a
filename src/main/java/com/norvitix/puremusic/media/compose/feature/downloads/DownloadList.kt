/*
 * Renders the downloads screen from a DownloadListState, whose value is observed so the UI
 * recomposes whenever it changes. Inside a BackdropScaffold, whose back action calls the
 * navigator, it shows one of three bodies: a centered spinner while loading, a lazy list when
 * there is no error and at least one item, or a centered message otherwise. Each row shows a
 * title, a status label, an optional artist/album line and the stored file path.
 */
package com.norvitix.puremusic.media.compose.feature.downloads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.backdrop.BackdropScaffold
import com.norvitix.puremusic.media.compose.backdrop.BackdropTopBar
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.download.DownloadStatus
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.download_available
import com.norvitix.puremusic.shared.generated.resources.download_deleted
import com.norvitix.puremusic.shared.generated.resources.download_unavailable
import com.norvitix.puremusic.shared.generated.resources.downloads
import com.norvitix.puremusic.shared.generated.resources.downloads_empty
import com.norvitix.puremusic.shared.generated.resources.downloads_error
import com.kyant.backdrop.backdrops.layerBackdrop
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.endInset
import com.norvitix.puremusic.media.compose.common.startInset
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig

@Composable
fun DownloadListScreen(state: DownloadListState) {
    // subscribeAsState turns the Decompose value into Compose state, so every read of uiState
    // below ties recomposition to its updates.
    val uiState by state.value.subscribeAsState()
    val isTablet = LocalScreenConfig.current.isExpanded
    // Read once up front so the phone padding can place the list below both the status bar inset
    // and the top bar.
    val statusBarPadding = statusBarHeight()

    BackdropScaffold(
        { state.navigator.back() },
        stringResource(Res.string.downloads),
        topBar = { _, backdrop, topPadding, color, height ->
            BackdropTopBar(backdrop, topPadding, color, height, false) { _, _, _, _ -> }
        }
    ) { listState, backdrop ->
        if (uiState.isLoading) {
            // Loading takes priority: items and hasError are not consulted until isLoading is
            // false.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (!uiState.hasError && uiState.items.isNotEmpty()) {
            // Only on phones is the list registered as the backdrop layer through layerBackdrop.
            val modifier = if (isTablet) {
                Modifier.fillMaxSize()
            } else {
                Modifier.fillMaxSize().layerBackdrop(backdrop)
            }
            // On tablets the list starts under the top bar, with no status bar inset above it
            val contentPadding = if (isTablet) {
                PaddingValues(top = TopBarHeight, bottom = LocalBottomPadding.current)
            } else {
                // With a 24dp status bar inset, for example, the first row starts 24dp plus
                // TopBarHeight from the top, and the start and end insets keep rows clear of the
                // side system areas.
                PaddingValues(
                    start = startInset(),
                    top = statusBarPadding + TopBarHeight + 0.dp,
                    end = endInset(),
                    bottom = LocalBottomPadding.current
                )
            }
            // listState comes from the scaffold's content lambda rather than being remembered
            // here.
            LazyColumn(modifier = modifier, state = listState, contentPadding = contentPadding) {
                // Rows are keyed by download.id so they keep their identity when the list changes,
                // and LazyColumn throws if two items share an id.
                items(uiState.items, key = { it.download.id }) { item ->
                    val song = item.song
                    // Uses the linked song entity's title, and falls back to the download record's
                    // own title when the song or its entity is null.
                    val title = song?.entity?.title ?: item.download.title
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the title all the width the status label leaves, so
                            // a long title is ellipsized instead of pushing the label off the row.
                            Text(
                                text = title,
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.titleMedium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // As an expression, this when must cover every DownloadStatus, so a
                            // new status will not compile until it gets a label here.
                            val statusText = when (item.status) {
                                DownloadStatus.AVAILABLE -> stringResource(Res.string.download_available)
                                DownloadStatus.DELETED -> stringResource(Res.string.download_deleted)
                                DownloadStatus.UNAVAILABLE -> stringResource(Res.string.download_unavailable)
                            }
                            // Only DELETED is tinted with the error color, while available and
                            // unavailable share onSurfaceVariant.
                            Text(
                                text = statusText,
                                color = if (item.status == DownloadStatus.DELETED) {
                                    MaterialTheme.colorScheme.error
                                } else {
                                    MaterialTheme.colorScheme.onSurfaceVariant
                                },
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                        // This yields "Artist · Album", or just "Album" when the artist is blank,
                        // and an empty string when both are blank, which still renders as an empty
                        // Text because only a missing song gives null.
                        val subtitle = song?.let {
                            listOf(it.artist, it.album)
                                .filter { part -> part.isNotBlank() }
                                .joinToString(" · ")
                        }
                        if (subtitle != null) {
                            Text(
                                text = subtitle,
                                style = MaterialTheme.typography.bodyMedium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        // The path is always shown, on up to two lines, so a row with no linked
                        // song still shows the file location.
                        Text(
                            text = item.download.path,
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        } else {
            // Reached once loading is done and there is either an error or no items, so an error
            // together with non-empty items still shows this message instead of the list.
            Box(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                // The error message takes precedence over the empty message whenever hasError is
                // set.
                Text(
                    stringResource(
                        if (uiState.hasError) Res.string.downloads_error else Res.string.downloads_empty
                    )
                )
            }
        }
    }
}
