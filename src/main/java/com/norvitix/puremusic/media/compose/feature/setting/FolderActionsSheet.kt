/*
 * Names the settings sub-pages that RootActions.openSettingPage and openSettingOption open.
 */
package com.norvitix.puremusic.media.compose.feature.setting

object FolderActionsSheet {
    enum class SettingPage {
        PLAYBACK,
        INTERFACE,
        MISC,
        GENERAL,
        API,
        THEME,
        EQUALIZER,
        SHORTCUTS,
        TAB_ORDER,
        FOLDERS,
        ABOUT,
        CONTACT
    }
}
