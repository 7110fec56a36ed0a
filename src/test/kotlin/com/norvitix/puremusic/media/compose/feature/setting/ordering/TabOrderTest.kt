package com.norvitix.puremusic.media.compose.feature.setting.ordering

import androidx.compose.runtime.mutableStateOf
import com.norvitix.puremusic.media.compose.feature.root.NavigationItem
import kotlin.test.Test
import kotlin.test.assertEquals

class TabOrderTest {
    @Test
    fun oneToSixTabsAreKeptAndTheMainScreenFollowsTheStoredOrder() {
        val selected = mutableStateOf<Collection<Int>>(listOf(NavigationItem.GENRES.ordinal))
        // The last tab cannot be removed.
        SelectionToggle(true, NavigationItem.GENRES.ordinal, selected)(false)
        assertEquals(listOf(NavigationItem.GENRES.ordinal), selected.value)

        SelectionToggle(false, NavigationItem.FOLDERS.ordinal, selected)(true)
        assertEquals(listOf(NavigationItem.GENRES, NavigationItem.FOLDERS), TabOrderScreen.tabs())

        // A seventh tab is refused.
        TabOrderScreen.setSelectedIds(selected, (0 until 6).toList())
        SelectionToggle(false, 6, selected)(true)
        assertEquals((0 until 6).toList(), selected.value)
        // Every tab again, as the other tests find the main screen.
        TabOrderScreen.setSelectedIds(selected, NavigationItem.entries.indices.toList())
    }
}
