/*
 * Handles a click on a theme mode tile. For pro users it turns off automatic theme mode and stores
 * a mode derived from the tile index; otherwise it posts a pro-required event on the EventBus.
 */
package com.norvitix.puremusic.media.compose.feature.setting.theme

import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.pro_feature_required
import com.norvitix.puremusic.media.events.Event
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.resources.ResourceStrings.getString as loadString
import com.norvitix.puremusic.media.shortcut.AppPreferences

internal class ThemeModeAction(private val isPro: Boolean, private val mode: Int) : () -> Unit {
    override fun invoke() {
        if (isPro) {
            // Automatic mode is switched off before the explicit mode is stored.
            AppPreferences.setThemeModeAuto(false)
            // The tile index maps to the stored mode by adding one: 0 stores 1, 1 stores 2 and 2
            // stores 3; any other index changes nothing beyond turning auto off.
            when (mode) {
                0 -> {
                    AppPreferences.setThemeMode(1)
                }
                1 -> AppPreferences.setThemeMode(2)
                2 -> AppPreferences.setThemeMode(3)
            }
        } else {
            EventBus.post("EVENT_SHOW_PLAY_MEDIA_SERVER_PRO", Event(loadString(Res.string.pro_feature_required), 2, false))
        }
    }
}
