/*
 * A dialog card: title, content, then the buttons at the end of the last row.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Wraps Dialog with default DialogProperties, so a back press or a tap outside the card calls
 * onDismiss; title and buttons default to empty slots, so only content must be given.
 */
@Composable
fun AppDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    buttons: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // onDismiss is only a request: the dialog stays on screen until the caller stops composing
    // AppDialog.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties()) {
        // The caller's modifier sizes the rounded card, not the dialog window around it.
        Surface(modifier, shape = RoundedCornerShape(24.dp), color = MaterialTheme.colorScheme.surface) {
            // Gaps of 16 dp fall only between children that emit layout. An empty title slot adds
            // no gap, but the button Row below always does.
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Text in the title slot inherits titleLarge, so it needs no style of its own.
                ProvideTextStyle(MaterialTheme.typography.titleLarge, title)
                content()
                // The Row is always composed, so even with no buttons it adds a 16 dp gap under
                // the content.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, content = buttons)
            }
        }
    }
}
