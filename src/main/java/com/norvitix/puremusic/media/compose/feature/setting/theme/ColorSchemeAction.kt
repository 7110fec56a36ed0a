/*
 * Handles a click on a color scheme tile. For pro users it stores the tile index as the theme
 * color, shows a confirmation toast and refreshes the shared custom-theme flag; without pro it
 * posts a pro-required event instead.
 */
package com.norvitix.puremusic.media.compose.feature.setting.theme

import androidx.compose.runtime.MutableState
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.pro_feature_required
import com.norvitix.puremusic.shared.generated.resources.theme_color_applied
import com.norvitix.puremusic.media.events.Event
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.resources.ResourceStrings.getString as loadString
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.showToast

internal class ColorSchemeAction(
    private val isPro: Boolean,
    private val mode: Int,
    private val valueState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isPro) {
            AppPreferences.setThemeColor(mode)
            showToast(loadString(Res.string.theme_color_applied))
            // The flag is re-derived from the stored theme mode rather than set to true, so it
            // mirrors whatever the preferences hold after setThemeColor.
            val isCustomValue = isCustomThemeMode()
            valueState.value = isCustomValue
        } else {
            EventBus.post("EVENT_SHOW_PLAY_MEDIA_SERVER_PRO", Event(loadString(Res.string.pro_feature_required), 2, false))
        }
    }
}
