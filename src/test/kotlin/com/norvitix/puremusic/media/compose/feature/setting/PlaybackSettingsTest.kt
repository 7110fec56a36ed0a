/*
 * Drives the settings screens through a started root component and then reads the results back
 * from AppSettings. The test opens the playback page and checks that one switch shows its stored
 * value. It then flips another switch and picks a play mode from its dialog. The fade value is
 * read before any click, so the check holds whichever way it was stored. The album progress
 * setting is reset in finally because AppSettings keeps values between tests.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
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
        // The current value is kept so the check below can expect its opposite after a single
        // click.
        val fade = AppSettings.isFadeInOut()
        AppSettings.setShowAlbumSongPlayProgress(true)
        try {
            // The root has already opened the settings screen before it is handed to the content,
            // so the first click finds the playback entry.
            val root = startedRoot { openSettings() }
            rule.setContent { RootContent(root) }
            rule.onNodeWithText("Playback settings").performClick()
            // The page opens with the stored value, not a switch that always starts off.
            rule.onNodeWithText("Show album song progress").onChildren().filterToOne(isToggleable()).assertIsOn()
            rule.onNodeWithText("Fade in and out").performClick()
            rule.onNodeWithText("Play mode").performClick()
            // The dialog's third entry, whatever the table calls it (the row's summary may read the same).
            rule.onAllNodesWithText(ResourceStrings.getString(Res.string.shuffle)).onLast().performClick()

            // runOnIdle waits for the clicks and the recomposition to settle before the stored
            // settings are read.
            rule.runOnIdle {
                assertEquals(!fade, AppSettings.isFadeInOut())
                // Index 2 is the third dialog entry, the one clicked above.
                assertEquals(2, AppSettings.getPlayModeIndex())
            }
        } finally {
            AppSettings.setShowAlbumSongPlayProgress(false)
        }
    }
}
