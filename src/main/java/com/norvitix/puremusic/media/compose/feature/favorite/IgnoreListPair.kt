/*
 * Serves as a navigation completion callback that receives the new and old stacks and does nothing
 * with them.
 */
package com.norvitix.puremusic.media.compose.feature.favorite

class IgnoreListPair : (List<FavoriteRouteComponent.Configuration>, List<FavoriteRouteComponent.Configuration>) -> Unit {
    override fun invoke(
        newStack: List<FavoriteRouteComponent.Configuration>,
        oldStack: List<FavoriteRouteComponent.Configuration>
    ) {

    }
}
