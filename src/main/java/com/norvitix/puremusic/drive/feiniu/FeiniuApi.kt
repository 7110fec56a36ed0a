/*
 * The FeiNiu (fnOS) NAS music API for one server address. Every call is a JSON request under
 * <url>/api/v1 carrying the session password (Authorization) and the access-code headers; over a
 * secure connection the relay cookie is sent too. Replies are {code, msg, data}: code 0 is
 * success, anything else a FeiNiuApiException. An HTTP 401/403 asks onAuthError for a new session
 * password (a new login) and retries once; an I/O failure is reported to onIoError and rethrown.
 * The listing calls return the reply's data as JSON.
 */
package com.norvitix.puremusic.drive.feiniu

import com.norvitix.lib.driver.ErrorResponseException
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.IOException

class FeiniuApi(
    private val client: HttpClient,
    private val url: String,
    private val secure: Boolean,
    private val baseUrl: String,
    private val onIoError: (IOException) -> Unit,
    private val onAuthError: (suspend (String) -> String?)?,
    private val getCredentials: suspend () -> Pair<String, String>,
) {

    /** A cheap authorised listing that proves the server answers. */
    suspend fun checkConnection(pageIndex: Int, pageSize: Int): JsonElement =
        get("/music/tracks", "page=$pageIndex&size=$pageSize")

    /** A page of the list [name] (tracks, albums, artists, genres, playlists …). */
    suspend fun fetchPage(page: Int, size: Int, name: String): JsonElement =
        get("/music/${name.encodeURLParameter()}", "page=$page&size=$size")

    suspend fun fetchRange(page: Int, size: Int, name: String): JsonElement = fetchPage(page, size, name)

    suspend fun listItemsByName(name: String, page: Int, size: Int): JsonElement = fetchPage(page, size, name)

    suspend fun searchByName(name: String, page: Int, size: Int): JsonElement =
        get("/music/search", "keyword=${name.encodeURLParameter()}&page=$page&size=$size")

    suspend fun searchWithFilter(name: String, page: Int, size: Int, filter: String? = null): JsonElement =
        get("/music/search", "keyword=${name.encodeURLParameter()}&page=$page&size=$size" +
            (filter?.let { "&type=${it.encodeURLParameter()}" } ?: ""))

    private suspend fun get(path: String, query: String): JsonElement {
        val (pwd, accessCode) = getCredentials()
        val response = send(client, "${baseUrl.trimEnd('/')}/api/v1$path?$query", HttpMethod.Get, pwd, accessCode, secure, onIoError)
        if (response.status.value in listOf(401, 403) && onAuthError != null) {
            val newPwd = onAuthError.invoke(pwd) ?: throw ErrorResponseException(response.status.value)
            return dataOf(send(client, "${baseUrl.trimEnd('/')}/api/v1$path?$query", HttpMethod.Get, newPwd, accessCode, secure, onIoError))
        }
        return dataOf(response)
    }

    /** The session password, and the NAS's addresses as the reply lists them (JSON, or null). */
    class LoginResult(val pwd: String, val endpoints: String? = null)

    companion object {
        /** Logs in; the reply's token is the session password the other calls send. */
        suspend fun login(
            client: HttpClient,
            username: String,
            password: String,
            deviceId: String,
            forceLogin: Boolean,
            url: String,
            accessCode: String
        ): LoginResult {
            val response = send(client, "${url.trimEnd('/')}/api/v1/user/login", HttpMethod.Post, null, accessCode,
                FeiNiuUrl.isSecureUrl(url), {}) {
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject {
                    put("username", username)
                    put("password", password)
                    put("deviceId", deviceId)
                    put("force", forceLogin)
                }.toString())
            }
            val data = dataOf(response).jsonObject
            val token = data["token"]?.jsonPrimitive?.content
                ?: throw FeiNiuApiException("no session token in the login reply")
            return LoginResult(token, data["endpoints"]?.toString())
        }

        private suspend fun send(
            client: HttpClient, url: String, method: HttpMethod, pwd: String?, accessCode: String, secure: Boolean,
            onIoError: (IOException) -> Unit, block: HttpRequestBuilder.() -> Unit = {}
        ): HttpResponse = try {
            client.request(url) {
                this.method = method
                if (!pwd.isNullOrEmpty()) header(HttpHeaders.Authorization, pwd)
                FeiNiuAccessCode.buildAccessHeaders(accessCode).forEach { (name, value) -> header(name, value) }
                if (secure) header(HttpHeaders.Cookie, "mode=relay")
                block()
            }
        } catch (e: IOException) {
            onIoError(e)
            throw e
        }

        private suspend fun dataOf(response: HttpResponse): JsonElement {
            val status = response.status.value
            // A relay that answers for a NAS it cannot reach
            if (status == 502 || status == 504) throw FeiNiuNetworkException("the NAS is not reachable through ${response.call.request.url.host}")
            if (status !in 200..299) throw ErrorResponseException(status)
            val body = Json.parseToJsonElement(response.bodyAsText()).jsonObject
            val code = body["code"]?.jsonPrimitive?.intOrNull ?: 0
            if (code != 0) {
                throw FeiNiuApiException(body["msg"]?.jsonPrimitive?.content ?: "FeiNiu error $code", code, code == 120001)
            }
            return body["data"] ?: JsonNull
        }
    }
}
