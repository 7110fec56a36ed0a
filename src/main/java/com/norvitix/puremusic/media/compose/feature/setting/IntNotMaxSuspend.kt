/*
 * A suspending predicate that is true for every Int except Int.MAX_VALUE.
 */
package com.norvitix.puremusic.media.compose.feature.setting

class IntNotMaxSuspend {
    suspend operator fun invoke(it: Int) = it != Int.MAX_VALUE
}
