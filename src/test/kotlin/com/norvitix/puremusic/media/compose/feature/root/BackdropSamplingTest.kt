/*
 * Checks that BackdropSamplingLoop sets its dark flag from the brightness of what is drawn behind
 * it. A 40 dp box records a plain rectangle, in the colour held by page, into a graphics layer
 * that the loop samples. The test then switches that colour to black and posts a signal so that
 * the loop samples again.
 */
package com.norvitix.puremusic.media.compose.feature.root

import androidx.compose.animation.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Rule
import kotlin.test.Test

class BackdropSamplingTest {
    @get:Rule
    val rule = createComposeRule()

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun theDarkFlagFollowsTheBrightnessOfThePageOnTheMainScreen() {
        val root = startedRoot()
        val page = mutableStateOf(Color.White)
        // Written by the loop, and polled by the test.
        val dark = mutableStateOf(false)
        // Created inside the composition with its coroutine scope, and used outside it to post the
        // signal.
        lateinit var signals: DragScrollHandler
        rule.setContent {
            val backdrop = rememberGraphicsLayer()
            val scope = rememberCoroutineScope()
            signals = remember { DragScrollHandler(scope) }
            // The recorded colour is read from state, so a change to page re-records the layer on
            // the next draw.
            Box(Modifier.size(40.dp).drawWithContent { backdrop.record { drawRect(page.value) }; drawLayer(backdrop) })
            LaunchedEffect(backdrop) {
                // The sheet is Hidden in both values, as on the main screen.
                val scrim = mutableStateOf(SheetScrim(false, SheetValue.Hidden, SheetValue.Hidden))
                // Runs inside LaunchedEffect, so it lives as long as this backdrop layer. The
                // other states are fresh values that the test never reads.
                BackdropSamplingLoop.run(root, signals, backdrop, mutableStateOf(0.dp), mutableStateOf(false), scrim, dark, mutableStateOf(Animatable(Color.Black)))
            }
        }
        // A white page turns the flag on.
        rule.waitUntil(10_000) { dark.value }
        page.value = Color.Black
        // Prompts the loop to sample the now black layer. The wait below expects the flag to turn
        // off.
        signals.postDelayedSignal()
        rule.waitUntil(10_000) { !dark.value }
    }
}
