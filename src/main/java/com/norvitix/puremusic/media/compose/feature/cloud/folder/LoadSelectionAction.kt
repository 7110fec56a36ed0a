/*
 * Replaces the folder's view data with a fresh page. Every item starts unselected, paging
 * continues only when the pair's second value is non-empty, and that value becomes the component's
 * folderId.
 */
package com.norvitix.puremusic.media.compose.feature.cloud.folder

import com.arkivanov.decompose.value.MutableValue

import com.norvitix.puremusic.media.compose.paging.LoadMoreState

class LoadSelectionAction(
    private val pair : Pair<String, String?>,
    private val component: CloudFolderComponent,
    private val items: List<Any>
) {

    suspend operator fun invoke() {
        val target = pair.second
        // 更新数据
        val finalSelects = items.map { MutableValue(false) }
        // For example, a second value of null or "" gives hasMore = false.
        val finalLoadMore = LoadMoreState.LoadMoreStateDefault(
            hasMore = !target.isNullOrEmpty()
        )

        component.state.value = CloudFolderComponent.ViewData(items, finalSelects, finalLoadMore)
        component.folderId = target
    }
}
