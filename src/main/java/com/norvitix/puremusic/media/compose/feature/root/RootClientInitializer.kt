/*
 * Suspends while FeiniuDriveApi.initialize receives the client returned by
 * HttpClientProvider.client().
 */
package com.norvitix.puremusic.media.compose.feature.root

import com.norvitix.puremusic.drive.feiniu.FeiniuDriveApi
import com.norvitix.puremusic.media.util.HttpClientProvider

suspend fun initRootClient() {
    FeiniuDriveApi.initialize(HttpClientProvider.client())
}
