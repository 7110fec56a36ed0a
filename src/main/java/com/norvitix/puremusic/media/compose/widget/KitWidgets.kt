/*
 * The kit's rows and list pages: SwitchItem (a text with a switch), ListScaffold (a title bar
 * over a lazy list), PageScaffold (a title bar over a scrolling column) and AppTopBar.
 */
package com.norvitix.puremusic.media.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.backdrop.TitleBar
import com.norvitix.puremusic.media.compose.theme.LocalAppColors

/**
 * This is passed to actions as the first argument (button size). Against ActionIconSize it leaves
 * a 10dp margin on each side of a 24dp icon.
 */
private val ActionSize = 44.dp
/**
 * This is passed to actions as the third argument, the icon size.
 */
private val ActionIconSize = 24.dp

/**
 * Nothing is held here: both a row tap (which sends !checked) and the switch report the new value
 * through onCheckedChange, and the switch only moves once the caller passes the new checked value.
 */
@Composable
fun SwitchItem(
    checked: Boolean,
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // clickable(enabled) turns off row taps together with the switch's enabled flag, so a disabled
    // item ignores both.
    Row(
        modifier.clickable(enabled) { onCheckedChange(!checked) }.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text the free width and pushes the Switch to the end of the row.
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(checked, onCheckedChange, enabled = enabled)
    }
}

/** A title bar with back action ([onClick]) over a lazy list; actions get button size, tint, icon size. */
@Composable
fun ListScaffold(
    onClick: () -> Unit,
    title: String,
    state: LazyListState = rememberLazyListState(),
    actions: (@Composable RowScope.(Dp, Color, Dp) -> Unit)? = null,
    content: LazyListScope.() -> Unit,
) {
    // The theme's onBackground colour is the tint handed to actions, between the button size and
    // the icon size.
    val tint = MaterialTheme.colorScheme.onBackground
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        // When actions is null the slot lambda draws nothing. Otherwise actions runs in the
        // RowScope of TitleBar's actions slot with 44dp, the tint and 24dp.
        TitleBar(title, { actions?.invoke(this, ActionSize, tint, ActionIconSize) }, onBack = onClick)
        // weight(1f) makes the list fill the height under the bar. The default state is remembered
        // here, and a caller that passes its own state can scroll the list from outside.
        LazyColumn(Modifier.fillMaxWidth().weight(1f), state, content = content)
    }
}

/** A title bar with back action over a scrolling column. */
@Composable
fun PageScaffold(
    onBack: () -> Unit,
    title: String,
    actions: (@Composable RowScope.(Dp, Color, Dp) -> Unit)? = null,
    onTitleClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // This tint is read the same way as in ListScaffold, so both scaffolds give their actions the
    // same colour and sizes.
    val tint = MaterialTheme.colorScheme.onBackground
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        // The default onTitleClick does nothing, so the title is only interactive when the caller
        // passes a handler.
        TitleBar(title, { actions?.invoke(this, ActionSize, tint, ActionIconSize) }, onBack = onBack, onTitleClick = onTitleClick)
        // The scroll state is remembered inside the column, so unlike ListScaffold the caller
        // cannot drive or read the scroll position.
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()), content = content)
    }
}

/**
 * Unlike the scaffolds, actions here gets no size or tint arguments and is passed straight to
 * TitleBar.
 */
@Composable
fun AppTopBar(
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    elevation: Dp,
    onTitleClick: () -> Unit,
) {
    // The elevation becomes the Surface's shadow, so a caller can raise the bar, for example once
    // content scrolls under it.
    Surface(shadowElevation = elevation) {
        TitleBar(title, actions, onBack = onBack, onTitleClick = onTitleClick)
    }
}

@Composable
fun AppDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The container takes the app's card colour, so dropdowns match the cards drawn with
    // LocalAppColors.
    DropdownMenu(expanded, onDismissRequest, containerColor = LocalAppColors.current.card, content = content)
}
