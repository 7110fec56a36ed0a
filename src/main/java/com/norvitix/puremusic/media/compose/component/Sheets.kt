/*
 * Bottom sheets of the settings pages: a sheet with content and a row of action buttons, and a
 * sheet listing choices, one of which the user taps.
 */
package com.norvitix.puremusic.media.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sheet opens fully expanded because partial expansion is skipped. Its state is remembered
 * inside, so callers cannot drive or hide it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // A swipe down or a scrim tap calls onDismissRequest; the sheet goes away once the caller
    // stops composing it.
    ModalBottomSheet(onDismissRequest, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
        // The actions row is always composed, so an empty one still adds 32 dp of padding under
        // the content.
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.End, content = actions)
    }
}

/**
 * Unlike BottomSheetDialog, the caller supplies the sheet state here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListBottomSheet(
    title: String?,
    items: List<String>,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    onSelect: (Int) -> Unit,
) {
    ModalBottomSheet(onDismiss, sheetState = sheetState) {
        // An empty but non-null title still adds a padded caption row.
        if (title != null) {
            Text(title, Modifier.padding(horizontal = 20.dp, vertical = 12.dp), style = MaterialTheme.typography.titleMedium)
        }
        // A tap calls onSelect before onDismiss. With items ["A", "B"], tapping B gives
        // onSelect(1) and then onDismiss().
        items.forEachIndexed { index, item ->
            Text(
                item,
                Modifier.fillMaxWidth().clickable { onSelect(index); onDismiss() }.padding(horizontal = 20.dp, vertical = 14.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
