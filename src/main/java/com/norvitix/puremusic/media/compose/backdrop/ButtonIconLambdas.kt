/*
 * Holds six empty composable lambdas with a RowScope receiver. Each is created once and kept in a
 * field, so callers passing one as button content hand over the same instance on every
 * recomposition.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Cached empty composable lambdas with a [RowScope] receiver.
 */
internal object ButtonIconLambdas {
    val placeholderIconLambda: @Composable RowScope.() -> Unit = {}

    val pauseIconLambda: @Composable RowScope.() -> Unit = {}

    val skipIconLambda: @Composable RowScope.() -> Unit = {}

    val shuffleIconLambda: @Composable RowScope.() -> Unit = {}

    val repeatIconLambda: @Composable RowScope.() -> Unit = {}

    val moreIconLambda: @Composable RowScope.() -> Unit = {}
}
