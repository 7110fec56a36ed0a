/*
 * The click modifiers of the kit: clickableItem (a plain click with the theme's ripple) and
 * appLongClickable (a long press only).
 */
package com.norvitix.puremusic.media.compose.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.appLongClickable(onLongClick: () -> Unit): Modifier =
    combinedClickable(onClick = {}, onLongClick = onLongClick)
