/*
 * The kit's buttons, text and page scaffolds: ActionButton (a filled button), ActionButton2 (a
 * floating action button), AppText, TitleBar with its height, and ActionButton3, the page with a
 * title bar and a back action over a column, or over a scrolling list or grid that reaches under
 * the bar (the caller pads the list by TopBarHeight).
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig
import com.norvitix.puremusic.media.compose.theme.LocalAppColors

/** Height of the title bar of every page. */
val TopBarHeight = 56.dp

/** Size of a title-bar action button and of its icon, handed to the actions slots. */
private val ActionSize = 44.dp
private val ActionIconSize = 24.dp

@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick, modifier, enabled, contentPadding = contentPadding, content = content)
}

@Composable
fun ActionButton2(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    content: @Composable () -> Unit,
) {
    FloatingActionButton(onClick, modifier, containerColor = containerColor, content = content)
}

@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        text, modifier, color, fontSize = fontSize, textAlign = textAlign, lineHeight = lineHeight,
        maxLines = maxLines, overflow = overflow, style = style,
    )
}

/** A bar of [TopBarHeight]: back arrow when [onBack] is given, the title, then the actions. */
@Composable
fun TitleBar(
    title: String,
    actions: @Composable RowScope.() -> Unit,
    actionsEndPadding: Dp = 0.dp,
    onBack: (() -> Unit)? = null,
    onTitleClick: (() -> Unit)? = null,
) {
    Row(
        Modifier.fillMaxWidth().height(TopBarHeight).background(LocalAppColors.current.topBarColor).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onBack != null) {
            IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        } else {
            Spacer(Modifier.width(12.dp))
        }
        Text(
            title,
            Modifier.weight(1f).then(if (onTitleClick != null) Modifier.clickable(onClick = onTitleClick) else Modifier),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium,
        )
        actions()
        Spacer(Modifier.width(actionsEndPadding))
    }
}

/** A page: title bar with back action over a scrolling column. */
@Composable
fun ActionButton3(
    onClick: () -> Unit,
    title: String,
    actionContent: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        TitleBar(title, actionContent, onBack = onClick)
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()), content = content)
    }
}

/**
 * A page whose list or grid ([listState]) lies under the title bar. The actions slot gets the
 * list state, the page's backdrop, the button size, the content colour and the icon size.
 */
@Composable
fun <S : ScrollableState> ActionButton3(
    onBack: () -> Unit,
    title: String,
    listState: S,
    onTitleClick: (() -> Unit)? = null,
    actions: (@Composable (S, LayerBackdrop, Dp, Color, Dp) -> Unit)? = null,
    content: @Composable (S, LayerBackdrop) -> Unit,
) {
    val backdrop = rememberLayerBackdrop()
    val tint = MaterialTheme.colorScheme.onBackground
    Box(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        content(listState, backdrop)
        TitleBar(title, { actions?.invoke(listState, backdrop, ActionSize, tint, ActionIconSize) }, onBack = onBack, onTitleClick = onTitleClick)
    }
}

/**
 * A page with a lazy list under a title bar whose end part the caller draws ([topBar] gets the
 * list state, the page's backdrop, the bar's top padding, the content colour and the bar height).
 * A narrow window's page pads its list below the bar itself; a wide one's starts below the bar.
 */
@Composable
fun BackdropScaffold(
    onBack: () -> Unit,
    title: String,
    listState: LazyListState = rememberLazyListState(),
    topBar: @Composable (LazyListState, LayerBackdrop, Dp, Color, Dp) -> Unit,
    content: @Composable (LazyListState, LayerBackdrop) -> Unit,
) {
    val top = if (LocalScreenConfig.current.isExpanded) TopBarHeight else 0.dp
    ActionButton3(onBack, title, listState, actions = { state, backdrop, _, tint, _ -> topBar(state, backdrop, 0.dp, tint, TopBarHeight) }) { state, backdrop ->
        Box(Modifier.padding(top = top)) { content(state, backdrop) }
    }
}

/** The end part of a title bar: the actions in a row, on the bar colour when [showBackground]. */
@Composable
fun BackdropTopBar(
    backdrop: LayerBackdrop,
    topPadding: Dp,
    color: Color,
    height: Dp,
    showBackground: Boolean = true,
    actions: @Composable RowScope.(LayerBackdrop, Dp, Color, Dp) -> Unit,
) {
    Row(
        Modifier.padding(top = topPadding).height(height)
            .then(if (showBackground) Modifier.background(LocalAppColors.current.topBarColor) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) { actions(backdrop, ActionSize, color, ActionIconSize) }
}

@Composable
fun BackdropTopBar(
    backdrop: LayerBackdrop,
    topPadding: Dp,
    color: Color,
    height: Dp,
    showBackground: Boolean = true,
    actions: @Composable RowScope.(Color, Dp) -> Unit,
) {
    BackdropTopBar(backdrop, topPadding, color, height, showBackground) { _, _, tint, iconSize -> actions(tint, iconSize) }
}

/** Action buttons side by side, [spacing] apart; each gets the backdrop, the tint and the icon size. */
@Composable
fun TopBarActions(
    backdrop: LayerBackdrop,
    spacing: Dp,
    tint: Color,
    iconSize: Dp,
    content: @Composable RowScope.(LayerBackdrop, Color, Dp) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
        content(backdrop, tint, iconSize)
    }
}

/** Text whose annotated parts react to a tap; onClick gets the tapped character offset. */
@Suppress("DEPRECATION")
@Composable
fun LinkText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    onClick: (Int) -> Unit,
) {
    ClickableText(text, modifier, style, onClick = onClick)
}
