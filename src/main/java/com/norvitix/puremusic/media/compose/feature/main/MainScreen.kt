/*
 * The main screen: a navigation rail with one item per tab, then search, favourites, history,
 * most played, downloads and settings (scrolling when the window is too low for all), beside the
 * selected tab's page.
 */
package com.norvitix.puremusic.media.compose.feature.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Leaderboard
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.feature.setting.ordering.TabOrderScreen
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.downloads
import com.norvitix.puremusic.shared.generated.resources.favorites
import com.norvitix.puremusic.shared.generated.resources.history
import com.norvitix.puremusic.shared.generated.resources.listener_song
import com.norvitix.puremusic.shared.generated.resources.search_title
import com.norvitix.puremusic.shared.generated.resources.settings
import org.jetbrains.compose.resources.stringResource

/**
 * Reads the selected tab and the page slot from MainScreenComponent and redraws when either
 * changes. Rail items for tabs follow the order that TabOrderScreen.tabs() gives and call
 * component.select. The fixed items below them call root routes instead, so none of them is ever
 * marked selected. The page area draws whatever child the slot holds through MainPage.
 */
@Composable
fun MainScreen(component: MainScreenComponent) {
    // Subscribing makes the rail recompose when select changes the value, whether the change comes
    // from a rail click or from the root's navigation listener.
    val selected by component.selectedTab.subscribeAsState()
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Row(Modifier.fillMaxSize()) {
            NavigationRail(Modifier.fillMaxHeight().verticalScroll(rememberScrollState())) {
                // A tab is marked selected by equality with selectedTab; its item has an empty
                // icon and only the title as its label.
                TabOrderScreen.tabs().forEach { item ->
                    NavigationRailItem(
                        selected = item == selected,
                        onClick = { component.select(item) },
                        icon = {},
                        label = { Text(stringResource(item.title)) }
                    )
                }
                Spacer(Modifier.weight(1f))
                // selected is always false for the fixed items, and each click goes to a root
                // route rather than to component.select.
                NavigationRailItem(
                    selected = false,
                    onClick = { component.root.openSearch() },
                    icon = { Icon(Icons.Rounded.Search, null) },
                    label = { Text(stringResource(Res.string.search_title)) }
                )
                NavigationRailItem(
                    selected = false,
                    onClick = { component.root.openFavorites() },
                    icon = { Icon(Icons.Rounded.Favorite, null) },
                    label = { Text(stringResource(Res.string.favorites)) }
                )
                NavigationRailItem(
                    selected = false,
                    onClick = { component.root.openHistory() },
                    icon = { Icon(Icons.Rounded.History, null) },
                    label = { Text(stringResource(Res.string.history)) }
                )
                NavigationRailItem(
                    selected = false,
                    onClick = { component.root.openMostPlayed() },
                    icon = { Icon(Icons.Rounded.Leaderboard, null) },
                    label = { Text(stringResource(Res.string.listener_song)) }
                )
                NavigationRailItem(
                    selected = false,
                    onClick = { component.root.openDownloads() },
                    icon = { Icon(Icons.Rounded.Download, null) },
                    label = { Text(stringResource(Res.string.downloads)) }
                )
                NavigationRailItem(
                    selected = false,
                    onClick = { component.root.openSettings() },
                    icon = { Icon(Icons.Rounded.Settings, null) },
                    label = { Text(stringResource(Res.string.settings)) }
                )
            }
            // page.child is nullable; when it is null the box stays empty.
            val page by component.page.subscribeAsState()
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // MainPage picks the composable by the instance's type.
                page.child?.instance?.let { MainPage(it) }
            }
        }
    }
}
