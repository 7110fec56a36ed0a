/*
 * Renders an album's song page by subscribing to the component's state, song list, selection and
 * track count, and passing them into a refreshable list under a top bar. The bar's layout depends
 * on whether the screen is expanded. Expanded screens get a standard top bar and selection host
 * above the list. Other screens get an overlay bar that fades in as the list scrolls, with
 * glass-styled back and more buttons. A single LazyListState ties it together: tapping a bar
 * scrolls to the top, a derived load-more flag drives LoadMoreCollector, and component events can
 * jump to a pending index.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.feature.main.BackdropComponents
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import com.norvitix.puremusic.media.compose.ui.SettingsCallback
import com.norvitix.puremusic.media.compose.ui.applyScrollToPlay
import com.norvitix.puremusic.media.compose.widget.AppDropdownMenu
import com.norvitix.puremusic.media.compose.widget.AppTopBar
import com.norvitix.puremusic.media.compose.widget.RefreshBox
import com.norvitix.puremusic.media.compose.widget.SelectionHost
import com.norvitix.puremusic.media.shortcut.rememberPreference
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.util.DisplayUtil
import kotlinx.coroutines.launch
import com.norvitix.puremusic.media.compose.common.noRippleClickable
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.common.statusBarPadding
import com.norvitix.puremusic.media.compose.ui.getToDp
import com.norvitix.puremusic.media.compose.ui.getToPx
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig

/**
 * Every subscribeAsState below is read during composition, so a change to state, songs, selection
 * or track count recomposes this body.
 */
@Composable
fun AlbumScreen(
    albumComponent: AlbumComponent,
) {
    val uiState = albumComponent.state.subscribeAsState()
    val songs = albumComponent.songs.subscribeAsState()
    // Chooses between the two bar layouts: the in-column AppTopBar when true, the floating overlay
    // when false.
    val isExpanded = LocalScreenConfig.current.isExpanded

    Box(Modifier.fillMaxSize()) {
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val selection = albumComponent.selection
        val selectionActive = selection.isActive.subscribeAsState()
        // Only a non-blank stored value counts as a custom background; when one is set, the
        // overlay bar never fades in its own background.
        val customBackground = rememberPreference("customPageBackgroundImage", "")
        val hasCustomBg = customBackground.value.isNotBlank()

        // The same backdrop goes to the list content and both glass boxes, so they all draw
        // against one shared backdrop.
        val backdrop = BackdropComponents.rememberBackdrop(hasCustomBg)

        // True once the list has left its top position
        val isScrolled = remember { derivedStateOf { isScrolledPastTop(listState) } }
        // Feeds both the icon tint and the highlighted flag of both glass boxes.
        val glassActive = BackdropComponents.isGlassActive(isScrolled.value)
        // Uses the translucent tint only while neither glass nor selection is active; either one
        // switches the tint to the typography-derived color.
        val iconTint = if (!glassActive && !selectionActive.value) {
            Color.White.copy(alpha = 0.85f)
        } else {
            MaterialTheme.typography.titleMedium.color
        }
        // animateScrollToItem suspends, so it is launched in the remembered scope; the expanded
        // AppTopBar and the overlay row both use this lambda.
        val scrollToTop: () -> Unit = { scope.launch { listState.animateScrollToItem(0) } }
        // Takes a dismiss callback so the same menu items can close whichever menu hosts them; the
        // overlay passes one that clears menuExpanded.
        val menuContent: @Composable (() -> Unit) -> Unit = { dismiss -> AlbumMenuItems(albumComponent, dismiss) }
        val moreMenu: @Composable () -> Unit = { MoreMenuButton(menuContent) }

        // On expanded screens the column carries the status bar padding because its top bar sits
        // inside it; otherwise the list runs under the status bar and the overlay's spacer covers
        // it.
        val columnModifier = if (isExpanded) {
            Modifier.statusBarPadding().fillMaxSize()
        } else {
            Modifier.fillMaxSize()
        }
        Column(columnModifier) {
            if (isExpanded) {
                AppTopBar("", albumComponent.onBackClick, { moreMenu() }, 8.dp, scrollToTop)
                SelectionHost(selection)
            }

            // Width reserved for track numbers, grows by half a digit per extra digit
            val trackCount = albumComponent.trackCount.subscribeAsState()
            // With base width w, fewer than 10 tracks gives w, 10 to 99 gives 1.5w and 100 to 999
            // gives 2w; the pixel sum is truncated to Int before conversion to dp.
            val indexWidth = if (trackCount.value < 10) {
                getToDp(getToPx(MaterialTheme.typography.bodyMedium.fontSize).toInt())
            } else {
                val extraDigits = trackCount.value.toString().length - 1
                getToDp(
                    (getToPx(MaterialTheme.typography.bodyMedium.fontSize)
                            + getToPx(MaterialTheme.typography.bodyMedium.fontSize) * 0.5f * extraDigits).toInt()
                )
            }

            // Pulling to refresh calls albumComponent.refresh(); isRefreshing from the UI state
            // drives the indicator.
            RefreshBox(uiState.value.isRefreshing, albumComponent.isRefreshEnabled, { albumComponent.refresh() }) {
                AlbumListContent(
                    isExpanded,
                    backdrop,
                    listState,
                    uiState,
                    albumComponent,
                    selection,
                    indexWidth,
                    selectionActive,
                    songs,
                )
            }
        }

        // Drawn after the Column inside the Box, so this bar lies on top of the list rather than
        // pushing it down.
        if (!isExpanded) {
            // Reaches 1 only when the list is scrolled, there is no custom background and no
            // selection is active; every change animates over 220 ms.
            val topBarAlpha = animateFloatAsState(
                if (isScrolled.value && !hasCustomBg && !selectionActive.value) 1f else 0f,
                tween(220),
            )
            // The title fades on scroll position alone, so with a custom background it still
            // appears even though no gradient does.
            val titleAlpha = animateFloatAsState(if (isScrolled.value) 1f else 0f, tween(220))
            val topBarColor = LocalAppColors.current.topBarColor
            // Precedence is a solid selection color first, then the gradient, then nothing. Above
            // 0.001 the gradient is added; at topBarAlpha 0.5 its stops are 0.48 at the top and
            // 0.375 at 0.65, fading to the last color at the bottom.
            val backgroundModifier = if (selectionActive.value) {
                Modifier.background(MaterialTheme.colorScheme.background)
            } else if (topBarAlpha.value > 0.001f) {
                Modifier.background(
                    Brush.verticalGradient(
                        0f to topBarColor.copy(alpha = 0.96f * topBarAlpha.value),
                        0.65f to topBarColor.copy(alpha = 0.75f * topBarAlpha.value),
                        1f to Color.Transparent,
                    )
                )
            } else {
                Modifier
            }

            // When layoutMode equals 1, the icon, button and padding sizes each shrink by 1 or 2
            // dp.
            val compact = DisplayUtil.layoutMode == 1
            val iconSize = if (compact) 21.dp else 22.dp
            val buttonSize = if (compact) 38.dp else 40.dp
            val horizontalPadding = if (compact) 10.dp else 12.dp

            Column(Modifier.fillMaxWidth().then(backgroundModifier)) {
                // Puts the row below the status bar while the background modifier on the column
                // still paints behind it.
                Spacer(Modifier.height(statusBarHeight()))
                // Tapping anywhere on the row scrolls the list to the top, with no ripple.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(TopBarHeight)
                        .noRippleClickable { scrollToTop() }
                        .padding(horizontal = horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BackdropComponents.GlassBox(
                        backdrop,
                        contentPadding = PaddingValues(horizontal = 2.dp),
                        highlighted = glassActive,
                    ) {
                        ToolbarBackButton(buttonSize, albumComponent, iconSize, iconTint)
                    }
                    // The fade uses graphicsLayer alpha, so the title keeps its weight(1f) slot
                    // and the buttons stay in place while it is invisible.
                    Text(
                        text = uiState.value.detail.album.title,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 12.dp)
                            .graphicsLayer { alpha = titleAlpha.value },
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Open state for the overlay's dropdown; it is only remembered in the
                    // non-expanded branch.
                    val menuExpanded = remember { mutableStateOf(false) }
                    Box {
                        BackdropComponents.GlassBox(
                            backdrop,
                            contentPadding = PaddingValues(horizontal = 2.dp),
                            highlighted = glassActive,
                        ) {
                            ToolbarMoreButton(buttonSize, menuExpanded, iconSize, iconTint)
                        }
                        // Both an outside dismissal and the dismiss callback passed to the menu
                        // items close the menu by clearing menuExpanded.
                        AppDropdownMenu(menuExpanded.value, { menuExpanded.value = false }) {
                            menuContent { menuExpanded.value = false }
                        }
                    }
                }
                // Placed inside the same column so the selection host shares the bar's background.
                SelectionHost(selection)
            }
        }

        // Emits whether the list is close enough to its end to load more
        val loadMoreState = remember { derivedStateOf { shouldLoadMore(listState) } }
        // Keyed on the remembered state object, so the effect starts once. snapshotFlow emits only
        // when the boolean changes, so LoadMoreCollector sees transitions, not every scroll frame.
        LaunchedEffect(loadMoreState) {
            snapshotFlow { loadMoreState.value }.collect(LoadMoreCollector(albumComponent, uiState))
        }

        // On each event the pending index is read; a negative index means nothing to show,
        // otherwise the list jumps there without animation.
        applyScrollToPlay(albumComponent.events, object : SettingsCallback {
            override fun onScrollToPlay() {
                val index = albumComponent.pendingScrollIndex()
                if (index >= 0) {
                    scope.launch { listState.scrollToItem(index) }
                }
            }
        })
    }
}
