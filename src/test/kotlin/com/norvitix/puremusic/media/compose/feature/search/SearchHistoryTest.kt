package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class SearchHistoryTest {
    private fun component(): SearchComponent {
        lateinit var search: SearchComponent
        startedRoot {
            openSearch()
            search = (childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.SearchPage).component
        }
        return search
    }

    @Test
    fun searchHistoryKeepsTheLatestTenQueries() = runBlocking {
        val search = component()
        SwingUtilities.invokeAndWait { search.clearHistory() }
        for (i in 1..12) {
            SwingUtilities.invokeAndWait { search.search("query $i", SearchFilter.NO_FILTER) }
            withTimeout(10_000L) { while (search.loading.value) delay(10L) }
        }
        SwingUtilities.invokeAndWait { search.search("query 5", SearchFilter.NO_FILTER) }
        withTimeout(10_000L) { while (search.loading.value) delay(10L) }
        val expected = listOf("query 5", "query 12", "query 11", "query 10", "query 9", "query 8", "query 7", "query 6", "query 4", "query 3")
        assertEquals(expected, search.history.value)
        // A new page reads the same kept history back.
        assertEquals(expected, component().history.value)
    }
}
