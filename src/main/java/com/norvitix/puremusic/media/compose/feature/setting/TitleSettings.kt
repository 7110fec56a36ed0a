/*
 * Renders the settings title as one text label from a string resource, exposed through a getter
 * that returns a private lambda calling TitleSettingsContent.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.title_settings
import org.jetbrains.compose.resources.stringResource

val TitleSettings: @Composable RowScope.() -> Unit
    get() = content

private val content: @Composable RowScope.() -> Unit = {
    TitleSettingsContent()
}

@Composable
private fun RowScope.TitleSettingsContent() {
    Text(stringResource(Res.string.title_settings))
}
