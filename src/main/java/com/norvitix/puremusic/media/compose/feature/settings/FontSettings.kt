/*
 * The lyric font settings as text styles: a stored size in sp (-1 = the default 20 sp) and a
 * stored weight (-1 = the default normal weight).
 */
package com.norvitix.puremusic.media.compose.feature.settings

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

fun collectFontSize(setting: Int): TextUnit = if (setting > 0) setting.sp else 20.sp

fun collectFontWeight(setting: Int): FontWeight = if (setting in 1..1000) FontWeight(setting) else FontWeight.Normal
