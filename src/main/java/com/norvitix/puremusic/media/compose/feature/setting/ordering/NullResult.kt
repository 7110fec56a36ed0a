/*
 * A function object that ignores its argument and always returns null.
 */
package com.norvitix.puremusic.media.compose.feature.setting.ordering

object NullResult : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
