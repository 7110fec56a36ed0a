/*
 * Shows a playback-speed sheet where the user picks a preset or types a value, and reports the
 * choice through onSpeedChange. PlaybackSpeedDialog keeps two states across recompositions: the
 * input text, seeded from speed.toString(), and a submit flag. It parses the text into speedValue
 * and isValid, then hands both states to SpeedDialogContent. Preset chips and the text field write
 * the text state. The confirm button and the keyboard action call applySpeedChange, which sets the
 * flag, reports the speed and runs the dismissal in a coroutine, and from then on every input is
 * disabled.
 */
package com.norvitix.puremusic.media.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.confirm
import com.norvitix.puremusic.shared.generated.resources.speedDialogHint
import com.norvitix.puremusic.shared.generated.resources.speedDialogTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import kotlin.math.abs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaybackSpeedDialog(speed: Float, onDismiss: () -> Unit, onSpeedChange: (Float) -> Unit) {
    val modalBottomSheetState = rememberBottomSheetState(SheetValue.Hidden, setOf(SheetValue.Hidden, SheetValue.Expanded))
    // The scope is remembered, so the dismissal launched by applySpeedChange is not tied to a
    // single pass.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // 速度变化时重新生成输入框初始文本
    val state = remember(speed) { createFloatState(speed) }
    // The flag starts false. applySpeedChange sets it true and nothing here sets it back, so
    // after one confirm the chips, field and button stay disabled.
    val isLoading = remember { createFlagState() }
    // A comma is accepted as the decimal separator: " 2,5 " trims to "2,5", becomes "2.5" and
    // parses to 2.5. Empty or non-numeric text gives null.
    val speedValue = getStateText(state).trim().replace(',', '.').toFloatOrNull()
    // 仅接受 (0, 3] 范围内的有限值
    val isValid = speedValue != null && abs(speedValue) <= Float.MAX_VALUE && speedValue > 0.0f && speedValue <= 3.0f
    // Every value the confirm lambda captures is a key, so a new callback from the caller rebuilds
    // onConfirm rather than leaving it to call a stale one.
    val onConfirm = remember(isValid, isLoading, focusManager, onSpeedChange, speedValue, scope, modalBottomSheetState, onDismiss) {
        { applySpeedChange(isValid, focusManager, onSpeedChange, speedValue, scope, isLoading, modalBottomSheetState, onDismiss) }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
    ) {
        SpeedDialogContent(isValid, onConfirm, state, speedValue, focusManager, isLoading)
    }
}

private fun getStateText(state: MutableState<String>): String {
    return state.value
}

private fun setStateText(state: MutableState<String>, text: String) {
    state.value = text
}

private fun getStateFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * For example, 1.0f becomes "1.0", so the field opens with one decimal even for whole speeds. It
 * still highlights the "1" preset because selection compares numbers, not strings.
 */
private fun createFloatState(speed: Float): MutableState<String> {
    return mutableStateOf(speed.toString())
}

private fun createFlagState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

/**
 * valid implies speedValue is non-null, so the !! below cannot throw. The flag check turns a
 * second tap or Done press into a no-op while the first submission is pending. The flag is set
 * before onSpeedChange, so it is already true if the callback triggers recomposition. Inside the
 * coroutine, onDismiss runs only after hide() returns.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun applySpeedChange(valid: Boolean, focusManager: FocusManager, onSpeedChange: (Float) -> Unit, speedValue: Float?, scope: CoroutineScope, isLoading: MutableState<Boolean>, modalBottomSheetState: SheetState, onDismiss: () -> Unit) {
    if (valid && !getStateFlag(isLoading)) {
        isLoading.value = true
        focusManager.clearFocus(false)
        onSpeedChange(speedValue!!)
        scope.launch {
            modalBottomSheetState.hide()
            onDismiss()
        }
    }
}

/**
 * Writes the preset's own string, for example "1.5", into the text state. The parse in
 * PlaybackSpeedDialog turns it into speedValue on the next pass.
 */
private fun selectSpeedPreset(text: String, focusManager: FocusManager, state: MutableState<String>) {
    setStateText(state, text)
    focusManager.clearFocus(false)
}

private fun updateStateText(state: MutableState<String>, text: String) {
    setStateText(state, text)
}

/**
 * Builds an outer column holding a header column (title and hint), a row of four presets, the text
 * field and the confirm button.
 */
@Composable
private fun SpeedDialogContent(valid: Boolean, onConfirm: () -> Unit, speedState: MutableState<String>, speedValue: Float?, focusManager: FocusManager, isLoading: MutableState<Boolean>) {
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(Res.string.speedDialogTitle), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(Res.string.speedDialogHint), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }

        // 快速选择
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Selection uses exact float equality: typed "2.0" parses to 2.0 and highlights "2",
            // while "1.25" highlights none. Each chip remembers its own onSelect, keyed on the
            // state, the preset and focusManager.
            for (preset in listOf("0.5", "1", "1.5", "2")) {
                val onSelect = remember(speedState, preset, focusManager) { { selectSpeedPreset(preset, focusManager, speedState) } }
                FilterChip(
                    selected = speedValue == preset.toFloat(),
                    onClick = onSelect,
                    label = { SpeedPresetLabel(preset) },
                    modifier = Modifier.weight(1.0f).heightIn(min = 52.dp),
                    enabled = !getStateFlag(isLoading),
                    shape = RoundedCornerShape(16.dp),
                )
            }
        }

        // 速度输入框
        // Empty text is invalid but not flagged as an error, so a cleared field looks neutral
        // while the button stays disabled through valid.
        val onValueChange = remember(speedState) { { text: String -> updateStateText(speedState, text) } }
        OutlinedTextField(
            value = getStateText(speedState),
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = !getStateFlag(isLoading),
            label = PlaybackSpeedDialogSlots.label,
            suffix = PlaybackSpeedDialogSlots.suffix,
            supportingText = PlaybackSpeedDialogSlots.supportingText,
            isError = getStateText(speedState).length > 0 && !valid,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
            // The keyboard path reaches the same onConfirm, so it passes through
            // applySpeedChange's validity and flag guard; the action itself is ignored.
            keyboardActions = KeyboardActions(onDone = { onConfirm() }),
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
        )

        // This is the same condition applySpeedChange checks, so the button is enabled exactly
        // when a click would take effect.
        Button(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp),
            enabled = valid && !getStateFlag(isLoading),
            shape = RoundedCornerShape(16.dp),
            content = PlaybackSpeedDialogSlots.confirmContent,
        )
    }
}

@Composable
private fun SpeedPresetLabel(speed: String) {
    // Appends × to the preset text, so "0.5" is shown as "0.5×".
    Text("${speed}×", Modifier.fillMaxWidth(), textAlign = TextAlign.Center, maxLines = 1, style = MaterialTheme.typography.titleMedium)
}

/** The text field's and button's fixed slots. */
private object PlaybackSpeedDialogSlots {
    val label: @Composable () -> Unit = { Text(stringResource(Res.string.speedDialogTitle)) }
    val suffix: @Composable () -> Unit = { Text("×") }
    val supportingText: @Composable () -> Unit = { Text(stringResource(Res.string.speedDialogHint)) }
    val confirmContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(Res.string.confirm)) }
}
