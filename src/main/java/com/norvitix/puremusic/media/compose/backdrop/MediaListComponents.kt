/*
 * Small pieces of the song lists: the drag handle shown as a list's footer.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MediaListComponents {
    @Composable
    fun showDragHandle() {
        // Full width with 12 dp above and below, so the footer is 28 dp tall (12 + 4 + 12) with
        // the handle centred.
        Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
            // A 32 by 4 dp bar at 40% alpha. Its 2 dp radius is half its height, so the ends are
            // fully round.
            Box(Modifier.size(32.dp, 4.dp).background(MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f), RoundedCornerShape(2.dp)))
        }
    }
}
