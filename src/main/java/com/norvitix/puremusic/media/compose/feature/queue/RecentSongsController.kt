/*
 * What RecentSongsScreen reads: the song list of a SongsComponent (recently played, or most played
 * through TopPlayComponent) and the root actions its rows and back button call. BaseComponent is
 * the name TopPlayComponent gives SongsComponent; info and artist are the names the screen gives a
 * Song2's row and artist name.
 */
package com.norvitix.puremusic.media.compose.feature.queue

import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.model.Song2

class RecentSongsController(component: SongsComponent) {
    val value: Value<List<Song2>> = component.state.map { it.songs }
    val rootActions: RootActions = component.rootComponent
}

typealias BaseComponent = SongsComponent

internal val Song2.info: SongEntity2 get() = entity
internal val Song2.artist: String get() = artistName

/** What QueueScreen and SongListScreen call the component's root actions and its reload. */
internal val SongsComponent.actions: RootActions get() = rootComponent
internal fun SongsComponent.reloadData() = reload()

/** These pages offer no selection. */
internal val Song2.isSelected: Boolean get() = false
