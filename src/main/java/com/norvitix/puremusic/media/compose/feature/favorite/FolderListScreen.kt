/*
 * Shows the favorite folders as a titled list of folder cards. Clicking a card toggles that
 * folder's favorite state, and the title button clears the selection, both through the shared root
 * actions.
 */
package com.norvitix.puremusic.media.compose.feature.favorite

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.favorite_folders
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderCard
import org.jetbrains.compose.resources.stringResource

object FolderListScreen {
    @Composable
    fun FolderList(
        rootActions: RootActions,
        folders: List<Folder>
    ) {
        ListScaffold (
            title = stringResource(Res.string.favorite_folders),
            onClick = {
                rootActions.clearSelection()
            }) {
            // The trailing block runs in a LazyListScope, which is why the item builder is
            // declared as a LazyListScope extension.
            buildFolderItems(folders, rootActions)
        }
    }

    private fun LazyListScope.buildFolderItems(
        folders: List<Folder>,
        rootActions: RootActions
    ) {
        // No key is passed, so items are tracked by their position in the list.
        items(
            items = folders,
        ) { folder ->
            FolderCard(
                folder = folder,
                onClick = { rootActions.toggleFavorite(folder.id) }
            )
        }
    }
}
