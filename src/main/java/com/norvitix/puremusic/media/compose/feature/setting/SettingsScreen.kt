/*
 * Renders the desktop shortcut settings screen: a switch that turns global shortcuts on or off,
 * one row per MediaControl showing its current key binding, and a reset action. Three remembered
 * states are shared by the screen and its helpers: the enabled flag, a map from control to
 * shortcut text, and the control whose recording dialog is open. Tapping a row sets that pending
 * control, which shows ControlDialog. The dialog puts DesktopShortcuts into recording mode and
 * routes key events through ActionResultHandler. On save or clear, onKeyChanged writes the key to
 * DesktopShortcuts and to the local map, then closes the dialog.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.backdrop.AppDialog
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import com.norvitix.puremusic.media.shortcut.DesktopShortcuts
import com.norvitix.puremusic.media.shortcut.MediaControl
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.cancel
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutClear
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutConflict
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutCycleRepeatMode
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutInvalid
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutNext
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutNotSet
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutPlayPause
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutPressKeys
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutPrevious
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutRecordHint
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutReset
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutSave
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutToggleFavorite
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutVolumeDown
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutVolumeUp
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutsEnable
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutsEnableSummary
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutsTitle
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

/**
 * Every setter here writes to DesktopShortcuts and to the matching local state. The map is a
 * snapshot, so it is only refreshed where onKeyChanged or resetMappings rebuilds it by hand.
 */
@Composable
fun SettingsContent(
    actions: RootActions,
) {
    // Read from DesktopShortcuts only on first composition; afterwards setBoolean keeps this value
    // and the stored setting in step.
    val enabled = remember { mutableStateOf(DesktopShortcuts.isGlobalShortcutsEnabled) }
    // Built once from DesktopShortcuts.getOrDefaultShortcutText for every control. An empty string means
    // that control has no binding.
    val shortcuts = remember {
        mutableStateOf(MediaControl.all().associateWith { DesktopShortcuts.getOrDefaultShortcutText(it) })
    }
    // Null means no dialog is open; a non-null value names the control being recorded.
    val pending = remember { mutableStateOf<MediaControl?>(null) }

    ActionButton3(
        { actions.clearSelection() },
        stringResource(Res.string.desktopShortcutsTitle),
    ) {
        // Toggling goes through setBoolean, so the new value is both shown and passed to
        // DesktopShortcuts.setGlobalShortcutsEnabled.
        SwitchSettingItem(
            stringResource(Res.string.desktopShortcutsEnable),
            stringResource(Res.string.desktopShortcutsEnableSummary),
            readFlag(enabled),
        ) { setBoolean(enabled, it) }
        HorizontalDivider(
            Modifier.padding(horizontal = Dimens.horizontalPadding),
            color = LocalAppColors.current.divider,
        )
        // Resolved once here because stringResource is composable and cannot be called inside the
        // ifEmpty lambda.
        val notSet = stringResource(Res.string.desktopShortcutNotSet)
        MediaControl.all().forEach { control ->
            val text = readMap(shortcuts)[control].orEmpty()
            // The chip shows the formatted shortcut, or the not-set label when formatting yields
            // an empty string. For example, an unbound control has text "" and shows the not-set
            // label with neutral chip colours, because assigned is false.
            val display = DesktopShortcuts.formatShortcutText(text).ifEmpty { notSet }
            // While shortcuts are disabled, rows stay visible but are dimmed and take no clicks.
            // applySelection repeats that check.
            SettingItem(
                stringResource(toLabelResource(control)),
                display,
                text.isNotEmpty(),
                readFlag(enabled),
            ) { applySelection(control, enabled, pending) }
        }
        HorizontalDivider(
            Modifier.padding(horizontal = Dimens.horizontalPadding),
            color = LocalAppColors.current.divider,
        )
        // Restores DesktopShortcuts' own mappings and rebuilds the whole local map from them, so
        // every row updates at once.
        SettingItem(
            stringResource(Res.string.desktopShortcutReset),
            modifier = Modifier.clickableItem { resetMappings(shortcuts) },
        )
    }

    // The dialog exists only while a control is pending. Dismissing clears pending without saving.
    // Selecting stores the key through onKeyChanged, which also clears pending and closes the
    // dialog.
    readControl(pending)?.let { control ->
        ControlDialog(
            control,
            readMap(shortcuts)[control].orEmpty(),
            { clearSelection(pending) },
            { key -> onKeyChanged(control, shortcuts, pending, key) },
        )
    }
}

/**
 * One shortcut row. Enabled decides both clickability and the 0.5 alpha; assigned only changes the
 * chip's colours and text weight.
 */
@Composable
private fun SettingItem(
    title: String,
    subtitle: String,
    assigned: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The clickable is added before padding, so the padded area is also a touch target. Alpha
    // wraps the whole row, chip included.
    Row(
        modifier = Modifier.fillMaxWidth()
            .then(if (enabled) Modifier.clickableItem(onClick) else Modifier)
            .alpha(if (enabled) 1f else 0.5f)
            .padding(
                top = Dimens.verticalPadding,
                bottom = Dimens.verticalPadding,
                start = Dimens.horizontalPadding,
                end = Dimens.horizontalPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title all the space left over, which pushes the chip to the row's
        // end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium,
        )
        // Assigned chips get a primary tint with a 12% fill and a 35% border. Unassigned chips use
        // onSurface at 6% and 12%.
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = if (assigned) {
                MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f)
            },
            border = BorderStroke(
                1.dp,
                if (assigned) {
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.35f)
                } else {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
                },
            ),
        ) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                color = if (assigned) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = if (assigned) FontWeight.Medium else FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Records a new key combination for control. Text is the current binding and is shown until a key
 * is pressed. onSelect receives the chosen key text, or "" from the Clear button, which removes
 * the binding.
 */
@Composable
private fun ControlDialog(
    control: MediaControl,
    text: String,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
) {
    // Keeps the shortcut manager in recording mode while the dialog is shown.
    DisposableEffect(Unit) {
        DesktopShortcuts.setShortcutsPaused(true)
        onDispose {
            // This runs when the dialog leaves composition, which happens once pending becomes
            // null. So dismiss, cancel, save and clear all end recording mode.
            DesktopShortcuts.setShortcutsPaused(false)
        }
    }
    // Keyed on control, so opening the dialog for another control resets these states. The key
    // text starts with the existing binding.
    val keyText = remember(control) { mutableStateOf(text) }
    val rejected = remember(control) { mutableStateOf(false) }
    // Holds the other control that already uses the recorded key, as reported by
    // DesktopShortcuts.findOtherControl.
    val conflict = remember(control) { mutableStateOf<MediaControl?>(null) }
    val focusRequester = remember { FocusRequester() }
    // Focus is requested once, so the focusable dialog receives key events straight away without
    // being clicked first.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // A conflict message takes priority over the invalid message. Either one disables Save and
    // turns the border red.
    val conflictName = readControl(conflict)?.let { stringResource(toLabelResource(it)) }
    val message = if (conflictName != null) {
        stringResource(Res.string.desktopShortcutConflict, conflictName)
    } else if (readFlag(rejected)) {
        stringResource(Res.string.desktopShortcutInvalid)
    } else {
        null
    }
    // Falls back to the press-keys prompt while no key text is held.
    val display = DesktopShortcuts.formatShortcutText(readString(keyText))
        .ifEmpty { stringResource(Res.string.desktopShortcutPressKeys) }

    // focusRequester comes before focusable, so the requester attaches to that focus target and
    // the preview key handler sits on the focused node.
    AppDialog(
        onDismiss,
        Modifier.widthIn(320.dp, 440.dp)
            .focusRequester(focusRequester)
            .focusable()
            .onPreviewKeyEvent(
                remember(onDismiss, rejected, conflict, keyText, control) {
                    ActionResultHandler(onDismiss, control, rejected, conflict, keyText)
                },
            ),
        title = {
            Text(
                text = stringResource(toLabelResource(control)),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        buttons = {
            TextButton(onClick = { onSelect("") }) {
                Text(stringResource(Res.string.desktopShortcutClear))
            }
            TextButton(onClick = onDismiss) {
                Text(stringResource(Res.string.cancel))
            }
            TextButton(
                onClick = { onSelect(readString(keyText)) },
                enabled = readString(keyText).isNotEmpty() && readControl(conflict) == null && !readFlag(rejected),
            ) {
                Text(stringResource(Res.string.desktopShortcutSave))
            }
        },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(Res.string.desktopShortcutRecordHint),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(16.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                border = BorderStroke(
                    1.dp,
                    if (message != null) {
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.45f)
                    },
                ),
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 18.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = display,
                        color = if (readString(keyText).isNotEmpty()) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            if (message != null) {
                Spacer(Modifier.height(10.dp))
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Opens the dialog only while shortcuts are enabled. This guards the pending state even if a click
 * arrives while the row is disabled.
 */
private fun applySelection(
    control: MediaControl,
    enabled: MutableState<Boolean>,
    pending: MutableState<MediaControl?>,
) {
    if (!readFlag(enabled)) return
    setControl(pending, control)
}

/**
 * Persists first, then replaces the map with a changed copy. Assigning a new map with different
 * contents is what makes the rows recompose. Clearing pending last closes the dialog and, through
 * its dispose, ends recording.
 */
private fun onKeyChanged(
    control: MediaControl,
    shortcuts: MutableState<Map<MediaControl, String>>,
    pending: MutableState<MediaControl?>,
    key: String,
) {
    DesktopShortcuts.setShortcut(control, key)
    val next = readMap(shortcuts).toMutableMap()
    next[control] = key
    writeMap(shortcuts, next)
    setControl(pending, null)
}

/**
 * These accessors only read or write state.value. Reads made during composition subscribe the
 * caller to that state.
 */
private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun readMap(state: MutableState<Map<MediaControl, String>>): Map<MediaControl, String> =
    state.value

private fun writeMap(state: MutableState<Map<MediaControl, String>>, map: Map<MediaControl, String>) {
    state.value = map
}

private fun readControl(state: MutableState<MediaControl?>): MediaControl? =
    state.value

private fun readString(state: MutableState<String>): String =
    state.value

private fun setControl(state: MutableState<MediaControl?>, value: MediaControl?) {
    state.value = value
}

/**
 * Writes both the on-screen flag and the setting stored by DesktopShortcuts.
 */
private fun setBoolean(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
    DesktopShortcuts.setGlobalShortcutsEnabled(value)
}

private fun clearSelection(state: MutableState<MediaControl?>) {
    setControl(state, null)
}

/**
 * Resets first, then re-reads every control, so the map shows exactly what DesktopShortcuts now
 * holds.
 */
private fun resetMappings(state: MutableState<Map<MediaControl, String>>) {
    DesktopShortcuts.clearShortcuts()
    writeMap(
        state,
        MediaControl.all().associateWith { DesktopShortcuts.getOrDefaultShortcutText(it) },
    )
}

/**
 * The when has no else branch, so a new MediaControl entry fails to compile until it gets a label
 * here.
 */
private fun toLabelResource(control: MediaControl): StringResource =
    when (control) {
        MediaControl.PLAY_PAUSE -> Res.string.desktopShortcutPlayPause
        MediaControl.PREVIOUS -> Res.string.desktopShortcutPrevious
        MediaControl.NEXT -> Res.string.desktopShortcutNext
        MediaControl.VOLUME_UP -> Res.string.desktopShortcutVolumeUp
        MediaControl.VOLUME_DOWN -> Res.string.desktopShortcutVolumeDown
        MediaControl.TOGGLE_FAVORITE -> Res.string.desktopShortcutToggleFavorite
        MediaControl.CYCLE_REPEAT_MODE -> Res.string.desktopShortcutCycleRepeatMode
    }
