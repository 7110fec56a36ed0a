/*
 * Renders the playback settings list and keeps each control in step with AppSettings. Every entry
 * reads its stored value once into remembered Compose state. On change it writes the new value to
 * that state, so the row redraws at once, and then to AppSettings, so it persists. Choice rows
 * open a dialog through RootActions and apply the chosen index in the listener. Navigation rows
 * only call a RootActions open method. Some rows are composed only when DeviceInfo.getPlatform()
 * returns 1. The checked flag makes the list scroll to its end once.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.common.ClickListener
import com.norvitix.puremusic.media.compose.common.ItemSelectListener
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.SettingStore
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.shared.generated.resources.*
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

/**
 * Positions line up with the labels in bitRateList: 0 sits at the index of the original-rate
 * label, and 320 sits at the index of "320kbps".
 */
val bitRates = arrayListOf(0, 320, 256, 192, 160, 128, 96, 64)

/**
 * Indexed by the stored format index, and also passed as the dialog's choices. The clamp further
 * down depends on its size, so adding a format widens the accepted range of indices.
 */
val audioFormats = arrayListOf("mp3", "opus")

/**
 * The foundation parameter supplies every dialog and navigation action. When checked is true, the
 * list scrolls to its bottom the first time its content becomes scrollable.
 */
@Composable
fun RootSettingsDialog(
    foundation: RootActions,
    checked: Boolean = false
) {
    val scrollState = rememberScrollState()
    // rememberSaveable keeps this flag across recreation, so the jump to the bottom happens once
    // and does not repeat after a configuration change.
    val scrolledToBottom = rememberSaveable { mutableStateOf(false) }

    // Scrolls to the end once, as soon as the content has a scrollable height.
    LaunchedEffect(checked) {
        // LaunchedEffect is keyed on checked, so flipping it cancels any pending wait and re-runs
        // this check.
        if (checked && !scrolledToBottom.value) {
            // maxValue stays 0 until layout has measured content taller than the viewport. first
            // suspends until then. If the content never overflows, it waits until the effect is
            // cancelled.
            val maxValue = snapshotFlow { scrollState.maxValue }.first { it > 0 }
            scrollState.scrollTo(maxValue)
            scrolledToBottom.value = true
        }
    }

    // All rows are composed in order inside this trailing content lambda, so their on-screen order
    // is the order of the calls below.
    ActionButton3({ foundation.navigateBack() }, stringResource(Res.string.playback_settings)) {
        // remember has no key, so AppSettings is read only when this slot enters composition.
        // Changes made elsewhere appear only after the screen is composed again from scratch.
        val playModeIndex = remember { mutableStateOf(AppSettings.getPlayModeIndex()) }
        val playModes = arrayListOf(
            stringResource(Res.string.play_mode_default),
            stringResource(Res.string.repeat_one),
            stringResource(Res.string.shuffle)
        )
        val playModeTitle = stringResource(Res.string.play_mode)
        SettingItem(
            playModeTitle,
            playModes[playModeIndex.value],
            Modifier.clickableItem {
                // The listener first dismisses the dialog by its id, then updates the state for
                // the redraw, then persists the index.
                foundation.showSingleChoiceDialog(playModes, object : ItemSelectListener {
                    override fun onItemSelected(dialog: DefaultRootComponent.DialogConfig, index: Int) {
                        foundation.dismissDialog(dialog.id)
                        playModeIndex.value = index
                        // The play mode is the controller's repeat mode; it keeps the index.
                        Analytics.setRepeatMode(index)
                    }
                })
            }
        )

        val gaplessPlayback = remember { mutableStateOf(AppSettings.isGaplessPlayback()) }
        // This is the pattern shared by every switch below: the state is updated first so the row
        // redraws, then the setter persists the value.
        SwitchSettingItem(
            stringResource(Res.string.gapless_playback),
            stringResource(Res.string.gapless_playback_summary),
            gaplessPlayback.value
        ) { b: Boolean ->
            gaplessPlayback.value = b
            AppSettings.setGaplessPlayback(b)
        }

        val fadeInOut = remember { mutableStateOf(AppSettings.isFadeInOut()) }
        SwitchSettingItem(
            stringResource(Res.string.fade_in_out),
            stringResource(Res.string.fade_in_out_summary),
            fadeInOut.value
        ) { b: Boolean ->
            fadeInOut.value = b
            AppSettings.setFadeInOut(b)
        }

        val resumeOnHeadset = remember { mutableStateOf(AppSettings.isResumeOnHeadset()) }
        SwitchSettingItem(
            stringResource(Res.string.resume_on_headset),
            stringResource(Res.string.resume_on_headset_summary),
            resumeOnHeadset.value
        ) { b: Boolean ->
            resumeOnHeadset.value = b
            AppSettings.setResumeOnHeadset(b)
        }

        val pauseOnDisconnect = remember { mutableStateOf(AppSettings.isPauseOnDisconnect()) }
        SwitchSettingItem(
            stringResource(Res.string.pause_on_disconnect),
            stringResource(Res.string.pause_on_disconnect_summary),
            pauseOnDisconnect.value
        ) { b: Boolean ->
            pauseOnDisconnect.value = b
            AppSettings.setPauseOnDisconnect(b)
        }

        val audioFocus = remember { mutableStateOf(AppSettings.isAudioFocus()) }
        SwitchSettingItem(
            stringResource(Res.string.audio_focus),
            stringResource(Res.string.audio_focus_summary),
            audioFocus.value
        ) { b: Boolean ->
            audioFocus.value = b
            AppSettings.setAudioFocus(b)
        }

        val rememberPosition = remember { mutableStateOf(AppSettings.isRememberPosition()) }
        SwitchSettingItem(
            stringResource(Res.string.remember_position),
            stringResource(Res.string.remember_position_summary),
            rememberPosition.value
        ) { b: Boolean ->
            rememberPosition.value = b
            AppSettings.setRememberPosition(b)
        }

        val skipSilence = remember { mutableStateOf(AppSettings.isSkipSilence()) }
        SwitchSettingItem(
            stringResource(Res.string.skip_silence),
            stringResource(Res.string.skip_silence_summary),
            skipSilence.value
        ) { b: Boolean ->
            skipSilence.value = b
            AppSettings.setSkipSilence(b)
        }

        val replayGain = remember { mutableStateOf(AppSettings.isReplayGain()) }
        SwitchSettingItem(
            stringResource(Res.string.replay_gain),
            stringResource(Res.string.replay_gain_summary),
            replayGain.value
        ) { b: Boolean ->
            replayGain.value = b
            AppSettings.setReplayGain(b)
        }

        // This row has no state of its own; it only asks foundation to open the equalizer.
        SettingItem(
            stringResource(Res.string.equalizer),
            stringResource(Res.string.equalizer_summary),
            Modifier.clickableItem { foundation.openEqualizer() }
        )

        val playOnStart = remember { mutableStateOf(AppSettings.isPlayOnStart()) }
        SwitchSettingItem(
            stringResource(Res.string.play_on_start),
            stringResource(Res.string.play_on_start_summary),
            playOnStart.value
        ) { b: Boolean ->
            playOnStart.value = b
            AppSettings.setPlayOnStart(b)
        }

        // The first label comes from ResourceStrings.getString instead of stringResource. The rest
        // are fixed text, matching bitRates position by position.
        val bitRateList = arrayListOf(
            ResourceStrings.getString(Res.string.bit_rate_original),
            "320kbps", "256kbps", "192kbps", "160kbps", "128kbps", "96kbps", "64kbps"
        )
        val wait = stringResource(Res.string.wait)

        val selectedBitRateIndex = remember { mutableStateOf(AppSettings.getBitRateIndex()) }
        // The summary joins the label and the wait text with a space. For example, stored index 2
        // shows "256kbps" followed by the wait string.
        SettingItem(
            stringResource(Res.string.stream_bit_rate),
            bitRateList[selectedBitRateIndex.value] + " " + wait,
            Modifier.clickableItem {
                foundation.showSingleChoiceDialog(bitRateList, object : ItemSelectListener {
                    override fun onItemSelected(dialog: DefaultRootComponent.DialogConfig, index: Int) {
                        foundation.dismissDialog(dialog.id)
                        selectedBitRateIndex.value = index
                        AppSettings.setBitRateIndex(index)
                    }
                })
            }
        )

        // This reuses bitRateList but keeps its own index and setter, so the download rate is
        // chosen independently of the streaming rate.
        val downloadBitRateIndex = remember { mutableStateOf(AppSettings.getDownloadBitRateIndex()) }
        SettingItem(
            stringResource(Res.string.download_bit_rate),
            bitRateList[downloadBitRateIndex.value] + " " + wait,
            Modifier.clickableItem {
                foundation.showSingleChoiceDialog(bitRateList, object : ItemSelectListener {
                    override fun onItemSelected(dialog: DefaultRootComponent.DialogConfig, index: Int) {
                        foundation.dismissDialog(dialog.id)
                        downloadBitRateIndex.value = index
                        AppSettings.setDownloadBitRateIndex(index)
                    }
                })
            }
        )

        val formatIndex = remember { mutableStateOf(AppSettings.getFormatIndex()) }
        // A stored index past the end falls back to 0. For example, 5 becomes 0 and shows "mp3".
        // Only the state is reset, not AppSettings. Writing state during composition triggers one
        // more recomposition.
        if (formatIndex.value >= audioFormats.size) {
            formatIndex.value = 0
        }
        SettingItem(
            stringResource(Res.string.transcode_format),
            audioFormats[formatIndex.value] + " " + stringResource(Res.string.format),
            Modifier.clickableItem {
                foundation.showSingleChoiceDialog(audioFormats, object : ItemSelectListener {
                    override fun onItemSelected(dialog: DefaultRootComponent.DialogConfig, index: Int) {
                        foundation.dismissDialog(dialog.id)
                        formatIndex.value = index
                        AppSettings.setFormatIndex(index)
                    }
                })
            }
        )

        // Composed only when getPlatform() returns 1. On other results this row is absent from the
        // list.
        if (DeviceInfo.getPlatform() == 1) {
            SettingItem(
                stringResource(Res.string.restore_album_play_position),
                stringResource(Res.string.restore_album_play_position_summary),
                Modifier.clickableItem { foundation.openRestoreAlbumPlayPosition() }
            )
        }

        SettingItem(
            stringResource(Res.string.lyrics_settings),
            stringResource(Res.string.lyrics_settings_summary),
            Modifier.clickableItem { foundation.openLyricsSettings() }
        )

        SettingItem(
            stringResource(Res.string.sleep_timer),
            stringResource(Res.string.sleep_timer_summary),
            Modifier.clickableItem { foundation.openSleepTimer() }
        )

        val lockScreenLyrics = remember { mutableStateOf(AppSettings.isLockScreenLyrics()) }
        SwitchSettingItem(
            stringResource(Res.string.lock_screen_lyrics),
            stringResource(Res.string.lock_screen_lyrics_summary),
            lockScreenLyrics.value
        ) { b: Boolean ->
            lockScreenLyrics.value = b
            AppSettings.setLockScreenLyrics(b)
        }

        val keepScreenOn = remember { mutableStateOf(AppSettings.isKeepScreenOn()) }
        SwitchSettingItem(
            stringResource(Res.string.keep_screen_on),
            stringResource(Res.string.keep_screen_on_summary),
            keepScreenOn.value
        ) { b: Boolean ->
            keepScreenOn.value = b
            AppSettings.setKeepScreenOn(b)
        }

        val shakeToSkip = remember { mutableStateOf(AppSettings.isShakeToSkip()) }
        SwitchSettingItem(
            stringResource(Res.string.shake_to_skip),
            stringResource(Res.string.shake_to_skip_summary),
            shakeToSkip.value
        ) { b: Boolean ->
            shakeToSkip.value = b
            AppSettings.setShakeToSkip(b)
        }

        // The remembered state sits inside the condition, so it is created only when the branch is
        // composed.
        if (DeviceInfo.getPlatform() == 1) {
            val mediaButtonControl = remember { mutableStateOf(AppSettings.isMediaButtonControl()) }
            SwitchSettingItem(
                stringResource(Res.string.media_button_control),
                stringResource(Res.string.media_button_control_summary),
                mediaButtonControl.value
            ) { b: Boolean ->
                mediaButtonControl.value = b
                AppSettings.setMediaButtonControl(b)
            }
            // Nested section with its own capability check, shown only inside this platform
            // branch.
            AudioSettingsSection(foundation)
        }

        val autoPlayNext = remember { mutableStateOf(AppSettings.isAutoPlayNext()) }
        SwitchSettingItem(
            stringResource(Res.string.auto_play_next),
            stringResource(Res.string.auto_play_next_summary),
            autoPlayNext.value
        ) { b: Boolean ->
            autoPlayNext.value = b
            AppSettings.setAutoPlayNext(b)
        }

        val cacheWhilePlaying = remember { mutableStateOf(AppSettings.isCacheWhilePlaying()) }
        SwitchSettingItem(
            stringResource(Res.string.cache_while_playing),
            stringResource(Res.string.cache_while_playing_summary),
            cacheWhilePlaying.value
        ) { b: Boolean ->
            cacheWhilePlaying.value = b
            AppSettings.setCacheWhilePlaying(b)
        }

        val scrobble = remember { mutableStateOf(AppSettings.isScrobble()) }
        SwitchSettingItem(
            stringResource(Res.string.scrobble),
            stringResource(Res.string.scrobble_summary),
            scrobble.value
        ) { b: Boolean ->
            scrobble.value = b
            AppSettings.setScrobble(b)
        }

        // Rows after this header form the advanced group.
        SettingHeader(stringResource(Res.string.advanced))

        SettingItem(
            stringResource(Res.string.audio_output),
            stringResource(Res.string.audio_output_summary),
            Modifier.clickableItem { foundation.openAudioOutput() }
        )

        val outputModes = arrayListOf(
            ResourceStrings.getString(Res.string.output_mode_system),
            ResourceStrings.getString(Res.string.output_mode_exclusive),
            ResourceStrings.getString(Res.string.output_mode_mixed)
        )
        // coerceIn clamps the stored index to the three modes. For example, 7 becomes 2 and -1
        // becomes 0. This runs once, when the slot is first remembered.
        val outputModeIndex = remember {
            mutableStateOf(AppSettings.getOutputModeIndex().coerceIn(0, outputModes.lastIndex))
        }
        SettingItem(
            stringResource(Res.string.output_mode),
            outputModes[outputModeIndex.value] + " " + stringResource(Res.string.output_mode_suffix),
            Modifier.clickableItem {
                // Unlike the single-choice dialogs above, this ClickListener receives only the
                // index. No dialog config is passed, so nothing is dismissed here.
                foundation.showOptionDialog(outputModes, object : ClickListener {
                    override fun onClick(index: Int) {
                        outputModeIndex.value = index
                        AppSettings.setOutputModeIndex(index)
                    }
                })
            }
        )

        if (DeviceInfo.getPlatform() == 1) {
            SettingItem(
                stringResource(Res.string.experimental_features),
                stringResource(Res.string.experimental_features_summary),
                Modifier.clickableItem { }
            )
            // Keyed on foundation, so isBetaEnabled is called again only when a different
            // RootActions instance is passed in.
            val betaEnabled = remember(foundation) { foundation.isBetaEnabled() }
            if (betaEnabled) {
                SettingItem(
                    stringResource(Res.string.beta_features),
                    stringResource(Res.string.beta_features_summary),
                    Modifier.clickableItem { }
                )
            }
        }
    }
}

/**
 * Adds the album song progress switch, but only on devices where DeviceInfo reports support. On
 * other devices it composes nothing.
 */
@Composable
fun AudioSettingsSection(foundation: RootActions) {
    if (DeviceInfo.supportsAlbumSongProgress()) {
        // The switch starts from the stored value whenever this section enters composition.
        val showAlbumSongProgress = remember { mutableStateOf(AppPreferences.isShowPlayProgress()) }
        val title = stringResource(Res.string.show_album_song_play_progress)
        val summary = stringResource(Res.string.show_album_song_play_progress_summary)

        // The handler updates state, then persists the value, and only then calls
        // SettingStore.sync with foundation, so the sync runs after the write.
        val onAlbumSongProgressCheckedChange = { b: Boolean ->
            showAlbumSongProgress.value = b
            AppSettings.setShowAlbumSongPlayProgress(b)
            SettingStore.sync(foundation)
        }

        SwitchSettingItem(title, summary, showAlbumSongProgress.value, onAlbumSongProgressCheckedChange)
    }
}
