/*
 * Draws the drive file picker as a scrolling list under a title bar, with one tappable row per
 * item. DriveFileScreen subscribes to component.items so the list redraws when that value changes,
 * and passes each row tap to component.onItemClick with the tapped item. DriveFileRow holds no
 * state: it shows an icon, the item's name and its path, and reports taps through the onClick it
 * is given.
 */
package com.norvitix.puremusic.media.compose.feature.drive.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_drive_file
import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

@Composable
fun DriveFileScreen(component: DriveFileComponent) {
    // subscribeAsState turns the component's observable value into Compose state, so a new item
    // list redraws the rows below.
    val items by component.items.subscribeAsState()
    // Remembered so the scroll position survives recomposition, and shared with the title bar
    // column.
    val listState = rememberLazyListState()
    // Back closes the picker; the title is left empty.
    ListScaffold({ component.state().close() }, "", listState) {
        items(items) { item ->
            DriveFileRow(item = item, onClick = { component.onItemClick(item) })
        }
    }
}

@Composable
private fun DriveFileRow(item: DriveFileComponent.DriveFileItem, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .clickableItem { onClick() }
            .padding(top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_drive_file),
            contentDescription = null,
            modifier = Modifier.padding(start = 14.dp).size(45.dp),
            tint = MaterialTheme.typography.bodyMedium.color,
        )
        // weight(1f) gives this column all the width left after the icon, so long names and paths
        // end in an ellipsis instead of widening the row.
        Column(modifier = Modifier.padding(end = 14.dp, start = 16.dp).weight(1f)) {
            Text(
                text = item.name(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = item.path(),
                modifier = Modifier.padding(top = Dimens.textSpacing),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
