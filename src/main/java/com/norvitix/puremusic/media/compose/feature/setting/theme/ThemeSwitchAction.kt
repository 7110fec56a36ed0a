/*
 * Handles a click on a mode tile in the backdrop layout. It acts only while the shared
 * custom-theme flag is true. It then behaves like ThemeModeAction, storing index plus one as the
 * mode for pro users and posting a pro-required event otherwise.
 */
package com.norvitix.puremusic.media.compose.feature.setting.theme

import androidx.compose.runtime.MutableState
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.custom_theme_required
import com.norvitix.puremusic.shared.generated.resources.pro_feature_required
import com.norvitix.puremusic.media.events.Event
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.resources.ResourceStrings.getString as loadString
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.showResToast

internal class ThemeSwitchAction(
    private val valueState: MutableState<Boolean>,
    private val isPro: Boolean,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // The custom-theme check runs before the pro check, so a non-pro user whose flag is false
        // sees the custom_theme_required toast, not the pro event.
        if (valueState.value.not()) {
            showResToast(Res.string.custom_theme_required)
        } else {
            if (isPro) {
                AppPreferences.setThemeModeAuto(false)
                // The mapping matches ThemeModeAction: 0 stores 1, 1 stores 2 and 2 stores 3. The
                // flag itself is not updated here.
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
}
