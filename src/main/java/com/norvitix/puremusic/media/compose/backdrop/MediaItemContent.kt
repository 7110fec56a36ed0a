/*
 * A cover image: loads the item (a song, an album or a picture path) with coil and shows the
 * placeholder while it loads and when it fails; the callbacks get coil's result.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

@Composable
fun MediaItemContent(
    item: Any?,
    title: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    placeholder: Painter? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
) {
    AsyncImage(
        model = item,
        contentDescription = title,
        modifier = modifier,
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        onSuccess = onSuccess,
        onError = onError,
        contentScale = contentScale,
    )
}
