/*
 * Draws the playlist screen. A top-bar scaffold holds a title, toolbar, extra and main action
 * icons, and the playlist list as its content, and a sheet appears for any active child of the
 * playlist's child slot. The column count decides whether a grid or a list scroll state is
 * created. That state goes to the scaffold, which both tracks it and scrolls it back to the top.
 * The Decompose values for the extra action's visibility and for the child slot are subscribed as
 * Compose state, so changes to them recompose only the parts that depend on them.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.extra_action
import com.norvitix.puremusic.shared.generated.resources.main_action
import com.norvitix.puremusic.shared.generated.resources.playlist
import com.norvitix.puremusic.media.compose.backdrop.TopBarActions
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.compose.feature.main.playlist2.PlaylistSheet
import com.norvitix.puremusic.media.compose.local.LocalAppConfig
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.ui.icons.ToolbarIcon
import com.kyant.backdrop.backdrops.layerBackdrop
import kotlinx.coroutines.launch
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.ui.clickableItem

@Composable
fun PlaylistContent(component: PlaylistComponentContext) {
    val playlist = component.playlist
    val simpleLayout = LocalAppConfig.current.backdropDisabled
    val topInset = statusBarHeight()
    // The setting is read only once, when the screen first composes, and later changes to
    // AppSettings are not picked up here. The MutableState itself goes to PlaylistList, and a new
    // value written there recomposes this function.
    val columnCount = remember { mutableStateOf(AppSettings.playlistColumnCount) }
    // 列数大于1时使用网格布局
    val scrollState: ScrollableState = if (columnCount.value > 1) {
        rememberLazyGridState()
    } else {
        rememberLazyListState()
    }
    val coroutineScope = rememberCoroutineScope()
    ActionButton3(
        { playlist.rootActions.clearSelection() },
        stringResource(Res.string.playlist),
        scrollState,
        {
            // 滚动回顶部
            coroutineScope.launch {
                // Only the two lazy state types are handled, since those are the only ones created
                // above, and any other ScrollableState does nothing.
                when (scrollState) {
                    is LazyListState -> scrollState.animateScrollToItem(0)
                    is LazyGridState -> scrollState.animateScrollToItem(0)
                }
            }
        },
        actions = { _, backdrop, spacing, tint, iconSize ->
            TopBarActions(backdrop, spacing, tint, iconSize) { _, actionTint, actionSize ->
                Icon(
                    ToolbarIcon,
                    null,
                    Modifier.clickableItem { playlist.rootActions.onToolbarIconClick() }
                        .padding(8.dp)
                        .size(actionSize),
                    actionTint
                )

                // The icon shows or hides whenever extraActionVisible emits a new value, without
                // rebuilding the other actions.
                val showExtraAction by playlist.extraActionVisible.subscribeAsState()
                if (showExtraAction) {
                    Icon(
                        painterResource(Res.drawable.extra_action),
                        stringResource(Res.string.extra_action),
                        Modifier.clickableItem { playlist.onExtraActionClick() }
                            .padding(8.dp)
                            .size(actionSize),
                        actionTint
                    )
                }

                // This icon is drawn 2.dp larger than the others, for example 22.dp when
                // actionSize is 20.dp.
                Icon(
                    painterResource(Res.drawable.main_action),
                    stringResource(Res.string.main_action),
                    Modifier.clickableItem { playlist.onMainActionClick() }
                        .padding(8.dp)
                        .size(actionSize + 2.dp),
                    actionTint
                )
            }
        }
    ) { listState, backdrop ->
        PlaylistList(
            playlist.rootActions,
            playlist.selectionRequired,
            playlist.selectMode,
            playlist.listOptions,
            playlist,
            columnCount,
            if (simpleLayout) {
                // In simple layout the list skips the backdrop layer and gets a top offset of 0.
                // Otherwise the offset is the status bar height plus TopBarHeight, so the first
                // row starts below the bar.
                Modifier.fillMaxSize()
            } else {
                Modifier.fillMaxSize().layerBackdrop(backdrop)
            },
            listState,
            if (simpleLayout) 0.dp else topInset + TopBarHeight,
            null,
            {},
            {}
        )
    }

    // When the slot has no active child, no sheet is composed.
    val childSlot by playlist.childSlot.subscribeAsState()
    childSlot.child?.instance?.let { childComponent ->
        PlaylistSheet(childComponent)
    }
}
