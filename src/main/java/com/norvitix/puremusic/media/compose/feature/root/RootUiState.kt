/*
 * What the root's list sheet (RootScreen) shows: its rows, what a tap on a row does (by index) and
 * what closing the sheet does.
 */
package com.norvitix.puremusic.media.compose.feature.root

class RootUiState(
    val items: List<String>,
    val onItemClick: (Int) -> Unit,
    val onDismiss: () -> Unit,
)
