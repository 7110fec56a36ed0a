package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norvitix.puremusic.media.compose.feature.root.RootContent
import com.norvitix.puremusic.media.compose.feature.root.startedRoot
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.shuffle
import org.junit.Rule
import kotlin.test.Test
import kotlin.test.assertEquals

class PlaybackSettingsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun playbackPageStoresASwitchAndAChoice() {
        val fade = AppSettings.isFadeInOut()
        val root = startedRoot { openSettings() }
        rule.setContent { RootContent(root) }
        rule.onNodeWithText("Playback settings").performClick()
        rule.onNodeWithText("Fade in and out").performClick()
        rule.onNodeWithText("Play mode").performClick()
        // The dialog's third entry, whatever the table calls it (the row's summary may read the same).
        rule.onAllNodesWithText(ResourceStrings.getString(Res.string.shuffle)).onLast().performClick()

        rule.runOnIdle {
            assertEquals(!fade, AppSettings.isFadeInOut())
            assertEquals(2, AppSettings.getPlayModeIndex())
        }
    }
}
