/*
 * What the library browse page (Content in ArtistScreen.kt) draws from: the browse component and
 * the root.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import com.norvitix.puremusic.media.compose.feature.root.RootActions

class LibraryScreenComponent(val component: LibraryComponent, val rootComponent: RootActions)
