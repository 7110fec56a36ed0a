/*
 * When invoked, asks the component to put replacement in place of the entry keyed by item's
 * folder.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.compose.feature.setting.page.FolderSettingComponent

internal class ReplaceFolderItemTaskA(
    private val component: FolderSettingComponent,
    private val item: FolderItem,
    private val replacement: FolderItem,
) {
    operator fun invoke() {
        component.replaceFolderItem(item.folder, replacement)
    }
}
