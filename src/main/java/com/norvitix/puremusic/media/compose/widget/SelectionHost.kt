/*
 * The selection bar of a list page, shown while its SelectionState is in selection mode: how many
 * rows are checked, a box that checks or clears them all, and a cross that leaves selection mode
 * (which clears the rows). Nothing is drawn outside selection mode.
 */
package com.norvitix.puremusic.media.compose.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.backdrop.SelectionState

@Composable
fun SelectionHost(selection: SelectionState) {
    val active by selection.isActive.subscribeAsState()
    val allSelected by selection.getAllSelected().subscribeAsState()
    if (!active) return
    val count = selection.getItems().count { it.subscribeAsState().value }
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton({ selection.toggleSelectionMode() }) { Icon(Icons.Filled.Close, null) }
        Text(count.toString(), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        Checkbox(allSelected, { checked ->
            selection.getItems().forEach { it.value = checked }
            selection.updateAllSelected()
        })
    }
}
