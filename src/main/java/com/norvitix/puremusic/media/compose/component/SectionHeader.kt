/*
 * Height of a section caption row in the lists.
 */
package com.norvitix.puremusic.media.compose.component

import androidx.compose.ui.unit.dp

val sectionHeaderHeight = 40.dp
