/*
 * The round-style picker's pieces: one tile per style (a sample shape with that style's corner
 * radius, framed when selected) and the style's name for the row's summary.
 */
package com.norvitix.puremusic.media.compose.feature.setting.style

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.round_style
import org.jetbrains.compose.resources.stringResource

/**
 * Corner radius in dp for each round style, indexed by style: style 0 has square corners and style
 * 5 has 24 dp corners.
 */
private val cornerSizes = listOf(0, 4, 8, 12, 16, 24)

@Composable
fun RoundStyleItem(style: Int, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // getOrElse turns a style outside 0..5 (negative, or 6 and up) into 0 dp instead of throwing,
    // so style 7 draws square corners. One shape serves both the border and the inner sample, so
    // both follow the style's radius.
    val shape = RoundedCornerShape(cornerSizes.getOrElse(style) { 0 }.dp)
    val colors = MaterialTheme.colorScheme
    // A selected tile gets a 2 dp primary-colored frame, the others a 1 dp outline-colored one.
    // The padding comes after the border, so the sample sits 12 dp inside the frame.
    Box(
        modifier.aspectRatio(1f).clickable(onClick = onClick)
            .border(if (selected) 2.dp else 1.dp, if (selected) colors.primary else colors.outline, shape)
            .padding(12.dp)
    ) {
        Box(Modifier.fillMaxWidth().aspectRatio(1f).background(colors.primaryContainer, shape))
    }
}

/**
 * The name is 1-based, so style 0 reads as the round_style text followed by " 1". The style isn't
 * checked against cornerSizes, so style 9 is named 10 while its tile draws like style 0.
 */
@Composable
fun roundStyleName(style: Int): String = stringResource(Res.string.round_style) + " " + (style + 1)
