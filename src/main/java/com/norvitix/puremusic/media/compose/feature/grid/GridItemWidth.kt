/*
 * The width of one cell of the app's grids (playlists, albums): a page fits as many columns as
 * its width holds.
 */
package com.norvitix.puremusic.media.compose.feature.grid

import androidx.compose.ui.unit.dp

val GridItemWidth = 160.dp
