/*
 * Whether a purchased licence unlocks the paid features. No licence can be bought or checked in
 * this build, so there is none.
 */
package com.norvitix.puremusic.media.util

object AccessChecker {
    fun hasAccess(): Boolean = false
}
