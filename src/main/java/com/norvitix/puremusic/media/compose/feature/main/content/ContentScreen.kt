/*
 * Draws the content page from a ContentComponentContext. It reads the shared state holder, keeps
 * one lazy list state and one coroutine scope, and lets ActionButton3 host the list overlay with a
 * layer backdrop. The overlay shows ItemTitle.ContentList; only when backdrop effects are enabled
 * is the list recorded into the backdrop and pushed below the header. A scroll-to-play effect ties
 * the holder's pager to a callback that scrolls that same list state, counting one header row on
 * top of the items. Back clicks clear the root selection.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.backdrop.iconSize
import com.norvitix.puremusic.media.compose.ui.applyScrollToPlay
import com.norvitix.puremusic.media.compose.ui.SettingsCallback
import com.norvitix.puremusic.media.compose.ui.getSmallSpacing
import com.norvitix.puremusic.media.compose.local.LocalAppConfig
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop

/**
 * 内容页面 Screen
 */
object ContentScreen {

    @Composable
    fun Content(contentContext: ContentComponentContext) {

        val stateHolder = contentContext.stateHolder
        val backdropConfig = LocalAppConfig.current
        val hideBackdropActions = backdropConfig.backdropDisabled

        val borderWidth = getSmallSpacing()

        // Applied only when backdrop effects are on; the added zero changes nothing.
        val headerTopPadding = borderWidth + iconSize + 0.dp
        val listState = rememberLazyListState()
        // onScroll reads this through the delegate, so each scroll uses the list size current at
        // that moment.
        val items by stateHolder.items.subscribeAsState()
        // The page is named by what it lists: its tab's name, or the album, artist, genre or playlist.
        val title by stateHolder.title.subscribeAsState()
        val scope = rememberCoroutineScope()

        // The same listState is given here and to the scroll callback, so both drive one list.
        ActionButton3(
            onBack = { onBackClick(contentContext) },
            title = title,
            listState = listState
        ) { lazyListState, layerBackdrop ->
            Overlay(stateHolder, hideBackdropActions, headerTopPadding, lazyListState, layerBackdrop)
        }


        applyScrollToPlay(
            component = stateHolder.pager,
            callback = object : SettingsCallback {
                // Added to items.size for sizeWithHeader, so 20 items give 21 rows to scroll over.
                private var headerCount = 1
                override fun onScrollToPlay() {
                    ItemTitle.scrollTo(
                        listState = listState,
                        scope = scope,
                        dataSource = stateHolder,
                        sizeWithHeader = items.size + headerCount
                    )
                }
            }
        )
    }


    /**
     * Only clears the root's selection; the component's own onBack is not called here.
     */
    private fun onBackClick(contentContext: ContentComponentContext) {
        contentContext.root.clearSelection()
    }

    private fun onDrawBackdrop(e: LazyListScope) {
    }

    @Composable
    private fun Overlay(
        stateHolder: ContentComponent,
        hideBackdropActions: Boolean,
        headerTopPadding: Dp,
        listState: LazyListState,
        backdrop: LayerBackdrop
    ) {
        // With backdrop effects disabled, the list is not drawn into the layer backdrop and starts
        // at the top with no offset.
        val sourceModifier = if (hideBackdropActions) {
            Modifier.fillMaxSize()
        } else {
            Modifier.fillMaxSize().layerBackdrop(backdrop)
        }

        val topOffset = if (hideBackdropActions) {
            0.dp
        } else {
            headerTopPadding
        }

        // Keyless remember keeps one lambda instance across recompositions, giving ContentList a
        // stable argument.
        val drawBehindContent = remember {
            { drawScope: LazyListScope -> onDrawBackdrop(drawScope) }
        }

        ItemTitle.ContentList(
            stateHolder,
            listState,
            sourceModifier,
            topOffset,
            null,
            1,
            PlaceholderComposables.lambda,
            drawBehindContent
        )
    }
}
