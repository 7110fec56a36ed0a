/*
 * Replaces the component's whole progress map with the given cache map.
 */
package com.norvitix.puremusic.media.compose.feature.album

class CacheUpdater(
    private val viewModel: AlbumComponent,
    private val cacheMap: Map<Int, Int>
) {
    suspend fun update() {
        viewModel.progressMap.value = cacheMap
    }
}
