/*
 * A component that can hand out the root's actions (dialogs, navigation) to code that holds only it.
 */
package com.norvitix.puremusic.media.compose.feature.root

interface RootProvider {
    fun getRootComponent(): RootActions
}
