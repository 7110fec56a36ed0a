/*
 * What the root's player sheet (RootScaffoldContent) is given: the action that closes it, which
 * runs on a swipe down and, after the hide animation, when its content closes it.
 */
package com.norvitix.puremusic.media.compose.feature.root

class RootSlot(val action: () -> Unit)
