/*
 * What a search looks for: everything, or one kind of result. SearchComponent passes it to each
 * source's search and skips file-based drives for the kinds they cannot find.
 */
package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.albums
import com.norvitix.puremusic.shared.generated.resources.all
import com.norvitix.puremusic.shared.generated.resources.artists
import com.norvitix.puremusic.shared.generated.resources.folders
import com.norvitix.puremusic.shared.generated.resources.genres
import com.norvitix.puremusic.shared.generated.resources.playlists
import com.norvitix.puremusic.shared.generated.resources.songs
import org.jetbrains.compose.resources.StringResource

/** title is the word its chip shows. */
enum class SearchFilter(val title: StringResource) {
    NO_FILTER(Res.string.all),
    SONGS(Res.string.songs),
    ARTISTS(Res.string.artists),
    ALBUMS(Res.string.albums),
    PLAYLISTS(Res.string.playlists),
    FOLDERS(Res.string.folders),
    GENRES(Res.string.genres),
}
