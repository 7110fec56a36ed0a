package com.norvitix.puremusic.media.shortcut

import com.russhwolf.settings.PropertiesSettings
import java.io.File
import java.util.Properties
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class DesktopShortcutsTest {

    @Test
    fun shortcutSettingsAreReadBackByAStoreOpenedAfresh() {
        DesktopShortcuts.setGlobalShortcutsEnabled(false)
        DesktopShortcuts.setShortcut(MediaControl.NEXT, "ctrl alt N")

        val file = File(System.getProperty("puremusic.data.dir"), "settings/preferences.properties")
        val reopened = PropertiesSettings(Properties().apply { file.inputStream().use { load(it) } })

        assertFalse(reopened.getBoolean("desktop_global_shortcuts_enabled", true))
        assertEquals("ctrl alt N", reopened.getString(MediaControl.NEXT.prefKey(), ""))
    }
}
