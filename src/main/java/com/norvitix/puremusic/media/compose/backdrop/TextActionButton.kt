/*
 * Draws a checkbox and a label in one Row, and the Row handles all interaction. The Row's
 * toggleable reports the flipped value through onClick. The caller must pass that value back as
 * selected for the box to change. Merged semantics make accessibility services read the row as one
 * checkbox.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Checkbox with a text label.
 * The whole row toggles the value and is focused as one element;
 * the checkbox and the label themselves cannot take focus.
 */
@Composable
fun TextActionButton(
    selected: Boolean,
    modifier: Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: (Boolean) -> Unit
) {
    // toggleable and focusable share this source, so the row's press and focus interactions go
    // through one object. remember keeps it across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // indication = null means pressing the row draws no ripple. The Checkbox only mirrors selected
    // and does not keep its own state.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .toggleable(
                value = selected,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onClick
            )
            .focusable(interactionSource = interactionSource),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because onCheckedChange is null, the box handles no clicks itself, so a tap on it
        // reaches the Row's toggleable.
        Checkbox(
            checked = selected,
            onCheckedChange = null, // Click handled by Row
            modifier = Modifier.focusProperties { canFocus = false },
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary
            )
        )
        // The 10.dp start padding keeps the label apart from the box.
        Text(
            text = text,
            modifier = Modifier
                .focusProperties { canFocus = false }
                .padding(start = 10.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
