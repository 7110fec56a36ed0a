/*
 * The base of a page that the root pushes on its stack: it is the page's own component context.
 */
package com.norvitix.puremusic.media.compose.feature.root

import com.arkivanov.decompose.ComponentContext

open class PageComponent(componentContext: ComponentContext) : ComponentContext by componentContext
