/*
 * The tab-order editor (SettingPage.TAB_ORDER, "Library categories" on the settings home page):
 * every main-screen tab with a check box, the chosen ones first and in their order, each movable
 * up or down. SelectionToggle keeps one to six tabs chosen; every change is stored at once, and
 * the main screen shows its tabs from the stored choice (tabs()).
 */
package com.norvitix.puremusic.media.compose.feature.setting.ordering

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.icons.ArrowBackIosNew
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.compose.feature.root.NavigationItem
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.shared.generated.resources.FeiniuStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.backButtonLabel
import com.norvitix.puremusic.shared.generated.resources.library_categories
import com.norvitix.puremusic.shared.generated.resources.maxSelectionMessage
import com.norvitix.puremusic.shared.generated.resources.minSelectionMessage
import com.norvitix.puremusic.shared.generated.resources.move_down
import com.norvitix.puremusic.shared.generated.resources.move_up
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import java.util.Collections

/**
 * Holds the stored tab choice: the composable below keeps its own copy in a MutableState and
 * writes every change through setSelectedIds, while storedIds and tabs read only what was last
 * stored.
 */
object TabOrderScreen {
    /**
     * Holds the chosen ordinals joined by commas, e.g. "2,0,5"; storedIds drops entries that are
     * not numbers or not tab ordinals, and an empty result falls back to every tab.
     */
    private const val KEY = "main_tabs"

    fun getSelectedIds(state: MutableState<Collection<Int>>): Collection<Int> = state.value

    /**
     * Updates the screen state first and then stores the same ids, so the editor and the main
     * screen's tabs() agree after each change.
     */
    fun setSelectedIds(state: MutableState<Collection<Int>>, ids: Collection<Int>) {
        state.value = ids
        AppPreferences.prefs().putString(KEY, ids.joinToString(","))
    }

    /** The chosen tab ids (NavigationItem ordinals) in order; every tab while none is stored. */
    fun storedIds(): List<Int> =
        AppPreferences.prefs().getStringOrNull(KEY)?.split(',')?.mapNotNull { it.toIntOrNull() }
            ?.filter { it in NavigationItem.entries.indices }?.takeIf { it.isNotEmpty() }
            ?: NavigationItem.entries.indices.toList()

    /** The main screen's tabs, in the stored choice and order. */
    fun tabs(): List<NavigationItem> = storedIds().map { NavigationItem.entries[it] }
}

@Composable
fun TabOrderScreen(rootActions: RootActions) {
    // Remembered, so storage is read once when the editor first composes; later changes come from
    // this state, not from storage.
    val selectedIds = remember { mutableStateOf<Collection<Int>>(TabOrderScreen.storedIds()) }
    // A fixed list for this composition, so first(), last() and the membership checks below all
    // see the same order.
    val selected = TabOrderScreen.getSelectedIds(selectedIds).toList()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.height(TopBarHeight), verticalAlignment = Alignment.CenterVertically) {
            ToolbarBackButton.BackButton(rootActions)
            Text(stringResource(Res.string.library_categories), style = MaterialTheme.typography.titleLarge)
        }
        (selected + NavigationItem.entries.indices.filter { it !in selected }).forEach { id ->
            val wasSelected = id in selected
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The check box's change handler is the SelectionToggle built for this row, given
                // whether the row is chosen, its id and the shared state.
                Checkbox(wasSelected, SelectionToggle(wasSelected, id, selectedIds))
                Text(stringResource(NavigationItem.entries[id].title), Modifier.weight(1f))
                // Only chosen tabs have a place in the order, so only their rows get the move
                // buttons; unchosen rows follow in ordinal order.
                if (wasSelected) {
                    // Disabled on the first chosen tab, so move never swaps with index -1.
                    IconButton({ move(selectedIds, id, -1) }, enabled = id != selected.first()) {
                        Icon(Icons.Rounded.KeyboardArrowUp, stringResource(Res.string.move_up))
                    }
                    // Disabled on the last chosen tab, so move never swaps past the end of the
                    // list.
                    IconButton({ move(selectedIds, id, 1) }, enabled = id != selected.last()) {
                        Icon(Icons.Rounded.KeyboardArrowDown, stringResource(Res.string.move_down))
                    }
                }
            }
        }
    }
}

/** Swaps a chosen tab with its neighbour before (-1) or after (1) it. */
private fun move(state: MutableState<Collection<Int>>, id: Int, by: Int) {
    // Works on a copy, since the state may hold a collection that cannot be changed in place.
    val ids = TabOrderScreen.getSelectedIds(state).toMutableList()
    val index = ids.indexOf(id)
    // Example: ids [2, 0, 5], moving 0 up (by -1): index 1 swaps with 0, giving [0, 2, 5], which
    // is then shown and stored.
    Collections.swap(ids, index, index + by)
    TabOrderScreen.setSelectedIds(state, ids)
}

/** The editor's string lookups, under the names SelectionToggle and ToolbarBackButton call. */
internal object AdvancedStrings {
    /**
     * Both lookups ignore their argument and return the fixed resource.
     */
    fun maxSelectionMessage(keys: Res.string): StringResource = Res.string.maxSelectionMessage
    fun minSelectionMessage(keys: Res.string): StringResource = Res.string.minSelectionMessage
}

/**
 * Ignores its receiver and argument and returns the back button label resource.
 */
internal fun FeiniuStrings.backButtonLabel(keys: Res.string): StringResource = Res.string.backButtonLabel

/**
 * Lets callers write Res.StringKeys where Res.string is meant.
 */
internal val Res.StringKeys: Res.string get() = Res.string

/**
 * Resolves the resource through getString.
 */
internal fun ResourceStrings.resolve(resource: StringResource): String = getString(resource)

internal object BackIcons {
    // The icon for the editor's back button.
    fun getComposable(): ImageVector = ArrowBackIosNew
}
