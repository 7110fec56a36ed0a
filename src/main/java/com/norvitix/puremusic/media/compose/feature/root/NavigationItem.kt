/*
 * The tabs of the main screen, in their default order, each with its title; openTab(index) and
 * the open* routes of the root select one of them.
 */
package com.norvitix.puremusic.media.compose.feature.root

import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.albums
import com.norvitix.puremusic.shared.generated.resources.artists
import com.norvitix.puremusic.shared.generated.resources.genres
import com.norvitix.puremusic.shared.generated.resources.library
import com.norvitix.puremusic.shared.generated.resources.playlists
import com.norvitix.puremusic.shared.generated.resources.songs
import org.jetbrains.compose.resources.StringResource

enum class NavigationItem(val title: StringResource) {
    FOLDERS(Res.string.library),
    SONGS(Res.string.songs),
    ALBUMS(Res.string.albums),
    ARTISTS(Res.string.artists),
    GENRES(Res.string.genres),
    PLAYLISTS(Res.string.playlists)
}
