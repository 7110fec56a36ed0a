/*
 * The main screen's component: the selected tab (first the stored start page, a tab as openTab
 * counts them, when it is among the shown tabs, else the first shown tab), chosen by the
 * navigation rail or by the root's open* routes through its navigation listener, and the selected
 * tab's page as a child (see MainPages.kt), created anew when the tab changes.
 */
package com.norvitix.puremusic.media.compose.feature.main

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.media.compose.feature.root.NavigationItem
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.ordering.TabOrderScreen
import com.norvitix.puremusic.media.shortcut.AppPreferences

class MainScreenComponent(
    val root: RootActions,
    componentContext: ComponentContext
) : ComponentContext by componentContext {

    private val selected = MutableValue(TabOrderScreen.tabs().let { tabs -> NavigationItem.entries.getOrNull(AppPreferences.startPage())?.takeIf { it in tabs } ?: tabs.first() })
    val selectedTab: Value<NavigationItem> = selected

    private val pageNavigation = SlotNavigation<NavigationItem>()

    val page: Value<ChildSlot<NavigationItem, Any>> = childSlot(
        source = pageNavigation,
        serializer = null,
        initialConfiguration = { selected.value },
        handleBackButton = false,
        childFactory = ::createPage
    )

    init {
        root.setNavigationListener(::select)
    }

    fun select(item: NavigationItem) {
        selected.value = item
        pageNavigation.activate(item)
    }
}
