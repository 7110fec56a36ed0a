/*
 * Renders one track row of an album list: the track number, the title and subtitle, optional
 * listening progress, an optional duration, and at the end either a selection checkbox or a
 * more-options control. Clicks and long clicks are handled by the middle column, but it shares one
 * interaction source with the row, so press feedback covers the whole row. The title color
 * reflects two states: whether this song is the one playing in PlayerStateHolder, and, when
 * progress is shown, whether its saved progress is finished. Selection lives in the caller's
 * MutableValue, which the checkbox writes before it reports the change through onSelected.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.history.SongProgress
import com.norvitix.puremusic.history.progressPercent
import com.norvitix.puremusic.media.compose.ui.getSmallSpacing
import com.norvitix.puremusic.media.compose.ui.TextFormatter
import com.norvitix.puremusic.media.compose.feature.main.content.ContentCallback
import com.norvitix.puremusic.media.compose.feature.main.content.SongMenuButton
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.local.LocalListSettings
import com.norvitix.puremusic.media.player.PlayerStateHolder
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.progress_finished
import com.norvitix.puremusic.shared.generated.resources.progress_none
import com.norvitix.puremusic.shared.generated.resources.progress_percent
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

/**
 * trackIndexWidth is a minimum width for the number cell, so rows that share one value keep their
 * titles aligned. progress is read only when showProgress is true. isSelect, coroutineScope and
 * contentCallback are not used here.
 */
@Composable
internal fun showTrackInfo(
    songModel: Song2,
    trackIndexWidth: Dp,
    rootActions: RootActions,
    coroutineScope: CoroutineScope,
    contentCallback: ContentCallback?,
    isSelect: Boolean,
    showSelectBox: Boolean,
    isSelectValue: MutableValue<Boolean>,
    onSelected: (Boolean) -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    progress: SongProgress? = null,
    showProgress: Boolean = false,
) {
    // remember keeps the same source across recompositions; a new one each time would drop the
    // press state that the column emits and the row's indication draws.
    val interactionSource = remember { MutableInteractionSource() }
    // The whole row shows the click indication; the clickable column below draws none itself
    val indication = if (DeviceInfo.isTv) null else LocalIndication.current

    val song = songModel.song

    // This is false whenever progress display is off or progress is null, so a row is never dimmed
    // without a visible status.
    val isFinished = showProgress && progress != null && progress.isFinished
    // Dimming is the normal title color at 65% opacity; it is also used for the subtitle, the
    // separator and the status text, so a finished row fades as a whole.
    val dimmedColor = MaterialTheme.typography.titleMedium.color.copy(alpha = 0.65f)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .indication(interactionSource, indication)
            .background(Color.Transparent)
            .padding(top = 6.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A result of 0 or less shows "-" in place of a number. For example, a track value that
        // yields 0 shows "-", and one that yields 7 shows "7".
        val trackNumber = TextFormatter.trackNumber(song.trackNumber)
        Text(
            text = if (trackNumber > 0) trackNumber.toString() else "-",
            modifier = Modifier.padding(start = 14.dp).widthIn(min = trackIndexWidth),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Subscribing recomposes this row whenever the playing song changes; the match is made by
        // song id, not by object identity.
        val playingSong by PlayerStateHolder.currentSong.subscribeAsState()
        val isCurrentSong = song.id == playingSong.song.id

        Column(
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = { onLongClick() },
                    onClick = { onClick() },
                )
                .weight(1f)
                .padding(start = 16.dp, end = 14.dp),
        ) {
            // The order of checks matters: the playing song is highlighted in primary even if its
            // progress is finished.
            val titleColor = if (isCurrentSong) {
                MaterialTheme.colorScheme.primary
            } else if (isFinished) {
                dimmedColor
            } else {
                MaterialTheme.typography.titleMedium.color
            }
            Text(
                text = song.title,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (AppPreferences.singleLineTitle) 1 else Int.MAX_VALUE,
                style = MaterialTheme.typography.titleMedium,
            )
            // The progress layout replaces the plain subtitle line only when both the flag and the
            // data are present; otherwise the else branch shows the subtitle alone.
            if (showProgress && progress != null) {
                // Finished is checked first, so a finished song shows the finished label even if
                // it has a percentage. A null percentage shows the none label. Otherwise a value
                // such as 42 is formatted as "42%" and inserted into the percent string.
                val statusText = when {
                    isFinished -> stringResource(Res.string.progress_finished)
                    progress.progressPercent() == null -> stringResource(Res.string.progress_none)
                    else -> stringResource(Res.string.progress_percent, "${progress.progressPercent()}%")
                }
                Row(
                    modifier = Modifier.padding(top = getSmallSpacing()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val subtitle = songModel.subtitle
                    // A blank subtitle drops both the subtitle and the separator, so the line
                    // begins directly with the status.
                    if (subtitle.isNotBlank()) {
                        // weight with fill = false lets a long subtitle shrink and ellipsize so
                        // the status text keeps its space, without stretching a short subtitle.
                        Text(
                            text = subtitle,
                            modifier = Modifier.weight(1f, fill = false),
                            color = if (isFinished) dimmedColor else LocalContentColor.current,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        Text(
                            text = " \u00b7 ",
                            color = if (isFinished) dimmedColor else MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    Text(
                        text = statusText,
                        color = if (isFinished) dimmedColor else MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            } else {
                // Unlike the progress branch, this branch shows the subtitle even when it is
                // blank.
                Text(
                    text = songModel.subtitle,
                    modifier = Modifier.padding(top = getSmallSpacing()),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }

        // The duration column depends on the list settings provided by the surrounding
        // composition.
        if (LocalListSettings.current.showDuration) {
            Text(
                text = TextFormatter.formatDuration(song.duration),
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
            // Selection mode swaps the trailing control, so the more-options menu is not available
            // while rows are being selected.
            if (showSelectBox) {
                val checkedState by isSelectValue.subscribeAsState()
                Checkbox(
                    checked = checkedState,
                    onCheckedChange = {
                        isSelectValue.value = it
                        onSelected(it)
                    },
                    modifier = Modifier.size(45.dp)
                )
            } else {
                // The more button opens the track menu for this row's song.
                SongMenuButton(songModel.entity, rootActions)
            }
        }
    }
}
