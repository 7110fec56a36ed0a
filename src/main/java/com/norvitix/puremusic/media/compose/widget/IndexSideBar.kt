/*
 * The letter index at the side of a long list: tapping a letter hands it to onLetter.
 */
package com.norvitix.puremusic.media.compose.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One Text is drawn per entry, in list order, so a duplicate letter appears twice and each tap
 * passes its own string. An empty list draws an empty column.
 */
@Composable
fun IndexSideBar(letters: List<String>, onLetter: (String) -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier sets the bar's position and size. Centring lines up narrow and wide
    // letters on one axis.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The padding comes after clickable, so the 6dp by 1dp margin around each letter is part
        // of its touch target.
        letters.forEach { letter ->
            Text(
                letter,
                Modifier.clickable { onLetter(letter) }.padding(horizontal = 6.dp, vertical = 1.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
