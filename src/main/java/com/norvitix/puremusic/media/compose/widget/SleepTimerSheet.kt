/*
 * The sleep-timer sheet: stop playback after 15 to 90 minutes, or turn the timer off; the choice
 * goes to the playback controller and the sheet closes.
 */
package com.norvitix.puremusic.media.compose.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.minutes
import com.norvitix.puremusic.shared.generated.resources.replay_gain_off
import com.norvitix.puremusic.shared.generated.resources.sleep_timer
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SleepTimerSheet(state: SheetState, onDismiss: () -> Unit) {
    // This scope belongs to the composition and launches the sheet's hide animation from the click
    // handler.
    val scope = rememberCoroutineScope()
    // This is read once per composition and not observed, so the remaining minutes in the title
    // change only when the sheet recomposes.
    val left = Analytics.sleepTimeLeft()
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = state) {
        Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            // The remaining time is rounded up to whole minutes. For example, left = 61_000 ms
            // gives 120_999 / 60_000 = 2, and 60_000 gives 1. When left is 0 or less, only the
            // title is shown.
            Text(
                stringResource(Res.string.sleep_timer) + if (left > 0) " (${(left + 59_999) / 60_000} ${stringResource(Res.string.minutes)})" else "",
                Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            // 0 is the entry that turns the timer off and reuses the replay_gain_off string as its
            // label. The other values are shown as minutes.
            listOf(0, 15, 30, 45, 60, 90).forEach { minutes ->
                Text(
                    if (minutes == 0) stringResource(Res.string.replay_gain_off) else "$minutes ${stringResource(Res.string.minutes)}",
                    Modifier.fillMaxWidth().clickable {
                        // Minutes are converted to milliseconds, so 15 sends 900_000 and the off
                        // entry sends 0.
                        Analytics.setSleepTimer(minutes * 60_000L)
                        // invokeOnCompletion runs onDismiss after hide() ends, and also if it is
                        // cancelled, so the caller removes the sheet only after it has slid away.
                        scope.launch { state.hide() }.invokeOnCompletion { onDismiss() }
                    }.padding(horizontal = 24.dp, vertical = 14.dp),
                )
            }
        }
    }
}
