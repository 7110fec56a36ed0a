/*
 * Shows the strings in RootUiState.items as tappable rows in a full-height modal bottom sheet with
 * no drag handle. A tap runs launchItemClick on a coroutine scope remembered inside the sheet
 * content, so the hide animation, the click callback and the dismiss callback run in that order.
 * RootUiState provides both callbacks and the list.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.norvitix.puremusic.media.compose.common.navigationBarHeight
import com.norvitix.puremusic.media.compose.ui.clickableItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RootScreen(
    rootUiState: RootUiState,
) {
    // With skipPartiallyExpanded set to true the sheet opens at full height, and hide() goes
    // straight to hidden with no half-open step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = rootUiState.onDismiss,
        sheetState = sheetState,
        containerColor = LocalAppColors.current.bottomSheetColor,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0.dp) },
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Vertical scroll keeps long lists reachable when they are taller than the sheet.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(16.dp))
            // The callback gets the index, not the text, so rows with the same label are still
            // told apart.
            rootUiState.items.forEachIndexed { index, item ->
                Text(
                    text = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableItem {
                            launchItemClick(coroutineScope, sheetState, rootUiState, index)
                        }
                        .padding(start = 16.dp, top = 14.dp, end = 12.dp, bottom = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Spacer(Modifier.height(16.dp))
            // contentWindowInsets is set to zero above, so this spacer adds the bottom inset
            // itself to keep the last row clear of the system bar.
            Spacer(Modifier.height(navigationBarHeight()))
        }
    }
}

// Hides the sheet first, then reports the chosen index and dismisses.
@OptIn(ExperimentalMaterial3Api::class)
private fun launchItemClick(scope: CoroutineScope, sheetState: SheetState, rootUiState: RootUiState, index: Int) {
    scope.launch {
        // hide() suspends until the animation ends, so the callbacks below run only once the sheet
        // is off screen and are skipped if the coroutine is cancelled.
        sheetState.hide()
        rootUiState.onItemClick.invoke(index)
        // Hiding the sheet from code does not fire onDismissRequest, so onDismiss is called here
        // directly.
        rootUiState.onDismiss.invoke()
    }
}
