/*
 * Toasts the exception message after a fixed prefix; a null message appears as the text null.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import com.norvitix.puremusic.media.util.ToastUtil

internal fun logLoadError(error: Exception) {
    val message = "load fail: ${error.message}"
    ToastUtil.show(message)
}
