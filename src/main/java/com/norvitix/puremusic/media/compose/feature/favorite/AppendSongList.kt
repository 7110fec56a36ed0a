/*
 * Replaces the top stack entry with a song-list configuration: [Main, Folder] becomes [Main,
 * SongList(id)], and an empty stack gives just [SongList(id)].
 */
package com.norvitix.puremusic.media.compose.feature.favorite

class AppendSongList(
    private val song : FavoriteRouteComponent.Configuration.SongList
) : (List<FavoriteRouteComponent.Configuration>) -> List<FavoriteRouteComponent.Configuration> {
    override fun invoke(stack: List<FavoriteRouteComponent.Configuration>): List<FavoriteRouteComponent.Configuration> {
        return stack.dropLast(1) + song
    }
}
