/*
 * The app's shared ktor clients and JSON settings. client() serves API calls (JSON bodies, time
 * limits), downloadClient() long transfers (no request time limit), createClient(ms) a client with
 * its own connect/request limit.
 */
package com.norvitix.puremusic.media.util

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object HttpClientProvider {

    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        coerceInputValues = true
    }

    private val client: HttpClient by lazy { createClient(30_000L) }

    private val downloadClient: HttpClient by lazy { build(null) }

    fun client(): HttpClient = client

    fun downloadClient(): HttpClient = downloadClient

    fun createClient(timeoutMillis: Long): HttpClient = build(timeoutMillis)

    private fun build(timeoutMillis: Long?): HttpClient = HttpClient(CIO) {
        install(ContentNegotiation) { json(json) }
        install(HttpTimeout) {
            connectTimeoutMillis = timeoutMillis ?: 30_000L
            requestTimeoutMillis = timeoutMillis
            socketTimeoutMillis = timeoutMillis
        }
    }
}
