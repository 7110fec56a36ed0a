/*
 * Renders the settings page for a FolderSettingComponent in one of two layouts, chosen by
 * LocalAppConfig: a plain title bar stacked above the list, or a list recorded into a layer
 * backdrop with a glass top bar floating over it. Both layouts read the component's items, loading
 * and showSheet through subscribeAsState, so the screen recomposes whenever the component changes
 * them. The floating cloud button and the sheet's dismiss callback write component.showSheet,
 * which decides whether DriveSheet is composed. Toolbar icons forward to the component's toolbar
 * action or open the FAQ page, and tapping the glass bar scrolls the list back to its first item.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.drive.DriveProviders
import com.norvitix.puremusic.media.compose.backdrop.ActionButton2
import com.norvitix.puremusic.media.compose.backdrop.LoadingIcon
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_cloud
import com.norvitix.puremusic.shared.generated.resources.ic_faq
import com.norvitix.puremusic.shared.generated.resources.ic_toolbar_action
import com.norvitix.puremusic.shared.generated.resources.setting_toast_message
import com.norvitix.puremusic.media.compose.backdrop.TitleBar
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.compose.feature.main.BackdropTopBar
import com.norvitix.puremusic.media.compose.feature.main.GlassButtonRow
import com.norvitix.puremusic.media.compose.feature.main.ToolbarButtonSize
import com.norvitix.puremusic.media.compose.feature.main.ToolbarIconSize
import com.norvitix.puremusic.media.compose.feature.main.rememberBackdrop
import com.norvitix.puremusic.media.compose.feature.setting.folder.DriveSheet
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderItem
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderSettingComponent
import com.norvitix.puremusic.media.compose.feature.setting.folder.SettingItem
import com.norvitix.puremusic.media.compose.feature.setting.folder.SettingsPermissions
import com.norvitix.puremusic.media.compose.local.LocalAppConfig
import com.norvitix.puremusic.media.preference.rememberStringPreference
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.Logger
import com.kyant.backdrop.Backdrop
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding

@Composable
fun SettingScreen(component: FolderSettingComponent) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Written only by onSyncClick (set true) and onSheetDismiss (set false), so these two
        // callbacks alone open and close the drive sheet.
        val showSheet by component.showSheet.subscribeAsState()
        val sheetState = rememberBottomSheetState(SheetValue.Hidden, setOf(SheetValue.Hidden, SheetValue.Expanded))
        // Created once, above the layout branch, so the LazyColumn, BackdropTopBar and scrollToTop
        // all act on the same scroll position.
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        val topBarHeight = TopBarHeight
        // Shared by the floating button's bottom offset and the trailing list spacer (20dp + 40dp
        // = 60dp), so the last item can scroll clear of the button.
        val spacing = 20.dp
        val itemsState = component.items.subscribeAsState()
        if (LocalAppConfig.current.backdropDisabled) {
            // Plain layout: title bar above the list
            Column(modifier = Modifier.fillMaxSize().padding(top = topBarHeight)) {
                TitleBar(
                    title = "",
                    actions = { NavigationIcons(component) },
                    actionsEndPadding = 6.dp
                )
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = LocalBottomPadding.current)
                ) {
                    buildItems(itemsState, component, spacing)
                }
            }
        } else {
            // Backdrop layout: the list scrolls under a glass top bar
            val background = rememberStringPreference("customPageBackgroundImage", "")
            // A blank or whitespace-only preference counts as no custom background, which is the
            // default because the preference falls back to an empty string.
            val hasBackground = background.value.isNotBlank()
            val backdrop = rememberBackdrop(hasBackground)
            // layerBackdrop records the list's drawing so the glass buttons in the top bar can
            // render from what scrolls beneath them.
            LazyColumn(
                modifier = Modifier.fillMaxSize().layerBackdrop(backdrop),
                state = listState,
                contentPadding = PaddingValues(top = topBarHeight, bottom = LocalBottomPadding.current)
            ) {
                buildItemsWithHeader(itemsState, component, spacing)
            }
            // Declared after the LazyColumn inside the Box, so it draws on top of the list.
            BackdropTopBar(topBarHeight, listState, hasBackground) {
                ContentWithBackdrop(component, backdrop, scope, listState)
            }
        }
        // Drawn after both layouts so the indicator sits centered above the list while the
        // component reports loading.
        val loading by component.loading.subscribeAsState()
        if (loading) {
            LoadingIcon(Modifier.align(Alignment.Center))
        }
        // Bottom padding is spacing plus the bottom bar height, e.g. 20dp + bar height, keeping
        // the button above any bottom navigation.
        ActionButton2(
            onClick = { onSyncClick(component) },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = spacing + LocalBottomPadding.current),
            containerColor = MaterialTheme.colorScheme.primary
        ) {
            FabContent()
        }
        // DriveSheet leaves the composition as soon as showSheet turns false, so its sheet state
        // is only used while the sheet is shown.
        if (showSheet) {
            DriveSheet(
                sheetState,
                { onSheetDismiss(component) },
                DriveProviders.first(),
                DriveProviders.second(),
                DriveProviders.third(),
                component.urlOpener
            )
        }
    }
}

@Composable
private fun PageBackground(
    component: FolderSettingComponent,
    backdrop: Backdrop,
    onClick: () -> Unit
) {
    // Icons take the title text color so they match the bar's title styling in either theme.
    val color = MaterialTheme.typography.titleMedium.color
    val iconSize = ToolbarIconSize
    val buttonSize = ToolbarButtonSize
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(TopBarHeight)
            .clickableItem { invokeAction(onClick) }
            .padding(start = 18.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted spacer takes the free width and pushes the button group to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        GlassButtonRow(backdrop) {
            ActionIcons(buttonSize, component, iconSize, color)
        }
    }
}

@Composable
private fun ContentWithBackdrop(
    component: FolderSettingComponent,
    backdrop: LayerBackdrop,
    scope: CoroutineScope,
    listState: LazyListState
) {
    // Tapping the bar scrolls the shared list state back to item 0.
    PageBackground(component, backdrop) { scrollToTop(scope, listState) }
}

@Composable
private fun NavigationIcons(component: FolderSettingComponent) {
    // Both icons use 8dp padding around a 21dp glyph, giving a 37dp touch target each.
    Icon(
        painter = painterResource(Res.drawable.ic_toolbar_action),
        contentDescription = null,
        modifier = Modifier.clickableItem { component.onToolbarAction() }.padding(8.dp).size(21.dp),
        tint = MaterialTheme.typography.titleMedium.color
    )
    Spacer(Modifier.width(6.dp))
    Icon(
        painter = painterResource(Res.drawable.ic_faq),
        contentDescription = null,
        modifier = Modifier.clickableItem { openFaq(component) }.padding(8.dp).size(21.dp),
        tint = MaterialTheme.typography.titleMedium.color
    )
}

@Composable
private fun ActionIcons(
    buttonSize: Dp,
    component: FolderSettingComponent,
    iconSize: Dp,
    color: Color
) {
    // Each button box gets the fixed toolbar button size with the smaller icon centered, so the
    // glass row lays out evenly.
    Box(
        modifier = Modifier.size(buttonSize).clickableItem { component.onToolbarAction() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_toolbar_action),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = color
        )
    }
    Box(
        modifier = Modifier.size(buttonSize).clickableItem { openFaq(component) },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_faq),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = color
        )
    }
}

@Composable
private fun FabContent() {
    Icon(painter = painterResource(Res.drawable.ic_cloud), contentDescription = null)
}

@Composable
private fun ListHeader() {
    Spacer(Modifier.height(8.dp))
}

/**
 * Used by the plain layout, which needs no header spacer because the title bar already sits above
 * the list in the Column.
 */
private fun LazyListScope.buildItems(
    itemsState: State<ArrayList<SettingItem>>,
    component: FolderSettingComponent,
    spacing: Dp
) {
    val list = getItems(itemsState)
    // No key is given, so items are identified by position; a reordered list rebinds FolderItem by
    // index rather than by item.
    items(list) { item -> FolderItem(item, component) }
    // Trailing spacer of spacing + 40dp lets the last item scroll above the floating button.
    item { SpacerItem(spacing) }
}

private fun LazyListScope.buildItemsWithHeader(
    itemsState: State<ArrayList<SettingItem>>,
    component: FolderSettingComponent,
    spacing: Dp
) {
    // An 8dp gap at the top separates the first item from the glass bar's lower edge once
    // scrolling starts.
    item { ListHeader() }
    val list = getItems(itemsState)
    items(list) { item -> FolderItem(item, component) }
    item { BottomSpacer(spacing) }
}

@Composable
private fun SpacerItem(spacing: Dp) {
    Spacer(Modifier.height(spacing + 40.dp))
}

private fun getItems(itemsState: State<ArrayList<SettingItem>>): ArrayList<SettingItem> {
    // Reading State.value inside the LazyColumn content ties the item list to the component's
    // current ArrayList.
    return itemsState.value
}

@Composable
private fun BottomSpacer(spacing: Dp) {
    Spacer(Modifier.height(spacing + 40.dp))
}

/**
 * The sheet is offered only while the permission check fails; when permission is already granted
 * the tap only logs the message and shows no sheet.
 */
private fun onSyncClick(component: FolderSettingComponent) {
    if (!SettingsPermissions.hasPermission()) {
        component.showSheet.value = true
    } else {
        Logger.log(ResourceStrings.get(Res.string.setting_toast_message))
    }
}

private fun onSheetDismiss(component: FolderSettingComponent) {
    // Setting false removes DriveSheet on the next recomposition.
    component.showSheet.value = false
}

private fun openFaq(component: FolderSettingComponent) {
    // Opens a fixed FAQ address through the component's urlOpener, shared by both toolbar
    // variants.
    component.urlOpener.openUrl("https://docs.example/faq/")
}

private fun scrollToTop(
    scope: CoroutineScope,
    listState: LazyListState
) {
    // animateScrollToItem suspends, so it is launched in the composition's scope and is cancelled
    // if the screen leaves composition.
    scope.launch { listState.animateScrollToItem(0) }
}

private fun invokeAction(action: () -> Unit) {
    // Runs the bar's click lambda directly; the scroll it triggers starts its own coroutine.
    action()
}
