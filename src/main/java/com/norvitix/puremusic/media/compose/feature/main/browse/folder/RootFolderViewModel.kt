/*
 * The library browse page's top level: no folder is open, so the page lists the library's folders
 * (LibraryComponent.folders); its title is empty.
 */
package com.norvitix.puremusic.media.compose.feature.main.browse.folder

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import kotlinx.coroutines.CoroutineScope

class RootFolderViewModel(
    val root: RootActions,
    private val context: ComponentContext,
    private val scope: CoroutineScope
) : FolderViewModel {
    private val state = MutableValue(FolderViewModel.UiState())
    private val title = MutableValue("")

    override fun state(): Value<FolderViewModel.UiState> = state
    override fun title(): Value<String> = title
    override fun isLoading(): Value<Boolean> = MutableValue(false)
}
