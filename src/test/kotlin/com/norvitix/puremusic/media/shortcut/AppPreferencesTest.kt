package com.norvitix.puremusic.media.shortcut

import com.russhwolf.settings.PropertiesSettings
import java.io.File
import java.util.Properties
import kotlin.test.Test
import kotlin.test.assertEquals

class AppPreferencesTest {

    @Test
    fun settingIsReadBackByAStoreOpenedAfresh() {
        AppPreferences.setTheme(2)
        AppSettings.setReplayGain(true)

        val file = File(System.getProperty("puremusic.data.dir"), "settings/preferences.properties")
        val reopened = PropertiesSettings(Properties().apply { file.inputStream().use { load(it) } })

        // "general_theme" is the key the interface page reads through rememberPreference.
        assertEquals(2, reopened.getInt("general_theme", 0))
        assertEquals(1, reopened.getInt(AppSettings.KEY_REPLAY_GAIN, 0))
    }
}
