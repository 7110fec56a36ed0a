/*
 * The HTTP client the FeiNiu drive talks through, handed over once at the program's start
 * (initRootClient).
 */
package com.norvitix.puremusic.drive.feiniu

import io.ktor.client.HttpClient

object FeiniuDriveApi {

    @Volatile
    private var httpClient: HttpClient? = null

    suspend fun initialize(client: HttpClient) {
        httpClient = client
    }

    fun client(): HttpClient = httpClient ?: throw IllegalStateException("FeiniuDriveApi is not initialized")
}
