/*
 * The main screen's component: the selected tab, chosen by the navigation rail or by the root's
 * open* routes through its navigation listener.
 */
package com.norvitix.puremusic.media.compose.feature.main

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.media.compose.feature.root.NavigationItem
import com.norvitix.puremusic.media.compose.feature.root.RootActions

class MainScreenComponent(
    val root: RootActions,
    componentContext: ComponentContext
) : ComponentContext by componentContext {

    private val selected = MutableValue(NavigationItem.FOLDERS)
    val selectedTab: Value<NavigationItem> = selected

    init {
        root.setNavigationListener(::select)
    }

    fun select(item: NavigationItem) {
        selected.value = item
    }
}
