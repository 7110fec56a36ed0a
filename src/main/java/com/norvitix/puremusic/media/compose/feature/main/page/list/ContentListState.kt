/*
 * The list state of a content page: one selected flag per item, in the order of the page's items.
 */
package com.norvitix.puremusic.media.compose.feature.main.page.list

import com.arkivanov.decompose.value.MutableValue

data class ContentListState(val items: List<MutableValue<Boolean>> = emptyList())
