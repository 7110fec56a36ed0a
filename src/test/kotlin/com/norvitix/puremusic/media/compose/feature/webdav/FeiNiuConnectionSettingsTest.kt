/*
 * Checks that a reordered list of connection routes is saved into a folder's properties. The
 * folder is stored with a token that points at an unused local port, and with properties holding
 * an access code and credentials. FolderAccessResolver is created and resumed on the Swing thread,
 * then polled until its state stops loading. move and save run on the Swing thread, and the
 * navigator's pop marks that saving has finished. Only then is the folder read back and its route
 * order parsed.
 */
package com.norvitix.puremusic.media.compose.feature.webdav

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.norvitix.lib.driver.model.WebDAVToken
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.drive.api.FeiniuDrive
import com.norvitix.puremusic.drive.feiniu.FeiNiuConnectionConfig
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.media.util.HttpClientProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals

class FeiNiuConnectionSettingsTest {
    @Test
    fun reorderedRoutesAreSavedOnTheFolder() {
        val props = mapOf("accessCode" to "abc", "username" to "u", "pwd" to "p")
        val stored = Folder(
            name = "nas", driveType = FeiniuDrive.TYPE,
            token = Json.encodeToString(WebDAVToken.serializer(), WebDAVToken("http://127.0.0.1:1", "u", "session")),
            properties = Json.encodeToString(props),
        )
        // The id returned by saveFolder is copied in, so the resolver and the later getFolder both
        // refer to the stored row.
        val folder = runBlocking { stored.copy(id = FolderRepository.saveFolder(stored)) }
        var popped = false
        lateinit var resolver: FolderAccessResolver
        SwingUtilities.invokeAndWait {
            val lifecycle = LifecycleRegistry()
            resolver = FolderAccessResolver(DefaultComponentContext(lifecycle), folder, object : FolderAccessResolver.Navigator {
                override fun pop() { popped = true }
            }, FeiniuDrive(HttpClientProvider.client()))
            lifecycle.resume()
        }
        // The state is polled for at most about 5 seconds; if loading has not ended by then, the
        // assertions below fail.
        repeat(50) { if (resolver.state.value.isLoading) Thread.sleep(100) }
        assertEquals("abc", resolver.state.value.token)
        assertEquals(listOf("lan", "ipv6", "relay", "ipv4"), resolver.state.value.options.map { it.type })

        SwingUtilities.invokeAndWait {
            // Moving relay into lan's place puts it first and shifts the others down, so lan,
            // ipv6, relay, ipv4 becomes relay, lan, ipv6, ipv4.
            resolver.move("relay", "lan")
            resolver.save()
        }
        // pop is the signal that the save has completed, so the folder is read only after it.
        repeat(50) { if (!popped) Thread.sleep(100) }
        val saved = runBlocking { FolderRepository.getFolder(folder.id)!! }
        val options = FeiNiuConnectionConfig.parseConnectionOptions(Json.decodeFromString<Map<String, String>>(saved.properties))
        assertEquals(listOf("relay", "lan", "ipv6", "ipv4"), options.map { it.key })
    }
}
