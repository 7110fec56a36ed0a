/*
 * Picks a reachable FeiNiu endpoint from a list of candidates. resolveEndpoint groups the
 * endpoints by enabled connection option type, keeping the options' order, or uses one group when
 * options are ignored. It probes every endpoint of a group in parallel and returns the first one
 * in list order that answered. probeEndpoint turns a one-item connection check into true, false or
 * null.
 */
package com.norvitix.puremusic.drive.feiniu

import com.norvitix.lib.driver.ErrorResponseException
import io.ktor.client.HttpClient
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object FeiNiuEndpointResolver {

    suspend fun resolveEndpoint(
        client: HttpClient,
        endpoints: List<FeiNiuEndpoint>,
        options: List<FeiNiuConnectionOption>,
        basePath: String,
        excludedId: String? = null,
        ignoreOptions: Boolean = false,
        token: String
    ): FeiNiuEndpoint {
        // Drops every endpoint whose host equals excludedId, then removes duplicates.
        val uniqueEndpoints = endpoints
            .filter { it.host != excludedId }
            .distinct()
        val priorityGroups = if (ignoreOptions) {
            listOf(uniqueEndpoints)
        } else {
            // Earlier enabled options win. A type with no matching endpoint gives an empty group,
            // which probes nothing.
            options.filter { it.enabled }
                .map { option -> uniqueEndpoints.filter { it.type == option.key } }
        }
        for (group in priorityGroups) {
            // Probe every endpoint of the group in parallel
            val results = coroutineScope {
                group.map { endpoint ->
                    async {
                        probeEndpoint(
                            client,
                            endpoint,
                            basePath,
                            token
                        )
                    }
                }.awaitAll()
            }
            // Any non-null result means the endpoint answered, even if it rejected the credentials
            results.indexOfFirst { it != null }.takeIf { it >= 0 }?.let { index ->
                return group[index]
            }
        }
        // Reached when every group is empty or every probe returned null.
        throw IOException("No enabled FeiNiu connection is reachable; check the connection settings and NAS network")
    }

    /**
     * Returns null when the endpoint could not be reached, false when it answered but
     * rejected the request.
     */
    private suspend fun probeEndpoint(
        client: HttpClient,
        endpoint: FeiNiuEndpoint,
        basePath: String,
        token: String
    ): Boolean? = withTimeoutOrNull(1500L.toDuration(DurationUnit.MILLISECONDS)) {
        try {
            FeiniuApi(
                client,
                endpoint.url,
                endpoint.secure,
                endpoint.url,
                { _ -> },
                null,
                { basePath to token },
            ).checkConnection(pageIndex = 1, pageSize = 1)
            // An empty basePath gives false, which still counts as reached.
            basePath.isNotEmpty()
        } catch (exception: CancellationException) {
            // Rethrown so that the timeout makes withTimeoutOrNull yield null.
            throw exception
        } catch (exception: ErrorResponseException) {
            when (exception.code) {
                // Only these codes count as an answer. Any other status is treated as unreachable.
                401, 403 -> false
                else -> null
            }
        } catch (_: FeiNiuApiException) {
            false
        } catch (_: FeiNiuNetworkException) {
            null
        } catch (_: Exception) {
            // Any other failure counts as unreachable, the same as a timeout.
            null
        }
    }
}
