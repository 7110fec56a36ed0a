/*
 * Tracks multi-select state for a list whose per-item selected flags are MutableValue<Boolean>
 * values, read fresh from itemsProvider on every call. Selection mode, the all-selected flag and
 * range mode are exposed as observable values, and allSelected is recomputed after each item
 * change. A back callback is registered with the component context and enabled only while
 * selection mode is on. Range mode lets two taps select a span through an anchor index.
 */
package com.norvitix.puremusic.media.compose.backdrop

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback

import kotlin.math.max
import kotlin.math.min

class SelectionState(
    componentContext: ComponentContext,
    private val itemsProvider: () -> List<MutableValue<Boolean>>
) {

    private val selectionMode: MutableValue<Boolean> = MutableValue(false)
    private val allSelected: MutableValue<Boolean> = MutableValue(false)
    private var rangeMode: MutableValue<Boolean> = MutableValue(false)
    /**
     * A value of -1 means no anchor is set yet.
     */
    private var anchorIndex: Int = -1
    private var backCallback: BackCallback? = null

    init {
        // Enabled only while selection mode is on; back leaves selection mode
        val callback = object : BackCallback(isEnabled = false) {
            override fun onBack() {
                if (selectionMode.value) {
                    toggleSelectionMode()
                }
            }
        }
        componentContext.backHandler.register(callback)
        backCallback = callback
    }

    /** Whether selection mode is on, as the album page reads it. */
    val isActive: Value<Boolean> get() = selectionMode

    fun getSelectionMode(): MutableValue<Boolean> {
        return selectionMode
    }

    fun getAllSelected(): MutableValue<Boolean> {
        return allSelected
    }

    fun getRangeMode(): MutableValue<Boolean> {
        return rangeMode
    }

    fun resetAnchor(index: Int) {
        // Clears the anchor, so the next tap in range mode starts a new range.
        anchorIndex = -1
    }

    fun subscribeSelectionMode(handle: (Boolean) -> Unit) {
        selectionMode.subscribe(handle)
    }

    fun getItems(): List<MutableValue<Boolean>> {
        return itemsProvider.invoke()
    }

    fun updateAllSelected() {
        // all returns true on an empty list, so an empty list reports allSelected as true.
        allSelected.value = getItems().all { it.value }
    }

    fun toggleItem(index: Int) {
        val items = getItems()
        // In range mode, selectRange then forces this item to true. Toggling a selected item off
        // is therefore undone, and the item becomes the anchor.
        items[index].value = !items[index].value
        selectRange(index)
        updateAllSelected()
    }

    fun toggle(index: Int) = toggleItem(index)

    fun setSelected(index: Int, selected: Boolean) {
        getItems()[index].value = selected
        updateAllSelected()
    }

    fun extendSelection(index: Int) {
        selectRange(index)
        updateAllSelected()
    }

    fun startSelection(index: Int) {
        // If selection mode was already on, this call turns it off and clears every item, so the
        // index is not selected.
        val openSelectionMode = toggleSelectionMode()
        val items = getItems()
        if (openSelectionMode) items[index].value = true
        updateAllSelected()
    }

    fun toggleSelectionMode(): Boolean {
        selectionMode.value = !selectionMode.value
        val items = getItems()
        // Leaving selection mode deselects every item.
        if (!selectionMode.value) items.forEach { it.value = false }
        // Keeps back handling in step, so back is only intercepted while selecting.
        backCallback?.isEnabled = selectionMode.value
        return selectionMode.value
    }

    // In range mode the first index becomes the anchor, the second selects everything in between
    private fun selectRange(currentIndex: Int) {
        if (!rangeMode.value) return

        val items = getItems()
        items[currentIndex].value = true
        if (anchorIndex == -1) {
            anchorIndex = currentIndex
            items[currentIndex].value = true
        } else {
            // For example, with anchor 7 and a tap on 3, items 3 through 7 are selected. The
            // anchor then resets and range mode switches off, so each activation selects one
            // range.
            val startIdx = min(anchorIndex, currentIndex)
            val endIdx = max(anchorIndex, currentIndex)
            for (idx in startIdx..endIdx) {
                items[idx].value = true
            }
            anchorIndex = -1
            rangeMode.value = false
        }
    }

}
