/*
 * Click callback that casts the item to FolderFileInfo and passes it to the search component's
 * openItem.
 */
package com.norvitix.puremusic.media.compose.feature.search

internal class OpenItemAction(
    private val component: SearchComponent,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        component.openItem(item as FolderFileInfo)
    }
}
