/*
 * Checks that DriveCoverFetcher loads a cover URL lying under a stored WebDAV folder's base URL,
 * using that folder's credentials. The local server records the Authorization header of every
 * request it receives. It serves a 4x4 PNG only when that header matches one expected value and
 * answers 401 otherwise. The image loader is given this fetcher's factory as its added component.
 */
package com.norvitix.puremusic.media.compose.ui.image

import coil3.ImageLoader
import coil3.PlatformContext
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.LocalServer
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

class DriveCoverFetcherTest {
    @Test
    fun driveCoverIsFetchedWithTheDriveSignIn() {
        // A 4x4 RGB PNG is encoded in memory to serve as the cover.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val seen = ArrayList<String?>()
        DriveRegistry.register(WDrive(HttpClientProvider.client()))
        LocalServer { ex ->
            seen += ex.requestHeaders.getFirst("Authorization")
            if (ex.requestHeaders.getFirst("Authorization") == "Basic dTpw") 200 to png else 401 to ""
        }.use { server ->
            val token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("${server.url}/dav", "u", "p"))
            // The folder's token holds the server's /dav base URL and the credentials, and the
            // cover URL below lies under that base.
            runBlocking { FolderRepository.saveFolder(Folder(name = "covers", path = "/", driveType = WDrive.TYPE, token = token)) }
            val loader = ImageLoader.Builder(PlatformContext.INSTANCE).components { add(DriveCoverFetcher.Factory()) }.build()

            val result = runBlocking { loader.execute(ImageRequest.Builder(PlatformContext.INSTANCE).data("${server.url}/dav/Blue%20Album/cover.png").build()) }

            assertIs<SuccessResult>(result)
            // Exactly one request was made, and it already carried the credentials, so no
            // unauthenticated attempt came first.
            assertEquals(listOf<String?>("Basic dTpw"), seen)
        }
    }
}
