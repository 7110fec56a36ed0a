/*
 * Builds a source-selection menu for the album feature and holds small helpers its composables
 * use. The menu lists each source option's name and finds which option's id matches the
 * component's current source. It then emits one entry per name, whose click action is remembered
 * across recompositions and rebuilt only when the component, the option list or the index changes.
 * The restart helpers call albumHeader, albumSummary, detailCard, detailRow, detailTile,
 * displayModeSwitch and albumScreen again with the same arguments. The one-line helpers run click
 * actions, report the fixed index 0 or 1, set a checked flag and notify, or read values out of
 * state holders.
 */
package com.norvitix.puremusic.media.compose.feature.album

import androidx.compose.a.f.N
import androidx.compose.c.aK
import androidx.compose.c.bh
import androidx.compose.c.ce
import androidx.compose.d.m.S
import androidx.compose.material3.cx
import androidx.compose.runtime.Composer
import com.arkivanov.decompose.value.MutableValue
import com.norvitix.puremusic.drive.api.DriveModels
import com.norvitix.puremusic.history.HistoryManager
import com.norvitix.puremusic.media.compose.feature.main.pages.common.PageController
import com.norvitix.puremusic.media.compose.feature.root.RootComponent
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Track
import kotlinx.coroutines.CoroutineScope

// Menu entries for every source option; the entry matching the component's current source is marked.
private fun sourceMenuItems(
    options: List<DriveModels.SourceOption>,
    component: AlbumComponent,
    menuState: aK,
    scope: N,
    composer: Composer,
    changed: Int
) {
    // The mask keeps bits 0 and 4 of changed. For example, 0x10 masks to 16, so the first argument
    // is false and the composer may skip the body, while 0x11 masks to 17 and the body runs.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        // Names are copied out first, so each entry's text lambda captures only a String and not
        // the option list.
        val names = ArrayList<String>()
        for (i in 0 until options.size) {
            names.add(options[i].name)
        }
        val currentId = component.currentSourceId()
        // indexOfFirst yields -1 when no option's id equals the current id, so no entry matches
        // the selection. With duplicate ids, only the first match counts.
        val selectedIndex = options.indexOfFirst { it.id == currentId }
        names.forEachIndexed { index, name ->
            val text = androidx.compose.c.d.h.a(
                -743867329,
                true,
                { itemComposer: Composer, itemChanged: Int ->
                    sourceOptionText(name, selectedIndex, index, itemComposer, itemChanged)
                },
                composer,
                54
            ) as Function2<Composer, Int, Unit>
            // The checks use the non-short-circuit or, so all three changed calls run on every
            // pass and the composer records every input each time. If any input differs from the
            // last composition, the cached action is replaced.
            val invalid = composer.changed(component) or composer.changed(options) or composer.changed(index)
            // On the first composition this slot holds Composer.Empty, which also forces a new
            // action to be built and stored.
            val cached = composer.rememberedValue()
            // Reuse the remembered click action unless one of its inputs changed
            val onClick = if (invalid || cached === Composer.Empty) {
                // The action captures its own index, so each entry selects its own option and
                // hands menuState along with it.
                val action: () -> Unit = { onSourceSelected(component, options, index, menuState) }
                composer.updateRememberedValue(action)
                action
            } else {
                cached
            }
            cx.a(text, onClick as Function0<Unit>, null, null, null, false, null, null, null, composer, 6, 508)
        }
    } else {
        // When the body is skipped, the entries emitted by the last composition stay as they were.
        composer.skipToGroupEnd()
    }
}

private fun invokeClick(action: () -> Unit) {
    action()
}

private fun restartAlbumHeader(
    album: Album,
    title: String,
    component: AlbumComponent,
    onSelect: (Int) -> Unit,
    count: Int,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int
) {
    // Calls albumHeader again with the same arguments and sets the lowest bit of changed before
    // passing it on.
    albumHeader(album, title, component, onSelect, count, onFirstAction, onSecondAction, composer, bh.a(changed or 1))
}

private fun invokeItemClick(action: () -> Unit) {
    action()
}

private fun selectIndexOne(onSelect: (Int) -> Unit) {
    onSelect(1)
}

private fun selectIndexZero(onSelect: (Int) -> Unit) {
    onSelect(0)
}

private fun restartAlbumSummary(
    album: Album,
    title: String,
    subtitle: String,
    count: Int,
    onSelect: (Int) -> Unit,
    onAction: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int
) {
    // Same restart pattern as the header: the arguments are unchanged and bit 0 of changed is set.
    albumSummary(album, title, subtitle, count, onSelect, onAction, composer, bh.a(changed or 1))
}

private fun restartDetailCard(
    image: Any?,
    title: String,
    subtitle: String,
    firstLabel: String,
    secondLabel: String,
    onSelect: (Int) -> Unit,
    icon: androidx.compose.d.i.e.d,
    onAction: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int
) {
    // Same restart pattern, applied to detailCard.
    detailCard(image, title, subtitle, firstLabel, secondLabel, onSelect, icon, onAction, composer, bh.a(changed or 1))
}

// Stores the measured width (upper 32 bits of the packed size)
private fun updateWidth(widthState: aK, size: S) {
    val packed = size.b()
    // Shifting right by 32 and converting to Int keeps only the high half. For example, a packed
    // value of (100 shl 32) or 50 stores 100.
    widthState.a((packed shr 32).toInt())
}

private fun invokeHeaderClick(action: () -> Unit) {
    action()
}

private fun selectTabOne(onSelect: (Int) -> Unit) {
    onSelect(1)
}

private fun selectTabZero(onSelect: (Int) -> Unit) {
    onSelect(0)
}

private fun restartDetailRow(
    image: Any?,
    title: String,
    subtitle: String,
    firstLabel: String,
    secondLabel: String,
    onSelect: (Int) -> Unit,
    icon: androidx.compose.d.i.e.d,
    onAction: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int
) {
    // Same restart pattern, applied to detailRow.
    detailRow(image, title, subtitle, firstLabel, secondLabel, onSelect, icon, onAction, composer, bh.a(changed or 1))
}

private fun invokeCardClick(action: () -> Unit) {
    action()
}

private fun restartDetailTile(
    image: Any?,
    title: String,
    subtitle: String,
    firstLabel: String,
    secondLabel: String,
    onSelect: (Int) -> Unit,
    icon: androidx.compose.d.i.e.d,
    onAction: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int
) {
    // Same restart pattern, applied to detailTile.
    detailTile(image, title, subtitle, firstLabel, secondLabel, onSelect, icon, onAction, composer, bh.a(changed or 1))
}

private fun chooseZero(onSelect: (Int) -> Unit) {
    onSelect(0)
}

private fun chooseOne(onSelect: (Int) -> Unit) {
    onSelect(1)
}

private fun restartDisplayModeSwitch(onSelect: (Int) -> Unit, changed: Int, composer: Composer, force: Int) {
    // Same restart pattern, applied to displayModeSwitch.
    displayModeSwitch(onSelect, composer, bh.a(changed or 1))
}

private fun invokeRowClick(action: () -> Unit) {
    action()
}

private fun invokeIconClick(action: () -> Unit) {
    action()
}

private fun setAndNotify(checkedState: MutableValue<Boolean>, onCheckedChange: (Boolean) -> Unit, checked: Boolean) {
    // The state is set before the callback runs, so a callback that reads checkedState already
    // sees the new value.
    checkedState.value = checked
    onCheckedChange(checked)
}

private fun provideTrack(track: Track): Track {
    return track
}

private fun restartAlbumScreen(
    track: Track,
    offset: Float,
    root: RootComponent,
    scope: CoroutineScope,
    controller: PageController,
    enabled: Boolean,
    selected: Boolean,
    checkedState: MutableValue<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    history: HistoryManager,
    compact: Boolean,
    changed: Int,
    changed1: Int,
    defaults: Int,
    composer: Composer,
    force: Int
) {
    // Only the first flag word gets bit 0 set. changed1 and defaults are passed on without it.
    albumScreen(
        track, offset, root, scope, controller, enabled, selected, checkedState, onCheckedChange,
        onFirstAction, onSecondAction, history, compact, composer, bh.a(changed or 1), bh.a(changed1), defaults
    )
}

fun viewDataOf(state: ce<*>): AlbumComponent.ViewData {
    // Delegates to viewDataValue with the same holder.
    return viewDataValue(state)
}

fun renderAlbumContent(
    track: Track,
    index: Int,
    offset: Float,
    component: AlbumComponent,
    enabled: Boolean,
    checkedState: MutableValue<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    selected: Boolean,
    composer: Composer,
    changed: Int
) {
    albumContent(track, index, offset, component, enabled, checkedState, onCheckedChange, onFirstAction, onSecondAction, selected, composer, changed)
}

fun flagOf(state: ce<*>): Boolean {
    // Delegates to flagValue with the same holder.
    return flagValue(state)
}

fun booleanValueOf(state: ce<*>): Boolean {
    // The cast throws if the held value is null or is not a Boolean.
    return state.value as Boolean
}
