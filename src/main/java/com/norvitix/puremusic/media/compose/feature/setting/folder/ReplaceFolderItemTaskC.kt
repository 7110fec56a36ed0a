/*
 * When invoked, asks the component to replace the entry for item's folder with replacement.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.compose.feature.setting.page.FolderSettingComponent

internal class ReplaceFolderItemTaskC(
    private val component: FolderSettingComponent,
    private val item: FolderItem,
    private val replacement: FolderItem,
) {
    operator fun invoke() {
        component.replaceFolderItem(item.folder, replacement)
    }
}
