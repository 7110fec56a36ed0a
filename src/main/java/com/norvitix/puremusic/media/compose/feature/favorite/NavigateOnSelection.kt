/*
 * Chooses a favorite screen from the two folder lists and changes the favorite route's navigation
 * stack to show it.
 */
package com.norvitix.puremusic.media.compose.feature.favorite

import com.norvitix.puremusic.db.model.Folder

internal class NavigateOnSelection(
    private val folders: List<Folder>,
    private val songs: List<Folder>,
    private val component: FavoriteRouteComponent,
    private val selectedFolders: List<Folder>,
) {
    fun navigate() {
        // A single folder on either side opens its song list directly, otherwise the folder list is shown
        if (folders.size == 1 && songs.isEmpty()) {
            val folder = folders.first()
            component.stackNavigator
                .navigate({ it + FavoriteRouteComponent.Configuration.SongList(folder.id) }, { _, _ ->
                })
        } else if (songs.size == 1 && folders.isEmpty()) {
            val folder = songs.first()
            component.stackNavigator
                .navigate(AppendSongList(FavoriteRouteComponent.Configuration.SongList(folder.id)), IgnoreListPair())
        } else {
            // Reached when both lists are empty, when both are non-empty, or when one list holds
            // several entries and the other is empty; the selection is stored before the stack
            // changes.
            component.updateSelection(selectedFolders)
            component.stackNavigator
                .navigate(AppendFolder(FavoriteRouteComponent.Configuration.Folder()), IgnoreListPair())
        }
    }
}
