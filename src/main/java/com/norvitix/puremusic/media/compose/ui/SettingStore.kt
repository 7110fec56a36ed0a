/*
 * Hands a settings change on to the screens: after a stored value changes, the root reloads its
 * data so every page shows the new value.
 */
package com.norvitix.puremusic.media.compose.ui

import com.norvitix.puremusic.media.compose.feature.root.RootActions

object SettingStore {
    fun sync(root: RootActions) = root.reloadData()
}
