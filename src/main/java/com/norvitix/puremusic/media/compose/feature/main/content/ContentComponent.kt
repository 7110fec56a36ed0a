/*
 * Defines the contract every content page component must meet. Subclasses supply the observable
 * state (title, items, selection, list state, filter, sort order), the root actions, a coroutine
 * scope, and the playback, queue and list-editing operations. The base class builds only two
 * shared pieces, both from the same component context: a selection state over the current list
 * items and a scroll-to-play pager. ContentScreen uses a subclass instance as its state holder and
 * passes the pager to the scroll effects.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.ui.ScrollToPlayComponent
import com.norvitix.puremusic.media.compose.feature.main.page.list.ContentListState
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import kotlinx.coroutines.CoroutineScope

/**
 * 内容页 Component 抽象基类
 */
abstract class ContentComponent(componentContext: ComponentContext) {
    abstract val isReady: Boolean

    // ==================== State ====================

    abstract val title: MutableValue<*>
    abstract val subtitle: MutableValue<*>
    abstract val items: MutableValue<List<*>>
    abstract val selection: MutableValue<*>
    /**
     * dataSource reads its items, so subclasses must keep this value current for selection to see
     * the right list.
     */
    abstract val contentState: MutableValue<ContentListState>
    abstract val filter: MutableValue<*>
    abstract val sortOrder: MutableValue<*>

    /** 根组件引用 */
    abstract val root: RootActions

    // ==================== 通用字段 ====================

    /**
     * 数据源
     */
    val dataSource: SelectionState = SelectionState(componentContext) { contentState.value.items }
    /**
     * Created once per component; ContentScreen passes it to applyScrollToPlay as the scroll
     * source.
     */
    val pager = ScrollToPlayComponent(componentContext)

    /**
     * 协程作用域
     */
    abstract val scope: CoroutineScope

    // ==================== 公开方法 ====================

    /**
     * 刷新数据
     */
    abstract fun refresh()

    /**
     * 关闭面板
     */
    abstract fun dismiss()

    /**
     * 处理返回事件
     */
    abstract fun onBack()

    // ==================== 抽象方法（子类需要实现） ====================

    /**
     * 重新加载详细数据
     */
    abstract fun reload()

    /**
     * 播放
     */
    abstract fun play()

    /**
     * 停止播放
     */
    abstract fun stop()

    /**
     * 获取队列
     */
    abstract val queue : List<Any?>


    // ==================== 以下方法需要在子类实现 ====================

    /** 获取列表项数量 */
    abstract fun getCount(): Int

    /** 获取列表大小 */
    abstract fun getSize(): Int

    /** 选择指定项 */
    abstract fun selectItem(index: Int)

    /** 根据标题查找索引 */
    abstract fun findIndex(title: String): Int?

    /** 移除指定位置的项 */
    abstract fun removeAt(index: Int)
}
