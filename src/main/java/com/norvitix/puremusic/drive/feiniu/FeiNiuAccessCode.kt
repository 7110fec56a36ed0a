/*
 * Builds the access-code headers for FeiNiu requests and checks a code against the server before
 * it is used. verifyAccessCode sends a GET to the server's access_code_verify path with the
 * headers from buildAccessHeaders. It then maps the status to a normal return or to a
 * FeiNiuApiException with a localized message. Network failures and unexpected statuses surface as
 * that same exception type, so callers catch a single error type.
 */
package com.norvitix.puremusic.drive.feiniu

import com.norvitix.puremusic.shared.generated.resources.Res.string as StringKeys
import com.norvitix.puremusic.shared.generated.resources.accessCodeInvalid
import com.norvitix.puremusic.shared.generated.resources.accessCodeRequired
import com.norvitix.puremusic.shared.generated.resources.verifyFailed
import com.norvitix.puremusic.media.resources.ResourceStrings.getString
import io.ktor.client.HttpClient
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.http.HttpHeaders
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

object FeiNiuAccessCode {

    @OptIn(ExperimentalEncodingApi::class)
    fun buildAccessHeaders(accessCode: String): Map<String, String> {
        // A blank code adds no headers, so the request goes out without any access code.
        if (accessCode.isBlank()) {
            return emptyMap()
        }
        // The trimmed code is Base64 encoded, so abc is sent as YWJj.
        val encoded = Base64.Default.encode(accessCode.trim().encodeToByteArray())
        return mapOf(
            "x-access-code" to encoded,
            "x-access-source" to "app"
        )
    }

    suspend fun verifyAccessCode(
        client: HttpClient,
        baseUrl: String,
        accessCode: String,
        enableSsl: Boolean
    ) {
        val verifyUrl = baseUrl.trimEnd('/') + "/access_code_verify"
        val response = try {
            client.prepareGet(verifyUrl) {
                // Turned off so error statuses come back as a response to inspect instead of being
                // thrown.
                expectSuccess = false
                buildAccessHeaders(accessCode).forEach { (name, value) ->
                    header(name, value)
                }
                if (enableSsl) {
                    header(HttpHeaders.Cookie, "mode=relay")
                }
            }.execute()
        } catch (_: IOException) {
            throw FeiNiuApiException(getString(StringKeys.verifyFailed))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw FeiNiuApiException(e.message ?: getString(StringKeys.verifyFailed))
        }

        // 401, 403 and 429 all mean rejection, and the message depends on whether a code was
        // entered.
        when (response.status.value) {
            in listOf(401, 403, 429) -> {
                throw FeiNiuApiException(
                    if (accessCode.isBlank()) {
                        getString(StringKeys.accessCodeRequired)
                    } else {
                        getString(StringKeys.accessCodeInvalid)
                    }
                )
            }
            404, 405 -> {
                // Servers without access-code support answer this way; fine when no code is set
                if (accessCode.isBlank()) {
                    return
                }
                throw FeiNiuApiException(getString(StringKeys.verifyFailed))
            }
        }

        // Any other status outside 2xx, such as 500, counts as a failed verification.
        if (response.status.value !in 200..299) {
            throw FeiNiuApiException(getString(StringKeys.verifyFailed))
        }
    }
}
