/*
 * Draws one connection route row inside the reorderable list and turns the up, down and drag
 * gestures into resolver moves. The row's text comes from its option type. Its shape and shading
 * come from whether it is being dragged and whether it is the last row. Every move is given to the
 * resolver as a pair of option types. It must run inside a LazyColumn item whose key is the option
 * type, because ReorderableItem is given that same key.
 */
package com.norvitix.puremusic.media.compose.feature.webdav

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.drive.feiniu.FeiNiuConnectionOption
import com.norvitix.puremusic.shared.generated.resources.*
import org.jetbrains.compose.resources.stringResource
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

@Composable
internal fun LazyItemScope.ConnectionOptionItem(
    index: Int,
    uiState: FolderAccessResolver.State,
    isEnabled: Boolean,
    viewModel: FolderAccessResolver,
    option: FeiNiuConnectionOption,
    listState: ReorderableLazyListState
) {
    // Known types map to their own title, and any other type falls back to the generic strings.
    // The description below follows the same mapping.
    val title = stringResource(
        when (option.type) {
            "lan" -> Res.string.feiniu_connection_lan
            "ipv6" -> Res.string.feiniu_connection_ipv6
            "relay" -> Res.string.feiniu_connection_relay
            else -> Res.string.feiniu_connection_other
        }
    )
    val description = stringResource(
        when (option.type) {
            "lan" -> Res.string.feiniu_connection_lan_summary
            "ipv6" -> Res.string.feiniu_connection_ipv6_summary
            "relay" -> Res.string.feiniu_connection_relay_summary
            else -> Res.string.feiniu_connection_other_summary
        }
    )
    val moveUpText = stringResource(Res.string.move_up)
    val moveDownText = stringResource(Res.string.move_down)
    // The key must equal the LazyColumn key from optionKey so the library can match this row to
    // the dragged item. Passing isEnabled stops reordering while inputs are locked.
    ReorderableItem(
        listState,
        key = option.type,
        enabled = isEnabled
    ) { isDragging ->
        // The last card closes the group with rounded bottom corners
        val shape = if (isDragging) {
            // A dragged card has all four corners rounded, while middle cards stay square so the
            // stacked rows read as one block.
            RoundedCornerShape(16.dp)
        } else if (index == uiState.options.lastIndex) {
            RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)
        } else {
            RoundedCornerShape(0.dp)
        }
        // The dragged card is fully opaque and raised by a 6 dp shadow; resting cards use 0.9
        // alpha and no shadow.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = shape,
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = if (isDragging) 1.0f else 0.9f),
            shadowElevation = if (isDragging) 6.dp else 0.dp
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = description,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Up names the previous option as the target. For example, with options lan, ipv6,
                // relay, pressing up on index 1 calls move("ipv6", "lan"). The index > 0 check
                // keeps index - 1 in range, since a disabled button never fires.
                IconButton(
                    onClick = { viewModel.move(option.type, uiState.options[index - 1].type) },
                    enabled = isEnabled && index > 0
                ) {
                    Icon(Icons.Default.KeyboardArrowUp, contentDescription = moveUpText)
                }
                // Down mirrors up with the next option; the lastIndex check ensures index + 1
                // exists before the lookup runs.
                IconButton(
                    onClick = { viewModel.move(option.type, uiState.options[index + 1].type) },
                    enabled = isEnabled && index < uiState.options.lastIndex
                ) {
                    Icon(Icons.Default.KeyboardArrowDown, contentDescription = moveDownText)
                }
                // Only this icon starts a drag, through draggableHandle. It has no content
                // description, while the up and down buttons offer the same moves with spoken
                // labels.
                Icon(
                    Icons.Default.Menu,
                    contentDescription = null,
                    modifier = Modifier.draggableHandle(enabled = isEnabled)
                )
            }
        }
    }
}
