/*
 * The pages of the main screen's tabs: FOLDERS the library browse page, SONGS every song, ALBUMS,
 * ARTISTS and GENRES their group lists (a row opens its songs), PLAYLISTS the library's playlists.
 */
package com.norvitix.puremusic.media.compose.feature.main

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext
import com.norvitix.puremusic.media.compose.feature.main.browse.Content
import com.norvitix.puremusic.media.compose.feature.main.browse.LibraryComponent
import com.norvitix.puremusic.media.compose.feature.main.browse.LibraryScreenComponent
import com.norvitix.puremusic.media.compose.feature.main.content.ContentComponentContext
import com.norvitix.puremusic.media.compose.feature.main.content.ContentScreen
import com.norvitix.puremusic.media.compose.feature.main.content.ContentStateHolder
import com.norvitix.puremusic.media.compose.feature.main.playlist.PlaylistComponent
import com.norvitix.puremusic.media.compose.feature.main.playlist.PlaylistContent
import com.norvitix.puremusic.media.compose.feature.root.NavigationItem
import com.norvitix.puremusic.media.resources.ResourceStrings

/**
 * Builds the child for a tab when MainScreenComponent's slot activates it. MainPage then draws
 * that child by its runtime type, so the two functions must change together.
 */
internal fun MainScreenComponent.createPage(item: NavigationItem, context: ComponentContext): Any = when (item) {
    // The four song-list tabs share one component kind and differ only in the ContentStateHolder
    // type passed to songList.
    NavigationItem.SONGS -> songList(context, item, ContentStateHolder.TYPE_SONGS)
    NavigationItem.ALBUMS -> songList(context, item, ContentStateHolder.TYPE_ALBUMS)
    NavigationItem.ARTISTS -> songList(context, item, ContentStateHolder.TYPE_ARTISTS)
    NavigationItem.GENRES -> songList(context, item, ContentStateHolder.TYPE_GENRES)
    // The folders tab wraps a LibraryComponent in a LibraryScreenComponent, and both are given the
    // same root.
    NavigationItem.FOLDERS -> LibraryScreenComponent(LibraryComponent(root, context), root)
    NavigationItem.PLAYLISTS -> PlaylistComponent(0L, 0, root, context)
}

/**
 * The title is resolved to a string once, when the page is created.
 */
private fun MainScreenComponent.songList(context: ComponentContext, item: NavigationItem, type: Int) =
    ContentComponentContext(root, context).also { it.stateHolder.show(type, null, ResourceStrings.getString(item.title)) }

@Composable
internal fun MainPage(page: Any) {
    // Any page type without a branch here draws nothing, so a new kind made in createPage needs
    // its own case.
    when (page) {
        is ContentComponentContext -> ContentScreen.Content(page)
        is LibraryScreenComponent -> Content(page)
        is PlaylistComponent -> PlaylistContent(page)
    }
}
