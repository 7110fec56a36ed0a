/*
 * The directory view of a music source (a FolderSettingComponent with a folder id): one row per
 * directory that holds songs, with its song count, in the component's order; a tap opens that
 * directory's songs. The index bar jumps to the first directory of a letter.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.widget.IndexSideBar
import com.norvitix.puremusic.media.compose.widget.ListScaffold
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.folder_song_count
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@Composable
fun FolderDirectoryContent(component: FolderSettingComponent, title: String) {
    val data by component.viewData.subscribeAsState()
    val letters by component.items.subscribeAsState()
    val countLabel = stringResource(Res.string.folder_song_count)
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    Box(Modifier.fillMaxSize()) {
        ListScaffold(onClick = { component.navigator.navigateBack() }, title = title, state = listState) {
            items(data.files) { entry ->
                SettingHeaderItem(entry.name, "$countLabel ${entry.songCount}") { component.openEntry(entry) }
            }
        }
        IndexSideBar(letters, { letter ->
            component.folderMap[letter]?.let { scope.launch { listState.scrollToItem(it) } }
        }, Modifier.align(Alignment.CenterEnd))
    }
}
