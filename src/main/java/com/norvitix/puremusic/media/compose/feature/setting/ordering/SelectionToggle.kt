/*
 * Handles one tab's toggle callback. It reads and writes the selected-id collection through
 * TabOrderScreen, and shows a toast instead of changing it when a limit would be broken.
 */
package com.norvitix.puremusic.media.compose.feature.setting.ordering

import androidx.compose.runtime.MutableState
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.ToastUtil

internal class SelectionToggle(private val wasSelected: Boolean, private val tabId: Int, private val selectedIds: MutableState<Collection<Int>>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Adding is capped at six entries; removing the last remaining one is refused.
        if (checked) {
            // The cap applies only to a tab not already selected. With six ids and wasSelected
            // false, a toast is shown; with wasSelected true, the add still runs.
            if (TabOrderScreen.getSelectedIds(selectedIds).size >= 6 && !wasSelected) {
                ToastUtil.show(ResourceStrings.resolve(AdvancedStrings.maxSelectionMessage(ResourceIds.StringKeys)))
            } else {
                TabOrderScreen.setSelectedIds(selectedIds, TabOrderScreen.getSelectedIds(selectedIds) + tabId)
            }
        } else if (TabOrderScreen.getSelectedIds(selectedIds).size == 1) {
            ToastUtil.show(ResourceStrings.resolve(AdvancedStrings.minSelectionMessage(ResourceIds.StringKeys)))
        } else {
            TabOrderScreen.setSelectedIds(selectedIds, TabOrderScreen.getSelectedIds(selectedIds) - tabId)
        }
    }
}
