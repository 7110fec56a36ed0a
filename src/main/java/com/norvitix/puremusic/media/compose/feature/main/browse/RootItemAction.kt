/*
 * Wraps an artist as a no-argument callback that, when invoked, asks RootActions to play it by id,
 * its source's title and url.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.model.Artist

internal class RootItemAction(
    private val root: RootActions,
    private val item: Artist
) : () -> Unit {
    override fun invoke() {
        root.playVideo(item.id(), item.source().title(), item.source().url(), item)
    }
}
