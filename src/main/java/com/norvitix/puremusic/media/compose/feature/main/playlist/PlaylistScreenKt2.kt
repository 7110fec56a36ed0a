/*
 * Renders the playlist screen. PlaylistContent picks a column count, from the available width on
 * tablets or from a saved setting on phones, and a matching grid or list scroll state. It hands
 * both to PlaylistBody, which wraps the content in a top container with a back button, a title and
 * a scroll-to-top action. PlaylistLayer then passes the component's playlists, load state and
 * shared selection state to PlaylistListContent. A modal child from the component's slot is drawn
 * after the body whenever one is present.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue

import com.norvitix.puremusic.media.compose.feature.grid.GridItemWidth
import com.norvitix.puremusic.media.compose.feature.main.slot.SlotContent
import com.norvitix.puremusic.media.compose.widget.BackTopContainer
import com.norvitix.puremusic.media.compose.widget.BackdropButton
import com.norvitix.puremusic.media.compose.widget.IconImageHead
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.playlist
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig

@Composable
fun PlaylistContent(playlistComponent: PlaylistComponent) {
    // Starts as an empty list and is remembered across recompositions, so every layer below reads
    // and writes the same instance.
    val playlistState = remember { MutableValue(emptyList<Long>()) }
    val isTablet = LocalScreenConfig.current.isExpanded
    if (isTablet) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // Column count follows the available width, at least one column
            val columnCount = (maxWidth - 24.dp) / GridItemWidth
            // Keyed on maxWidth, so a resize recomputes the count. For example, if the width minus
            // 24dp holds 2.6 item widths, toInt truncates that to 2. The max with 1 keeps a width
            // narrower than one item from giving zero columns.
            val columns = remember(maxWidth) { mutableStateOf(max(columnCount.toInt(), 1)) }
            // A grid state is used only when there is more than one column; a single column gets a
            // plain list state.
            val scrollState: ScrollableState =
                if (columns.value > 1) rememberLazyGridState() else rememberLazyListState()
            PlaylistBody(playlistComponent, playlistState, columns, scrollState, isTablet = true)
        }
    } else {
        // The saved count is read once, when this first enters composition, because the remember
        // has no key.
        val columns = remember { mutableStateOf(AppSettings.playlistColumnCount) }
        val scrollState: ScrollableState =
            if (columns.value > 1) rememberLazyGridState() else rememberLazyListState()
        PlaylistBody(playlistComponent, playlistState, columns, scrollState, isTablet = false)
    }

    // subscribeAsState turns the Decompose slot value into Compose state, so opening or closing
    // the modal child recomposes this function.
    val state = playlistComponent.childSlot.subscribeAsState()
    val modalSlotChild = state.value.child

    // A null child or instance means no modal is open, and nothing extra is drawn.
    val modalSlotInstance = modalSlotChild?.instance
    if (modalSlotInstance != null) {
        SlotContent(modalSlotInstance)
    }
}

@Composable
private fun PlaylistBody(
    playlistComponent: PlaylistComponent,
    playlistState: MutableValue<List<Long>>,
    columns: MutableState<Int>,
    scrollState: ScrollableState,
    isTablet: Boolean,
) {
    val topInset = statusBarHeight()
    // Tied to this composition, so a pending animated scroll is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    BackTopContainer(
        { onBack(playlistComponent) },
        stringResource(Res.string.playlist),
        scrollState,
        { scrollToTop(scope, scrollState) },
        navigationActionContent = { _, backdrop, size, color, radius ->
            BackdropButton(backdrop, size, color, radius, false) { _, _, _, _ ->
                IconImageHead { iconModifier ->
                    Image(
                        modifier = iconModifier,
                        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
                    )
                }
            }
        },
        content = { contentScrollState, backdrop ->
            PlaylistLayer(
                playlistComponent,
                playlistState,
                columns,
                isTablet,
                topInset,
                contentScrollState,
                backdrop,
            )
        },
    )
}

@Composable
private fun PlaylistLayer(
    playlistComponent: PlaylistComponent,
    playlistState: MutableValue<List<Long>>,
    columns: MutableState<Int>,
    isTablet: Boolean,
    topInset: Dp,
    scrollState: ScrollableState,
    backdrop: LayerBackdrop,
) {
    // Only on phones is the content recorded into the container's backdrop layer; tablets leave it
    // out.
    val modifier = if (isTablet) {
        Modifier.fillMaxSize()
    } else {
        Modifier.fillMaxSize().layerBackdrop(backdrop)
    }
    // On phones the list is drawn below the status bar and the top bar
    val topPadding = if (isTablet) 0.dp else topInset + TopBarHeight
    // The trailing null and the two empty lambdas are passed as fixed values, so those inputs do
    // nothing on this screen.
    PlaylistListContent(
        playlistComponent.rootComponent,
        playlistComponent.playlists,
        playlistState,
        playlistComponent.loadState,
        playlistComponent,
        columns,
        modifier,
        scrollState,
        topPadding,
        null,
        {},
        {},
    )
}

/**
 * Back navigation is delegated to the root component.
 */
private fun onBack(playlistComponent: PlaylistComponent) {
    playlistComponent.rootComponent.onBack()
}

/**
 * animateScrollToItem is declared separately on each lazy state type, which is why both branches
 * are needed. Any other ScrollableState falls through the when and does not scroll.
 */
private fun scrollToTop(scope: CoroutineScope, scrollState: ScrollableState) {
    scope.launch {
        when (scrollState) {
            is LazyListState -> scrollState.animateScrollToItem(0)
            is LazyGridState -> scrollState.animateScrollToItem(0)
        }
    }
}
