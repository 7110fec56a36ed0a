/*
 * Renders the equalizer settings: a settings-list entry that asks the root to open the equalizer,
 * plus a bottom sheet and a plain screen that both host the same band editor. The editor reads
 * EqualizerController.state and draws an on/off switch, one chip per entry of presetBands, a reset
 * chip and one slider per entry of EqualizerController.frequencies. Preset and reset chips write
 * whole level lists at once. Each slider keeps a local level while it is dragged and commits that
 * level with setBandLevel only when the gesture ends. The controller's new state then flows back
 * through subscribeAsState, which re-selects the chips and re-seeds the sliders.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Equalizer
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberSliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import com.norvitix.puremusic.shared.generated.resources.eqPresetBassHeavy
import com.norvitix.puremusic.shared.generated.resources.eqPresetBassLift
import com.norvitix.puremusic.shared.generated.resources.eqPresetDeepV
import com.norvitix.puremusic.shared.generated.resources.eqPresetFlat
import com.norvitix.puremusic.shared.generated.resources.eqPresetMidBoost
import com.norvitix.puremusic.shared.generated.resources.eqPresetSoftV
import com.norvitix.puremusic.shared.generated.resources.eqPresetStrongV
import com.norvitix.puremusic.shared.generated.resources.eqPresetWarmV
import com.norvitix.puremusic.shared.generated.resources.equalizer
import com.norvitix.puremusic.shared.generated.resources.equalizerSwitchSummary
import com.norvitix.puremusic.shared.generated.resources.equalizerSwitchTitle
import com.norvitix.puremusic.media.shortcut.EqualizerManager as EqualizerController
import com.norvitix.puremusic.media.compose.feature.setting.SettingItem
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.util.DeviceInfo

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// Preset level in dB for each equalizer band.
private val presetBands: List<Pair<StringResource, List<Int>>> = listOf(
    ResourceIds.string.eqPresetFlat to listOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
    ResourceIds.string.eqPresetMidBoost to listOf(-2, -1, 0, 2, 4, 4, 3, 1, 0, -1),
    ResourceIds.string.eqPresetDeepV to listOf(4, 3, 1, 2, -2, -2, 0, 1, 3, 4),
    ResourceIds.string.eqPresetStrongV to listOf(5, 4, 3, 1, -1, -1, 0, 2, 4, 5),
    ResourceIds.string.eqPresetBassHeavy to listOf(6, 5, 2, 0, 0, -2, -1, 0, 4, 5),
    ResourceIds.string.eqPresetWarmV to listOf(5, 4, 3, 2, -1, -1, 0, 2, 3, 4),
    ResourceIds.string.eqPresetBassLift to listOf(5, 4, 1, 3, -1, -1, 1, 0, 2, 3),
    ResourceIds.string.eqPresetSoftV to listOf(3, 2, 1, 0, -1, 0, 1, 2, 3, 3),
)

/**
 * Settings-list row for the equalizer. Navigation is left entirely to RootActions.openEqualizer,
 * so this row holds no equalizer state of its own.
 */
@Composable
fun EqualizerSettingItem(root: RootActions) {
    SettingItem(
        onClick = { root.openEqualizer() },
        title = stringResource(ResourceIds.string.equalizer),
        icon = {
            Icon(Icons.Rounded.Equalizer, contentDescription = null)
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EqualizerBottomSheet(onDismissRequest: () -> Unit, onClosed: () -> Unit) {
    // This scope outlives individual clicks, so the hide animation can be awaited from a click
    // handler, which is not itself a suspend context.
    val scope = rememberCoroutineScope()
    // Set before the hide coroutine starts and never reset here. Once set, the close button stays
    // disabled, so repeated taps cannot launch a second hide or fire the callbacks twice.
    val closing = remember { mutableStateOf(false) }
    // Skipping the partially expanded state means the sheet opens fully and hides in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
    ) {
        // The content is capped at 85% of the available height. The header keeps its natural size
        // and the band list below takes the rest.
        Column(Modifier.fillMaxWidth().fillMaxHeight(0.85f)) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(ResourceIds.string.equalizer),
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineSmall,
                )
                // The close button is drawn only when DeviceInfo.platform equals 1. Otherwise the
                // sheet is dismissed only through ModalBottomSheet's own dismiss path.
                if (DeviceInfo.platform == 1) {
                    IconButton(
                        onClick = {
                            closing.value = true
                            // Hide the sheet first, then notify the caller.
                            scope.launch {
                                // hide() suspends until the sheet's hide animation completes. Only
                                // after that do the two callbacks run, in this order.
                                sheetState.hide()
                                onDismissRequest()
                                onClosed()
                            }
                        },
                        enabled = !closing.value,
                    ) {
                        Icon(Icons.Rounded.Close, contentDescription = null)
                    }
                }
            }
            // weight(1f) gives this column the height left under the header, and verticalScroll
            // lets the switch, chips and sliders scroll inside it.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 24.dp)
            ) {
                EqualizerBands()
            }
        }
    }
}

/**
 * Hosts the same band editor as the sheet, without the sheet, header or close button.
 */
@Composable
fun EqualizerSettingScreen() {
    EqualizerBands()
}

/**
 * Shared band editor. All reads and writes go through the EqualizerController singleton, so the
 * sheet and the screen always show the same state.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun EqualizerBands() {
    // subscribeAsState turns the controller's observable state into Compose state, so any change
    // to enabled or bandLevels recomposes this function.
    val state by EqualizerController.state.subscribeAsState()
    SwitchSettingItem(
        stringResource(ResourceIds.string.equalizerSwitchTitle),
        stringResource(ResourceIds.string.equalizerSwitchSummary),
        state.enabled,
        EqualizerController::setEnabled,
    )
    Column(Modifier.padding(horizontal = 14.dp)) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A chip shows as selected only when the current levels equal its list element by
            // element. After any single slider moves off a preset value, no chip is selected.
            presetBands.forEach { (label, levels) ->
                FilterChip(
                    selected = state.bandLevels == levels,
                    onClick = { EqualizerController.setBandLevels(levels) },
                    label = { Text(stringResource(label)) },
                )
            }
            // Reset is delegated to the controller. The new levels arrive back through state like
            // any other change.
            AssistChip(
                onClick = EqualizerController::reset,
                label = { Text("Reset") },
            )
        }
        // Each slider is indexed into state.bandLevels by its position in frequencies, so the two
        // must line up index for index.
        EqualizerController.frequencies.forEachIndexed { index, frequency ->
            val savedLevel = state.bandLevels[index]
            // Keyed on the saved level, the local level is re-seeded whenever the controller's
            // value for this band changes, for example after a preset or reset. Between those
            // changes it follows the drag.
            var level by remember(savedLevel) { mutableStateOf(savedLevel) }
            // Integer division: 16000 becomes "16 kHz", and 250 stays "250 Hz".
            val label = if (frequency >= 1000) "${frequency / 1000} kHz" else "$frequency Hz"
            // steps counts the stops between the two ends, so last - first - 1 gives one stop per
            // whole dB. For a range of -6..6 that is 11 steps and 13 positions.
            val sliderState = rememberSliderState(
                value = level.toFloat(),
                steps = EqualizerController.levelRange.last - EqualizerController.levelRange.first - 1,
                valueRange = EqualizerController.levelRange.first.toFloat()..EqualizerController.levelRange.last.toFloat(),
            )
            // rememberSliderState only uses value when it first creates the state. Assigning it on
            // every recomposition keeps the thumb in step with level after an outside change.
            sliderState.value = level.toFloat()
            Text(
                "$label   $level dB",
                style = MaterialTheme.typography.bodyMedium,
            )
            // Dragging only updates the local level, rounded to whole dB, which also moves the
            // label text. The controller is written once, when the drag finishes.
            Slider(
                state = sliderState,
                onValueChange = { level = it.roundToInt() },
                modifier = Modifier.semantics { contentDescription = label },
                onValueChangeFinished = { EqualizerController.setBandLevel(index, level) },
            )
        }
    }
}
