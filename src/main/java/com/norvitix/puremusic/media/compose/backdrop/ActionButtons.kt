/*
 * A toolbar's icon button: the icon, with the label as its description.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

object ActionButtons {
    @Composable
    fun ActionButton(onClick: () -> Unit, contentDescription: String, icon: ImageVector) {
        IconButton(onClick) { Icon(icon, contentDescription) }
    }
}
