/*
 * Shows styled text and turns a tap into a character offset. It keeps the most recent layout
 * result and maps each tap position through that layout to the nearest character, then passes that
 * offset to onClick. Layout results are still forwarded to the caller's onTextLayout.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// Text that reports the character offset under a tap
@Composable
fun ShowLyrics(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    // Holds the latest layout. It is null until the first layout pass completes, and any tap
    // before then is ignored.
    var currentLyrics by remember { mutableStateOf<TextLayoutResult?>(null) }
    // pointerInput is keyed on onClick, so the gesture detector restarts whenever a different
    // callback is passed. Without the key, it would keep calling the old callback.
    BasicText(
        text = text,
        modifier = modifier.then(
            Modifier.pointerInput(onClick) {
                // getOffsetForPosition returns the closest character offset. A tap to the right of
                // a line's end maps to the last offset of that line.
                detectTapGestures { position ->
                    currentLyrics?.let { layoutResult ->
                        onClick(layoutResult.getOffsetForPosition(position))
                    }
                }
            }
        ),
        style = style,
        onTextLayout = { layoutResult ->
            currentLyrics = layoutResult
            onTextLayout(layoutResult)
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines
    )
}
