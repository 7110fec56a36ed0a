/*
 * Appends another page of items to the current view data. It adds one unselected flag per new item
 * so files and selects stay the same length, and it moves folderId to the pair's second value.
 */
package com.norvitix.puremusic.media.compose.feature.cloud.folder

import com.arkivanov.decompose.value.MutableValue

import com.norvitix.puremusic.media.compose.paging.LoadMoreState

class AppendSelectionAction(
    private val component: CloudFolderComponent,
    private val items: List<Any>,
    private val pair : Pair<String, String?>,
    ) {

    suspend operator fun invoke() {
        val targetId = pair.second
        // 追加数据
        val currentData = component.state.value
        val finalFiles = currentData.files + items
        val finalSelects = currentData.selects + items.map { MutableValue(false) }
        // folderId is set before hasMore is computed, so a null or empty next value ends paging.
        component.folderId = targetId
        val finalLoadMore = LoadMoreState.LoadMoreStateDefault(
            hasMore = !component.folderId.isNullOrEmpty()
        )
        component.state.value = CloudFolderComponent.ViewData(finalFiles, finalSelects, finalLoadMore)
    }

}
