/*
 * Two stateless composables for a loading or failure area. The first centers a 24dp spinning
 * progress indicator with vertical padding. The second shows a throwable's message above a button
 * that only calls the caller's retry callback.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// Small centered progress indicator
@Composable
fun LoadingIcon(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(top = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The size is fixed here, because the caller's modifier is applied to the surrounding
        // Column and not to the indicator.
        CircularProgressIndicator(
            modifier = Modifier.width(24.dp).height(24.dp)
        )
    }
}

// Error text with a retry button
@Composable
fun ErrorMessage(
    throwable: Throwable,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the throwable has no message, a fixed label is shown instead. Text is capped at two
        // lines with an ellipsis, so a long message cannot push the button out of the column.
        Text(
            text = throwable.message ?: "Unknown error",
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Spacer(modifier = Modifier.height(8.dp))

        Button(
            onClick = onRetry
        ) {
            Text("retry")
        }
    }
}
