/*
 * Shows two toggle rows whose checked state starts from AppPreferences and writes each change back
 * there. The public SwitchSettings getter returns one private lambda that just calls
 * SwitchSettingsContent.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.switch_first
import com.norvitix.puremusic.shared.generated.resources.switch_second
import com.norvitix.puremusic.media.shortcut.AppPreferences
import org.jetbrains.compose.resources.stringResource

val SwitchSettings: @Composable ColumnScope.() -> Unit
    get() = content

private val content: @Composable ColumnScope.() -> Unit = {
    SwitchSettingsContent()
}

@Composable
private fun ColumnScope.SwitchSettingsContent() {
    // remember keeps this state across recompositions, so the preference is read only when the row
    // first enters composition. The callback updates the local state so the switch redraws, then
    // saves the value.
    var firstSetting by remember { mutableStateOf(AppPreferences.isFirst()) }
    TextInputListener(
        stringResource(Res.string.switch_first),
        "",
        firstSetting,
        onCheckedChange = {
            firstSetting = it
            AppPreferences.setFirst(it)
        },
    )

    // The second flag follows the same pattern in its own state, so each toggle changes
    // independently.
    var secondSetting by remember { mutableStateOf(AppPreferences.isSecond()) }
    TextInputListener(
        stringResource(Res.string.switch_second),
        "",
        secondSetting,
        onCheckedChange = {
            secondSetting = it
            AppPreferences.setSecond(it)
        },
    )
}
