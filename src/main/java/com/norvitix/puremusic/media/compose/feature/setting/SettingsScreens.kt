/*
 * Renders a settings page with three sections, each driven by a state value from SettingsComponent
 * that is subscribed to, so the page recomposes when the component changes that value. The first
 * two sections show lists of strings as wrapping chips, each with an add button that opens the
 * root input dialog. The third shows one string with an edit button. User input goes back only
 * through component calls: setFirst and setSecond from a chip's close icon, and saveFirst,
 * saveSecond and saveThird from the dialog callbacks, each followed by dismissing that dialog by
 * its key.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.first_group_title
import com.norvitix.puremusic.shared.generated.resources.ic_close
import com.norvitix.puremusic.shared.generated.resources.second_group_title
import com.norvitix.puremusic.shared.generated.resources.settings_title
import com.norvitix.puremusic.shared.generated.resources.third_value_title
import com.norvitix.puremusic.media.compose.backdrop.ActionButton
import com.norvitix.puremusic.media.compose.widget.PageScaffold
import com.norvitix.puremusic.media.compose.ui.ColorMath
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

/**
 * Lays out all three sections in one PageScaffold whose back action goes through the component's
 * root actions; FlowRow needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SettingsContent(
    component: SettingsComponent
) {
    PageScaffold(
        onBack = { component.rootActions().navigateBack() },
        title = stringResource(Res.string.settings_title),
    ) {
        Text(
            text = stringResource(Res.string.first_group_title),
            modifier = Modifier.padding(start = 14.dp, end = 14.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )

        // Because this subscribes instead of reading the value once, a new groupFirst list from
        // the component redraws the chips. An empty list leaves an empty row with only the add
        // button below it.
        val groupOne by component.groupFirst.subscribeAsState()

        FlowRow(
            modifier = Modifier.padding(start = 14.dp, top = 12.dp, end = 14.dp)
        ) {
            // Every chip is followed by an 8dp spacer, the last one included, so chips on a line
            // sit apart; FlowRow moves a chip that no longer fits onto the next line.
            groupOne.forEach {
                SettingRow(
                    text = it,
                    onClick = { updateFieldValue(component, it) }
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }

        ActionButton(
            onClick = { showFirstInputDialog(component) },
            modifier = Modifier.padding(start = 14.dp, top = 12.dp, end = 14.dp),
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }

        Text(
            text = stringResource(Res.string.second_group_title),
            modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )

        // Same pattern as the first group, bound to groupSecond and its own setter and save calls.
        val groupTwo by component.groupSecond.subscribeAsState()

        FlowRow(
            modifier = Modifier.padding(start = 14.dp, top = 12.dp, end = 14.dp)
        ) {
            groupTwo.forEach {
                SettingRow(
                    text = it,
                    onClick = { setSecondFieldValue(component, it) }
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }

        ActionButton(
            onClick = { showSecondInputDialog(component) },
            modifier = Modifier.padding(start = 14.dp, top = 12.dp, end = 14.dp),
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }

        Text(
            text = stringResource(Res.string.third_value_title),
            modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )

        // A single string rather than a list, so it is drawn as one chip-styled box with no close
        // icon.
        val thirdValue by component.thirdValue.subscribeAsState()

        // The padding before the background leaves a 14dp outer margin, and the padding after it
        // is the space inside the box. The blend and corner shape match SettingRow, so this box
        // looks like the chips.
        Row(
            modifier = Modifier
                .padding(start = 14.dp, top = 12.dp, end = 14.dp)
                .background(
                    ColorMath.lerpColor(
                        MaterialTheme.colorScheme.primary,
                        MaterialTheme.colorScheme.background,
                        0.87f
                    ),
                    RoundedCornerShape(12.dp)
                )
                .padding(start = 14.dp, top = 4.dp, end = 14.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = thirdValue,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // The edit button opens an empty input dialog, so the current value is not prefilled.
        ActionButton(
            onClick = { showThirdInputDialog(component) },
            modifier = Modifier.padding(start = 14.dp, top = 12.dp, end = 14.dp),
        ) {
            Icon(Icons.Default.Edit, contentDescription = null)
        }
    }
}

// Asks for a new entry; blank input leaves the dialog open.
private fun showFirstInputDialog(
    component: SettingsComponent,
) {
    component.rootActions().requestInputDialog(
        text = "",
        title = null,
    ) { source, text ->
        if (text.isNotEmpty() && text.isNotBlank()) {
            // The value is saved before the dismiss call, and the dismiss uses source.key so only
            // the dialog that sent the text is closed.
            component.saveFirst(value = text)
            component.rootActions().dismissDialog(source.key)
        }
    }
}

/**
 * Close action for first-group chips: passes the chip text unchanged to setFirst.
 */
private fun updateFieldValue(
    component: SettingsComponent,
    value: String,
) {
    component.setFirst(value = value)
}

private fun showSecondInputDialog(
    component: SettingsComponent,
) {
    // Same flow as the first dialog, but the text goes to saveSecond. Whitespace-only text such as
    // "  " fails the check and keeps the dialog open.
    component.rootActions().requestInputDialog(
        text = "",
        title = null,
    ) { source, text ->
        if (text.isNotEmpty() && text.isNotBlank()) {
            component.saveSecond(value = text)
            component.rootActions().dismissDialog(source.key)
        }
    }
}

/**
 * Close action for second-group chips: passes the chip text to setSecond.
 */
private fun setSecondFieldValue(
    component: SettingsComponent,
    value: String,
) {
    component.setSecond(value = value)
}

private fun showThirdInputDialog(component: SettingsComponent) {
    // Replaces the third value through saveThird. The dialog starts empty, so the user types the
    // whole value again, and a blank entry leaves the dialog open.
    component.rootActions().requestInputDialog(
        text = "",
        title = null,
    ) { source, text ->
        if (text.isNotEmpty() && text.isNotBlank()) {
            component.saveThird(value = text)
            component.rootActions().dismissDialog(source.key)
        }
    }
}

/**
 * Draws one chip: the text and a 16dp close icon in a rounded box filled with a blend of the
 * primary and background colors at 0.87f. Only the icon responds to taps, not the whole chip.
 */
@Composable
private fun SettingRow(
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(
                ColorMath.lerpColor(
                    MaterialTheme.colorScheme.primary,
                    MaterialTheme.colorScheme.background,
                    0.87f
                ),
                RoundedCornerShape(12.dp)
            )
            .padding(start = 14.dp, top = 4.dp, end = 14.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
        // Padding comes before size and simpleClickable, so the 12dp gap is not tappable and the
        // tap target is only the 16dp icon.
        Icon(
            painter = painterResource(Res.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 12.dp)
                .size(16.dp)
                .clickableItem(onClick),
            tint = MaterialTheme.colorScheme.onBackground
        )
    }
}
