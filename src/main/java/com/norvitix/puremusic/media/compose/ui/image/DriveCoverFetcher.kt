/*
 * Loads an http(s) picture for coil, such as the cover of a drive's album: through coil's network
 * fetcher over ktor, with the request headers (the sign-in) of the drive folder whose address the
 * picture lies under, as playback fetches a drive song (Analytics.requestOf). A picture under no
 * drive folder's address is fetched without extra headers.
 */
package com.norvitix.puremusic.media.compose.ui.image

import coil3.Extras
import coil3.ImageLoader
import coil3.Uri
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.network.NetworkFetcher
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.network.ktor3.KtorNetworkFetcherFactory
import coil3.request.Options
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import kotlinx.serialization.json.Json

class DriveCoverFetcher(
    private val uri: Uri,
    private val options: Options,
    private val imageLoader: ImageLoader,
    private val network: NetworkFetcher.Factory,
) : Fetcher {

    override suspend fun fetch(): FetchResult? {
        val url = uri.toString()
        val folder = FolderRepository.getFolders().filter { it.isRemote }.firstOrNull { folder ->
            runCatching { Json.decodeFromString(WebDAVToken.serializer(), folder.token).url.trimEnd('/') }.getOrNull()
                ?.let { url.startsWith("$it/") } == true
        }
        val headers = NetworkHeaders.Builder().apply {
            folder?.let { DriveRegistry.get(it.driveType).getRequestInfo(it, url).getOrNull()?.headers }.orEmpty().forEach { (k, v) -> set(k, v) }
        }.build()
        val extras = Extras.Builder(options.extras).set(Extras.Key.httpHeaders, headers).build()
        return network.create(uri, options.copy(extras = extras), imageLoader)?.fetch()
    }

    class Factory(private val network: NetworkFetcher.Factory = KtorNetworkFetcherFactory(HttpClientProvider.client())) : Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? =
            if (data.scheme == "http" || data.scheme == "https") DriveCoverFetcher(data, options, imageLoader, network) else null
    }
}
