package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norvitix.puremusic.media.compose.theme.AppTheme
import com.norvitix.puremusic.media.compose.theme.THEME_DARK
import org.junit.Rule
import kotlin.test.Test
import kotlin.test.assertEquals

class ActionContentTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun labeledChipShowsItsLabelAndRunsItsAction() {
        var clicks = 0
        rule.setContent { AppTheme(THEME_DARK) { LabeledIcon({ clicks++ }, "Shuffle") } }
        rule.onNodeWithText("Shuffle").performClick()
        rule.runOnIdle { assertEquals(1, clicks) }
    }
}
