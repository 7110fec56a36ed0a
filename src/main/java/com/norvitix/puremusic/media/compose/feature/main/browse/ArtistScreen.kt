/*
 * Renders a library component's main layout from its selected state, folders, title and loading
 * values, with a toolbar built from the root actions, the child slot and the sub count.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse

import androidx.compose.runtime.Composable

@Composable
fun Content(library: LibraryScreenComponent) {
    val component = library.component
    MainLayout(
         component,
         library.rootComponent,
         component.selectedArtist,
         component.folders,
         component.title,
         component.loading,
         topToolbar = { value, childSlot, selectedColor, subCount ->
             Toolbar(
                 component.root,
                 childSlot,
                 subCount
             )
         }
     )
}
