/*
 * Builds a no-argument callback that, when invoked, hands a playlist item's stored queue snapshot
 * to the root's addToQueue.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.model.PlaylistItem

internal class PlaylistQueueSnapshotAction(
    private val root: RootActions,
    private val source: PlaylistItem
    ): () -> Unit {
    override fun invoke() {
        // Each value is read from the snapshot when invoked, and the item itself goes along as the
        // snapshot source.
        root.addToQueue(
            queueList = source.queueSnapshot.queueList,
            index = source.queueSnapshot.index,
            playNow = source.queueSnapshot.playNow,
            playFromUserAction = source.queueSnapshot.playFromUserAction,
            queueSnapshotSource = source
        )
    }
}
