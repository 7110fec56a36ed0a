/*
 * Renders a list of folder-style rows from a SettingsComponent. ItemListScreen subscribes to the
 * component's state, passes the list to ListScaffold, and builds one ItemRow per item; tapping a
 * row calls component.onSelect with that item. Each row shows a folder icon beside a one-line
 * title and subtitle, both ellipsized. The scaffold's onClick calls component.navigator.back(),
 * and its title is left empty.
 */
package com.norvitix.puremusic.media.compose.feature.cloud.folder

import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.ui.getSmallSpacing
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_folder
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

@Composable
fun ItemListScreen(component: SettingsComponent) {
    // subscribeAsState turns the component's state Value into Compose State, so reading
    // wrappers.value inside the content lambda refreshes the list whenever the component publishes
    // a new one.
    val wrappers = component.state.subscribeAsState()
    val listState = rememberLazyListState()
    // Both lambdas are remembered with component as a key (content also with the State holder), so
    // ListScaffold gets the same lambda instances across recompositions until the component
    // changes.
    ListScaffold(
        onClick = remember(component) {
            {
                component.navigator.back()
            }
        },
        title = "",
        state = listState,
        content = remember(wrappers, component) { {
            val items = wrappers.value
            // No key is passed, so items are tracked by position; onSelect receives the item
            // object itself.
            items(items) { item ->
                ItemRow(item = item, onClick = { component.onSelect(item) })
            }
        }}
    )
}

/**
 * The text column takes the width left after the 14dp icon inset and 16dp gap through weight(1f),
 * so long text ellipsizes before the 14dp end padding instead of pushing past it.
 */
@Composable
private fun ItemRow(item: SettingsComponent.Item, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .clickableItem { onClick() }
            .padding(top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description and is tinted with bodyMedium's color, the same
        // style the subtitle uses.
        Icon(
            painter = painterResource(Res.drawable.ic_folder),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 14.dp)
                .size(45.dp),
            tint = MaterialTheme.typography.bodyMedium.color
        )
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 14.dp)
                .weight(1f)
        ) {
            Text(
                text = item.title,
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The subtitle sits getSmallSpacing() below the title.
            Text(
                text = item.subtitle,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(top = getSmallSpacing()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
