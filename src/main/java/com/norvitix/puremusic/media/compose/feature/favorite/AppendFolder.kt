/*
 * Replaces the top stack entry with a folder configuration: a one-entry stack such as [Main]
 * becomes [Folder], and an empty stack also gives [Folder].
 */
package com.norvitix.puremusic.media.compose.feature.favorite

class AppendFolder(
    private val folder : FavoriteRouteComponent.Configuration.Folder
) : (List<FavoriteRouteComponent.Configuration>) -> List<FavoriteRouteComponent.Configuration> {

    override fun invoke(stack: List<FavoriteRouteComponent.Configuration>): List<FavoriteRouteComponent.Configuration> {
        return stack.dropLast(1) + folder
    }
}
