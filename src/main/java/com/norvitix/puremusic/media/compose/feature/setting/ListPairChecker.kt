/*
 * A two-list callback whose invoke ignores both lists and returns Unit.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import kotlin.jvm.functions.Function2

class ListPairChecker : Function2<List<*>, List<*>, Unit> {

    override fun invoke(old: List<*>, new: List<*>) {
    }
}
