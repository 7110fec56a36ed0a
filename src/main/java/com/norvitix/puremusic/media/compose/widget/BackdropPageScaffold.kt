/*
 * PageScaffold for pages that scroll their own column (the content gets the scroll state and the
 * page's backdrop): on a wide window the content lies below the title bar, on a narrow one it
 * scrolls under the bar, which the content makes room for.
 */
package com.norvitix.puremusic.media.compose.widget

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.backdrop.TitleBar
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig
import com.norvitix.puremusic.media.compose.theme.LocalAppColors

@Composable
fun PageScaffold(onBack: () -> Unit, title: String, content: @Composable (ScrollState, LayerBackdrop) -> Unit) {
    val scrollState = rememberScrollState()
    if (LocalScreenConfig.current.isExpanded) {
        val backdrop = rememberLayerBackdrop()
        Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
            TitleBar(title, {}, onBack = onBack)
            Box(Modifier.fillMaxWidth().weight(1f)) { content(scrollState, backdrop) }
        }
    } else {
        ActionButton3(onBack, title, scrollState, content = content)
    }
}
