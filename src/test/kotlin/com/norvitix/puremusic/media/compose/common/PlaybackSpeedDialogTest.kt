/*
 * Checks that picking the 1.5× preset chip and then sending the IME action on the dialog's text
 * field reports 1.5 through the dialog's third argument.
 */
package com.norvitix.puremusic.media.compose.common

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import com.norvitix.puremusic.media.compose.theme.AppTheme
import com.norvitix.puremusic.media.compose.theme.THEME_LIGHT
import org.junit.Rule
import kotlin.test.Test
import kotlin.test.assertEquals

class PlaybackSpeedDialogTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun presetChipThenDoneReportsThatSpeed() {
        // speed starts at 0, so the assertion fails unless the callback ran.
        var speed = 0f
        rule.setContent { AppTheme(THEME_LIGHT) { PlaybackSpeedDialog(1f, {}, { speed = it }) } }
        rule.onNodeWithText("1.5×").performClick()
        rule.onNode(hasSetTextAction()).performImeAction()
        // runOnIdle waits for the UI to settle before speed is read.
        rule.runOnIdle { assertEquals(1.5f, speed) }
    }
}
