/*
 * Invoking it makes the component swap the entry for item's folder with the given replacement
 * item.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.compose.feature.setting.page.FolderSettingComponent

internal class ReplaceFolderItemTaskB(
    private val component: FolderSettingComponent,
    private val item: FolderItem,
    private val replacement: FolderItem,
) {
    operator fun invoke() {
        component.replaceFolderItem(item.folder, replacement)
    }
}
