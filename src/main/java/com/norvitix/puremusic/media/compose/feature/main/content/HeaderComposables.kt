/*
 * Holds fixed composable lambdas for the content page header slots, created once so callers always
 * pass the same instances. Only the icon slot draws anything, a caption with the content title
 * string. The title, subtitle and action slots emit nothing.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import com.norvitix.puremusic.shared.generated.resources.contentTitle
import com.norvitix.puremusic.media.compose.feature.main.BackdropComponents
import org.jetbrains.compose.resources.stringResource

/**
 * Header 相关 Composable lambda
 */
internal object HeaderComposables {
    /**
     * Header 标题
     */
    val titleLambda: @Composable () -> Unit = { titleContent() }

    /**
     * Header 图标
     */
    val iconLambda: @Composable (LazyItemScope) -> Unit = { scope ->
        iconContent(scope)
    }

    /**
     * Header 副标题
     */
    val subtitleLambda: @Composable () -> Unit = { subtitleContent() }

    /**
     * Header 操作按钮
     */
    val actionLambda: @Composable () -> Unit = { actionContent() }

    // ==================== Private Implementations ====================

    @Composable
    private fun titleContent() {
    }

    /**
     * The scope argument is not read; the caption uses the same string resource as the screen's
     * back button description.
     */
    @Composable
    private fun iconContent(scope: LazyItemScope) {
        BackdropComponents.CaptionText(
            text = stringResource(ResourceIds.StringKeys.contentTitle)
        )
    }

    @Composable
    private fun subtitleContent() {
    }

    @Composable
    private fun actionContent() {
    }
}
