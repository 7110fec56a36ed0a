/*
 * Click callback that casts the item to FolderInfo and opens its path in the root component,
 * passing null first.
 */
package com.norvitix.puremusic.media.compose.feature.search

internal class RemoveHistoryAction(
    private val component: SearchComponent,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        component.rootComponent.selectAlbum(null, (item as FolderInfo).path)
    }
}
