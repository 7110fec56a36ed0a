package com.norvitix.puremusic.media.compose.feature.setting

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderActions
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderItem
import com.norvitix.puremusic.util.writeWav
import java.io.File
import java.nio.file.Files
import javax.swing.SwingUtilities
import kotlin.test.Test
import kotlin.test.assertEquals

class FolderSettingTest {
    @Test
    fun addedLocalFolderIsScannedAndListedWithItsSongs() {
        val dir = Files.createTempDirectory("source").toFile()
        writeWav(File(dir, "one.wav"), 1000)
        writeWav(File(dir, "two.wav"), 1000)
        lateinit var root: DefaultRootComponent
        SwingUtilities.invokeAndWait {
            val lifecycle = LifecycleRegistry()
            root = DefaultRootComponent(DefaultComponentContext(lifecycle)).also { lifecycle.resume() }
            root.openScanMusic()
        }
        val page = root.childStack.value.active.instance as DefaultRootComponent.PlayContentComponent.SettingContentPage
        val folders = page.folders!!

        FolderActions.addFolder(root, dir)

        var row: FolderItem? = null
        repeat(100) {
            row = folders.folders.value.firstOrNull { it.folder.path == dir.path && it.count == 2 }
            if (row == null) Thread.sleep(100)
        }
        assertEquals(2, row?.count)
    }
}
