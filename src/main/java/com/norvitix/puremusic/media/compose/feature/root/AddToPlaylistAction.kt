/*
 * Opens the add-to-playlist dialog slot for a folder, packing the items, selection and request id
 * with the folder's id, and opens nothing when the folder is null.
 */
package com.norvitix.puremusic.media.compose.feature.root

import com.arkivanov.decompose.router.slot.SlotNavigator
import com.norvitix.puremusic.db.model.Folder

internal fun DefaultRootComponent.AddToPlaylistAction(
    folder: Folder?,
    items: List<*>,
    requestItemId: Long,
    selection: List<*>
) {
    if (folder == null) return
    val config = DefaultRootComponent.AddToPlaylistDialogConfig(items, selection, requestItemId, folder.id)
    slotNavigator.navigate(
        { config },
        onComplete = { _, _ -> }
    )
}
