/*
 * Builds the settings screen: a header, two sliders for corner radius and duration, a scrobbling
 * entry that opens an input dialog, and backup and restore entries. Each setting keeps a local
 * Compose state seeded once from AppPreferences, updates it live while the user interacts, and
 * writes it back to AppPreferences when a slider drag ends or the dialog returns. Backup and
 * restore go through a BackupController that this screen creates, owns and shuts down when the
 * screen leaves composition.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.norvitix.puremusic.shared.generated.resources.*
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.common.ImportCallback
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.backup.BackupController
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.shortcut.AppPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

@Composable
fun SettingScreen(actions: RootActions) {
    // This scope belongs to the composition and is cancelled with it, so a scrobbling update still
    // running when the screen closes is stopped.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the controller and its own Default-dispatcher scope are created once per
    // screen instance, not on every recomposition.
    val backupController = remember {
        BackupController(
            CoroutineScope(Dispatchers.Default + SupervisorJob()),
            actions
        )
    }

    DisposableEffect(Unit) {
        onDispose {
            backupController.release()
            // The controller's scope is not tied to the composition, so it must be cancelled here
            // or its coroutines outlive the screen; release runs first, while the scope is still
            // active.
            backupController.scope.cancel()
        }
    }


    ActionButton3(
        onClick = { actions.goBack() },
        title = stringResource(Res.string.setting_other_label),
        actionContent = {
            Text(
                text = stringResource(Res.string.last_fm),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier
                    .padding(
                        start = Dimens.horizontalPadding,
                        top = Dimens.verticalPadding,
                        end = Dimens.horizontalPadding,
                        bottom = Dimens.verticalPadding
                    )
                    .fillMaxWidth()
            )

            var corner by remember {
                // Read once and then held in memory, so dragging does not touch preferences; the
                // value is persisted only in onValueChangeFinished, truncated with toInt.
                mutableStateOf(
                    AppPreferences.getCornerRadius()
                )
            }
            SliderSetting(
                title = stringResource(Res.string.corner_radius),
                subtitle = "${corner.toInt()}%",
                value = corner,
                valueRange = 1f..50f,
                steps = 98,
                onValueChange = {
                    corner = it
                },
                onValueChangeFinished = {
                    AppPreferences.setCornerRadius(corner.toInt())
                },
            )

            var duration by remember {
                // Range 1..180 with 178 steps gives 180 positions one unit apart, so the slider
                // moves in whole minutes.
                mutableStateOf(
                    AppPreferences.getDuration()
                )
            }
            val hourUnit = stringResource(Res.string.unit_hour)
            val minuteUnit = stringResource(Res.string.unit_minute)
            val durationTitle = stringResource(Res.string.duration)
            // Minutes below one hour, otherwise hours plus any remaining minutes
            val minutes = duration.toInt()
            val durationText = if (minutes < 60) {
                "$minutes$minuteUnit"
            } else {
                // Example: 135 minutes gives hours 2 and rest 15, shown as hours then minutes; 120
                // gives rest 0, so only the hour part is shown.
                val hours = minutes / 60
                val rest = minutes % 60
                if (rest == 0) "$hours$hourUnit" else "$hours$hourUnit $rest$minuteUnit"
            }
            SliderSetting(
                title = durationTitle,
                subtitle = durationText,
                value = duration,
                valueRange = 1f..180f,
                steps = 178,
                onValueChange = {
                    duration = it
                },
                onValueChangeFinished = {
                    AppPreferences.setDuration(duration.toInt())
                },
            )

            val scrobblingState = remember {
                // A blank value means scrobbling is off; any other value is the account shown
                // after the "on" label.
                mutableStateOf(
                    AppPreferences.getScrobbling()
                )
            }
            var scrobbling by scrobblingState

            val scrobbleTitle = stringResource(Res.string.scrobbling)
            val on = stringResource(Res.string.scrobbling_on)
            val off = stringResource(Res.string.scrobbling_off)
            val token = stringResource(Res.string.listenbrainz_token_saved)
            val paste_token = stringResource(Res.string.listenbrainz_token_invalid)

            SettingItem(
                scrobbleTitle,
                if (scrobbling.isBlank()) off else "$on $scrobbling",
                Modifier.clickableItem {
                    // The callback receives the dialog request and the entered text; the dialog
                    // stays open until closeDialog is called with that request's config.
                    actions.showInputDialog(
                        scrobbleTitle,
                        on,
                        object : ImportCallback {
                            override fun onResult(
                                item: DefaultRootComponent.DialogRequest,
                                value: String
                            ) {
                                actions.closeDialog(item.config)
                                // Empty input clears the state and preferences at once; non-empty
                                // input goes through ListenBrainzSubmitter, which changes the state
                                // shown only when the token is valid.
                                if (value.isEmpty()) {
                                    scrobbling = value
                                    AppPreferences.setScrobbling(value)
                                } else {
                                    coroutineScope.launch {
                                        // Runs in the composition scope because it suspends; the
                                        // resolved account string replaces the displayed
                                        // scrobbling value.
                                        ListenBrainzSubmitter(value, scrobblingState, token, paste_token).submit()
                                    }
                                }
                            }

                        }
                    )
                }
            )

            SettingItem(
                stringResource(Res.string.backup_setting_item3),
                modifier = Modifier.clickableItem {
                    // Backup and restore are handed to the remembered controller; both share the
                    // scope that is cancelled on dispose.
                    backupController.startBackup()
                }
            )

            SettingItem(
                stringResource(Res.string.restore),
                modifier = Modifier.clickableItem {
                    backupController.startRestore()
                }
            )
        }
    )
}

/**
 * Shows a title and a right-aligned subtitle above a full-width slider. The caller owns the value:
 * the slider reports each change through onValueChange and signals the end of a drag through
 * onValueChangeFinished, where callers persist it.
 */
@Composable
private fun SliderSetting(
    title: String,
    subtitle: String,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit
) {
    // steps counts the positions between the two ends, so the total is steps + 2; for the corner
    // setting, 98 steps over 1..50 gives 100 positions about 0.49 apart.
    val sliderState = rememberSliderState(value, steps, valueRange)
    // rememberSliderState uses the initial value only once, so assigning here on every
    // recomposition keeps the slider in step with the caller's state.
    sliderState.value = value
    Column(
        modifier = Modifier
            .padding(
                start = Dimens.horizontalPadding,
                top = Dimens.verticalPadding,
                end = Dimens.horizontalPadding,
                bottom = Dimens.verticalPadding
            )
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The weight makes the title take the remaining width, pushing the subtitle to the
            // right edge.
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .weight(1f),
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Slider(
            sliderState,
            onValueChange,
            Modifier.fillMaxWidth(),
            onValueChangeFinished = onValueChangeFinished
        )
    }
}
