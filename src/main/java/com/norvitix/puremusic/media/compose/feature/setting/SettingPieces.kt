/*
 * The small pieces the settings pages call under their own names: the section header, the switch
 * row of SwitchSettings, the icon and image rows of AboutSettings, and the pro card's tint and
 * feature chips.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Equalizer
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.equalizer
import com.norvitix.puremusic.shared.generated.resources.theme_title
import org.jetbrains.compose.resources.stringResource

/** A section title between the rows of a settings page. */
@Composable
fun SettingHeader(title: String) {
    Text(
        title,
        Modifier.fillMaxWidth().padding(start = Dimens.horizontalPadding, top = 16.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/** A page whose rows the caller hands over as actionContent (the misc page). */
@Composable
fun ActionButton3(onClick: () -> Unit, title: String, actionContent: @Composable ColumnScope.() -> Unit) =
    com.norvitix.puremusic.media.compose.backdrop.ActionButton3(onClick, title, content = actionContent)

/** The same header under the name the interface page uses. */
@Composable
fun TitleSettings(title: String) = SettingHeader(title)

/** The slider state the pages build with a value range (Compose names that parameter trackRange). */
@Composable
fun rememberSliderState(value: Float = 0f, steps: Int = 0, valueRange: ClosedFloatingPointRange<Float>) =
    androidx.compose.material3.rememberSliderState(value, steps, trackRange = valueRange)

/** The switch row under the name SwitchSettings uses. */
@Composable
fun TextInputListener(title: String, summary: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SwitchSettingItem(title, summary, checked, onCheckedChange)

@Composable
fun IconTitle(title: String, icon: ImageVector) = IconTitle(title) { Icon(icon, null) }

@Composable
fun ImageTitle(title: String, painter: Painter) = IconTitle(title) { Icon(painter, null, Modifier.size(24.dp), Color.Unspecified) }

@Composable
private fun IconTitle(title: String, icon: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        Spacer(Modifier.width(16.dp))
        Text(title, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * ProCard hands over the tint it chose from the page background. The desktop card has no glass
 * backdrop behind it to tint, so nothing is drawn here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProCardStyle(color: Color) {
}

/** The features pro unlocks, as pills on the pro card: the theme page and the equalizer. */
@Composable
fun ProFeatureChips() {
    IconLabel(stringResource(Res.string.theme_title), Icons.Rounded.Palette)
    Spacer(Modifier.width(8.dp))
    IconLabel(stringResource(Res.string.equalizer), Icons.Rounded.Equalizer)
}
