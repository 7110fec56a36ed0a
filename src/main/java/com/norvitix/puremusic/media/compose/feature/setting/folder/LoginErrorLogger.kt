/*
 * Logs the failure message of result, or "login error" when there is no message.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.util.Logger

internal class LoginErrorLogger(
    private val result: Result<Any?>,
) {
    operator fun invoke() {
        Logger.log(result.exceptionOrNull()?.message ?: "login error")
    }
}
