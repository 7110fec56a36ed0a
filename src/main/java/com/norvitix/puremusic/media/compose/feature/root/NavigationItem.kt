/*
 * The tabs of the main screen, in their default order; openTab(index) and the open* routes of the
 * root select one of them.
 */
package com.norvitix.puremusic.media.compose.feature.root

enum class NavigationItem {
    FOLDERS,
    SONGS,
    ALBUMS,
    ARTISTS,
    GENRES,
    PLAYLISTS
}
