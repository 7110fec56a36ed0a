/*
 * Room at the foot of a scrolling page for the player bar that lies over it.
 */
package com.norvitix.puremusic.media.compose.feature.main

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding

@Composable
fun Modifier.bottomPlayerPadding(): Modifier = padding(bottom = LocalBottomPadding.current)
