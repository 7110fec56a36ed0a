/*
 * Shows the root drawer as a full-width, edge-to-edge modal bottom sheet and wires up both of its
 * close paths. RootScaffoldContent builds the sheet with a state that has no half-open stop.
 * DrawerContent publishes whether the sheet has settled open through LocalSheetExpanded, then
 * renders MainContent. A swipe or outside dismissal calls slot.action directly through
 * onDismissRequest. MainContent's onClose reaches the same action only after the hide animation.
 * Back (Escape) is not the sheet's dismiss request: MainContent hands it to the root's back handler,
 * where the play page's callbacks take it before MainContent's closes the sheet. The root's player
 * sheet hands in its own sheet state, which its collectors hide and follow.
 * The file-level opt-in covers the experimental ModalBottomSheet and SheetState APIs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.norvitix.puremusic.media.compose.feature.main.player

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.feature.main.player.drawer.MainContent
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RootScaffoldContent(
    slot: RootSlot,
    component: DefaultRootComponent,
    sheetState: SheetState = defaultSheetState(),
) {
    // An Int.MAX_VALUE width cap, square corners, no drag handle and zero insets make the sheet
    // cover the whole window like a full screen.
    ModalBottomSheet(
        onDismissRequest = slot.action,
        sheetState = sheetState,
        sheetMaxWidth = Int.MAX_VALUE.dp,
        shape = RoundedCornerShape(0.dp),
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false),
    ) {
        DrawerContent(component, sheetState, slot)
    }
}

/**
 * skipPartiallyExpanded makes the sheet move only between hidden and expanded, so the fully
 * expanded check in DrawerContent has no intermediate stop to account for.
 */
@Composable
private fun defaultSheetState(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

@Composable
private fun DrawerContent(
    component: DefaultRootComponent,
    sheetState: SheetState,
    slot: RootSlot,
) {
    // The scope is tied to DrawerContent's composition, so a pending hide is cancelled if the
    // drawer leaves composition first.
    val scope = rememberCoroutineScope()
    // True only once the sheet has settled in the expanded state.
    val fullyExpanded = sheetState.currentValue == SheetValue.Expanded &&
        sheetState.targetValue == SheetValue.Expanded
    CompositionLocalProvider(LocalSheetExpanded provides fullyExpanded) {
        MainContent(component, onClose = { launchDrawer(scope, sheetState, slot) })
    }
}

/**
 * Hides the sheet, then runs the slot's dismiss action.
 */
private fun launchDrawer(
    scope: CoroutineScope,
    sheetState: SheetState,
    slot: RootSlot,
) {
    scope.launch {
        // hide suspends until the slide-out finishes, so the slot action runs only after the
        // animation. If hide is cancelled, the action never runs.
        sheetState.hide()
        slot.action()
    }
}

/** Whether the player sheet has settled fully open. */
val LocalSheetExpanded = compositionLocalOf { false }
