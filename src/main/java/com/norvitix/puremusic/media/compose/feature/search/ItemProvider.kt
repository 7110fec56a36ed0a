/*
 * Lambda that returns the item cast to Song2, so the cast happens only when it is invoked.
 */
package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.puremusic.model.Song2

internal class ItemProvider(private val item: Any) : () -> Song2 {
    override fun invoke() = item as Song2
}
