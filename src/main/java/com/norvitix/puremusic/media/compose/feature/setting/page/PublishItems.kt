/*
 * Replaces the component's folderItems value with the given list.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

internal fun publishItems(viewModel: FolderSettingComponent, items: List<FolderSettingComponent.FolderEntry>) {
    viewModel.folderItems.value = items
}
