/*
 * Submits the username through ListenBrainzHistory.client and logs one of the two supplied
 * messages. On success it first passes the account name the client answers to store.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.runtime.MutableState
import com.norvitix.puremusic.history.listenbrainz.ListenBrainzHistory
import com.norvitix.puremusic.media.util.Logger

class ListenBrainzSubmitter(
    private val username: String,
    private val store: MutableState<String>,
    private val successMessage: String,
    private val errorMessage: String,
) {
    suspend fun submit() {
        // fold handles both branches, so a failed result is logged instead of thrown out of
        // submit.
        ListenBrainzHistory.client.submit(username).fold(
            onSuccess = { store.value = it; Logger.log(successMessage) },
            onFailure = { Logger.log(errorMessage) },
        )
    }
}
