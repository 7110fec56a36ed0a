/*
 * Renders the settings title as one text label from a string resource, exposed through a getter
 * that returns a private lambda calling TitleSettingsContent.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.a.f.ba
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.title_settings
import org.jetbrains.compose.resources.stringResource

val TitleSettings: @Composable ba.() -> Unit
    get() = content

private val content: @Composable ba.() -> Unit = {
    TitleSettingsContent()
}

@Composable
private fun ba.TitleSettingsContent() {
    Text(stringResource(Res.string.title_settings))
}
