/*
 * The two rows of the settings pages: SettingItem (title, optional summary or value, optional
 * leading icon and trailing content; clickable through its modifier or onClick) and
 * SwitchSettingItem (title, summary and a switch).
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.ui.Dimens

/**
 * Lays out one row: the optional icon with a 16dp gap, a text column that takes the width left
 * over, then the trailing content at the right edge. The row is clickable through onClick, or
 * through a clickable modifier the caller passes, as SwitchSettingItem does.
 */
@Composable
fun SettingItem(
    title: String,
    summary: String? = null,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    value: String? = null,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    // The summary wins over the value, which is shown only when the summary is null. With summary
    // null and value "48 kHz", the second line reads "48 kHz". With summary "" and value "x", the
    // result stays "" and no second line is drawn.
    val summary = summary ?: value
    // The caller's modifier comes first and the padding comes last, so the click area covers the
    // padded row.
    Row(
        modifier.fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            icon()
            Spacer(Modifier.width(16.dp))
        }
        // weight(1f) lets long titles wrap inside the column rather than push the trailing content
        // off the row.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            // A null or empty summary leaves out the second line and its top spacing, so the row
            // shows only the title.
            if (!summary.isNullOrEmpty()) {
                Text(
                    summary,
                    Modifier.padding(top = Dimens.textSpacing),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The trailing content gets no gap from here, so callers add their own (SwitchSettingItem
        // adds 12dp).
        trailing()
    }
}

/**
 * Keeps no state of its own. Both the row click, which sends !checked, and the switch, which sends
 * its new value, go to onCheckedChange. The switch moves only when the caller feeds the new
 * checked value back in.
 */
@Composable
fun SwitchSettingItem(
    title: String,
    summary: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // onClick stays null, so the clickable modifier is the row's only click handler and a tap is
    // not handled twice.
    SettingItem(title, summary, Modifier.clickable { onCheckedChange(!checked) }) {
        Spacer(Modifier.width(12.dp))
        Switch(checked, onCheckedChange)
    }
}

/** The same switch row for callers that name its summary subtitle. */
@Composable
fun SwitchSettingItem(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, subtitle: String) =
    SwitchSettingItem(title, subtitle, checked, onCheckedChange)
