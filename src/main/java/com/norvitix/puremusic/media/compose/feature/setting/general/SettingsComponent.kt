/*
 * What the general (device type) settings page needs from its host: the root actions for its
 * dialogs and for going back.
 */
package com.norvitix.puremusic.media.compose.feature.setting.general

import com.norvitix.puremusic.media.compose.feature.root.RootActions

class SettingsComponent(val rootActions: RootActions)
