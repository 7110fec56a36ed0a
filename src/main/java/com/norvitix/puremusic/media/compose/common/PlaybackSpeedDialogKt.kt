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

import androidx.compose.a.bu
import androidx.compose.a.f.aY
import androidx.compose.a.f.ba
import androidx.compose.a.f.bb
import androidx.compose.a.f.be
import androidx.compose.a.f.g
import androidx.compose.a.m.ab
import androidx.compose.c.aK
import androidx.compose.c.bR
import androidx.compose.c.bh
import androidx.compose.c.ce
import androidx.compose.c.cl
import androidx.compose.c.d.h
import androidx.compose.c.p
import androidx.compose.d.f_2
import androidx.compose.d.p.i
import androidx.compose.d.w
import androidx.compose.d.y.f
import androidx.compose.material3.bN
import androidx.compose.material3.bl
import androidx.compose.material3.bz
import androidx.compose.material3.cn
import androidx.compose.material3.cr
import androidx.compose.material3.cv
import androidx.compose.material3.dt
import com.norvitix.puremusic.shared.generated.resources.Res as ResourceIds
import com.norvitix.puremusic.shared.generated.resources.speedDialogHint
import com.norvitix.puremusic.shared.generated.resources.speedDialogTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs

/**
 * dirty merges changed with per-parameter bits: bits 1–3 for speed, 4–6 for onDismiss and 7–9 for
 * onSpeedChange. For each slot the caller left at 0, the code writes 4/32/256 when the value
 * differs from the last call and 2/16/128 when it is equal.
 */
fun PlaybackSpeedDialog(speed: Float, onDismiss: () -> Unit, onSpeedChange: (Float) -> Unit, composer: p?, changed: Int) {
    val group = composer!!.c(-481522782)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or if (group.a(speed)) 4 else 2
    }
    if ((changed and 48) == 0) {
        dirty = dirty or if (group.c(onDismiss)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty = dirty or if (group.c(onSpeedChange)) 256 else 128
    }
    // 146 is 2|16|128, meaning all three parameters are reported equal. Masking with 147 also
    // keeps bit 1, so the first argument is false only when nothing changed and no forced pass was
    // asked for. In that case the else branch runs n() instead of the body.
    if (group.a((dirty and 147) != 146, dirty and 1)) {
        val modalBottomSheetState = cn.a(cv.a, setOf(cv.a, cv.b), null, group, 54, 4)
        val rememberedScope = group.s()
        // The scope is created once and kept in the slot, so the dismissal launched by
        // applySpeedChange is not tied to a single pass. Later passes find the scope in the slot
        // and cast it back.
        val scope = if (rememberedScope == p.a.a()) {
            val created = androidx.compose.c.V.a(EmptyCoroutineContext, group)
            group.a(created)
            created
        } else {
            rememberedScope as CoroutineScope
        }
        val focusManager = group.a(androidx.compose.d.q.o.f()) as androidx.compose.d.g.o
        // 速度变化时重新生成输入框初始文本
        val speedChanged = (dirty and 14) == 4
        var textStateFactory = group.s()
        if (speedChanged || textStateFactory == p.a.a()) {
            textStateFactory = { createFloatState(speed) }
            group.a(textStateFactory)
        }
        val state = androidx.compose.c.f.b_2.a(arrayOf<Any>(), textStateFactory as () -> aK<String>, group, 0) as aK<String>
        var flagStateFactory = group.s()
        if (flagStateFactory == p.a.a()) {
            flagStateFactory = ::createFlagState
            group.a(flagStateFactory)
        }
        // The flag starts false. applySpeedChange sets it true and nothing here sets it back, so
        // after one confirm the chips, field and button stay disabled.
        val isLoading = androidx.compose.c.f.b_2.a(arrayOf<Any>(), flagStateFactory as () -> aK<Boolean>, group, 48) as aK<Boolean>
        // A comma is accepted as the decimal separator: " 2,5 " trims to "2,5", becomes "2.5" and
        // parses to 2.5. Empty or non-numeric text gives null.
        val speedValue = getStateText(state).trim().replace(',', '.').toFloatOrNull()
        // 仅接受 (0, 3] 范围内的有限值
        val isValid = speedValue != null && abs(speedValue) <= Float.MAX_VALUE && speedValue > 0.0f && speedValue <= 3.0f
        // Every value the confirm lambda captures is a key. The masks 896/256 and 112/32 read the
        // onSpeedChange and onDismiss change bits, so a new callback from the caller rebuilds
        // onConfirm rather than leaving it to call a stale one.
        val keysChanged = group.b(isValid) or group.b(isLoading) or group.c(focusManager) or ((dirty and 896) == 256) or group.b(speedValue) or group.c(scope) or group.b(modalBottomSheetState) or ((dirty and 112) == 32)
        var rememberedConfirm = group.s()
        if (keysChanged || rememberedConfirm == p.a.a()) {
            rememberedConfirm = {
                applySpeedChange(isValid, focusManager, onSpeedChange, speedValue, scope, isLoading, modalBottomSheetState, onDismiss)
            }
            group.a(rememberedConfirm)
        }
        val onConfirm = rememberedConfirm as () -> Unit
        // onDismiss is also passed directly to bz.a. The expression 14 and (dirty shr 3) moves
        // onDismiss's change bits into the first slot of that call's changed value.
        bz.a(
            onDismiss,
            null,
            modalBottomSheetState,
            0.0f,
            false,
            androidx.compose.a.l.j.a(f.c(28.0f), f.c(28.0f), 0.0f, 0.0f, 12),
            0L,
            0L,
            0.0f,
            0L,
            null,
            null,
            null,
            h.a(-2096765820, true, { columnScope: androidx.compose.a.f.N, contentComposer: p, contentChanged: Int ->
                SpeedDialogContent(isValid, onConfirm, state, speedValue, focusManager, isLoading, columnScope, contentComposer, contentChanged)
            }, group, 54),
            group,
            14 and (dirty shr 3),
            3072,
            8154
        )
    } else {
        group.n()
    }
    // The registered lambda replays the same arguments and the original changed value, so this
    // dialog can be recomposed on its own.
    val scopeUpdate = group.m()
    if (scopeUpdate != null) {
        scopeUpdate.a { nextComposer: p, force: Int ->
            PlaybackSpeedDialogRefresh(speed, onDismiss, onSpeedChange, changed, nextComposer, force)
        }
    }
}

/**
 * Both getters cast to ce and read value, so an aK that is not also a ce throws
 * ClassCastException.
 */
private fun getStateText(state: aK<String>): String {
    return (state as ce).value as String
}

private fun setStateText(state: aK<String>, text: String) {
    state.a(text)
}

private fun getStateFlag(state: aK<Boolean>): Boolean {
    return (state as ce).value as Boolean
}

/**
 * For example, 1.0f becomes "1.0", so the field opens with one decimal even for whole speeds. It
 * still highlights the "1" preset because selection compares numbers, not strings.
 */
private fun createFloatState(speed: Float): aK<String> {
    return bR.a(speed.toString(), null, 2, null)
}

private fun createFlagState(): aK<Boolean> {
    return bR.a(false, null, 2, null)
}

/**
 * valid implies speedValue is non-null, so the !! below cannot throw. The flag check turns a
 * second tap or Done press into a no-op while the first submission is pending. The flag is set
 * before onSpeedChange, so it is already true if the callback triggers recomposition. Inside the
 * coroutine, onDismiss runs only after d() returns.
 */
private fun applySpeedChange(valid: Boolean, focusManager: androidx.compose.d.g.o, onSpeedChange: (Float) -> Unit, speedValue: Float?, scope: CoroutineScope, isLoading: aK<Boolean>, modalBottomSheetState: cr, onDismiss: () -> Unit) {
    if (valid && !getStateFlag(isLoading)) {
        isLoading.a(true)
        focusManager.a(false)
        onSpeedChange(speedValue!!)
        scope.launch {
            modalBottomSheetState.d()
            onDismiss()
        }
    }
}

/**
 * Writes the preset's own string, for example "1.5", into the text state. The parse in
 * PlaybackSpeedDialog turns it into speedValue on the next pass.
 */
private fun selectSpeedPreset(text: String, focusManager: androidx.compose.d.g.o, state: aK<String>) {
    setStateText(state, text)
    focusManager.a(false)
}

/**
 * action is ignored, so any keyboard action routed here confirms exactly like the button.
 */
private fun invokeCallback(function: () -> Unit, action: androidx.compose.a.m.Z) {
    function()
}

private fun updateStateText(state: aK<String>, text: String) {
    setStateText(state, text)
}

/**
 * Builds an outer column holding a header column (title and hint), a row of four presets, the text
 * field and the confirm button. Each layout node repeats one sequence that starts at o() and ends
 * at q(). The q() after the hint, after the preset loop and after the button close the header, the
 * row and the outer column, so adding or moving a node must keep these calls paired.
 */
private fun SpeedDialogContent(valid: Boolean, onConfirm: () -> Unit, speedState: aK<String>, speedValue: Float?, focusManager: androidx.compose.d.g.o, isLoading: aK<Boolean>, columnScope: androidx.compose.a.f.N, composer: p, changed: Int) {
    if (composer.a((changed and 17) != 16, changed and 1)) {
        val modifier = androidx.compose.a.f.aK.a(bu.a(be.a(w.b, 0.0f, 1), bu.a(0, composer, 0, 1), false, null, false, 14), f.c(24.0f), 0.0f, f.c(24.0f), f.c(24.0f), 2)
        val columnPolicy = androidx.compose.a.f.L.a(g.a(f.c(16.0f)), f_2.a_2.m(), composer, 6)
        val columnKeyHash = androidx.compose.c.j.d(composer, 0).hashCode()
        val columnLocals = composer.t()
        val columnModifier = androidx.compose.d.n.a(composer, modifier)
        val columnFactory = i.a.a()
        if (composer.a() !is androidx.compose.c.c) {
            androidx.compose.c.j.a()
        }
        composer.o()
        if (composer.b()) {
            composer.a(columnFactory)
        } else {
            composer.p()
        }
        cl.a(composer, columnPolicy, i.a.e())
        cl.a(composer, columnLocals, i.a.d())
        cl.a(composer, columnKeyHash, i.a.f())
        cl.b(composer, i.a.g())
        cl.a(composer, columnModifier, i.a.c())

        val headerPolicy = androidx.compose.a.f.L.a(g.a(f.c(8.0f)), f_2.a_2.m(), composer, 6)
        val headerKeyHash = androidx.compose.c.j.d(composer, 0).hashCode()
        val headerLocals = composer.t()
        val headerModifier = androidx.compose.d.n.a(composer, w.b)
        val headerFactory = i.a.a()
        if (composer.a() !is androidx.compose.c.c) {
            androidx.compose.c.j.a()
        }
        composer.o()
        if (composer.b()) {
            composer.a(headerFactory)
        } else {
            composer.p()
        }
        cl.a(composer, headerPolicy, i.a.e())
        cl.a(composer, headerLocals, i.a.d())
        cl.a(composer, headerKeyHash, i.a.f())
        cl.b(composer, i.a.g())
        cl.a(composer, headerModifier, i.a.c())
        val title = stringResource(ResourceIds.StringKeys.speedDialogTitle, composer, 0)
        dt.a(title, null, 0L, null, 0L, null, androidx.compose.d.x.a.q.j(), null, 0L, null, null, 0L, 0, false, 0, 0, null, bl.a.b(composer, 6).f(), composer, 1572864, 0, 131006)
        val hint = stringResource(ResourceIds.StringKeys.speedDialogHint, composer, 0)
        dt.a(hint, null, bl.a.a(composer, 6).s(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bl.a.b(composer, 6).k(), composer, 0, 0, 131066)
        composer.q()

        // 快速选择
        val rowModifier = be.a(w.b, 0.0f, 1)
        val rowPolicy = aY.a(g.a(f.c(8.0f)), f_2.a_2.j(), composer, 6)
        val rowKeyHash = androidx.compose.c.j.d(composer, 0).hashCode()
        val rowLocals = composer.t()
        val rowMaterialized = androidx.compose.d.n.a(composer, rowModifier)
        val rowFactory = i.a.a()
        if (composer.a() !is androidx.compose.c.c) {
            androidx.compose.c.j.a()
        }
        composer.o()
        if (composer.b()) {
            composer.a(rowFactory)
        } else {
            composer.p()
        }
        cl.a(composer, rowPolicy, i.a.e())
        cl.a(composer, rowLocals, i.a.d())
        cl.a(composer, rowKeyHash, i.a.f())
        cl.b(composer, i.a.g())
        cl.a(composer, rowMaterialized, i.a.c())
        val rowScope: ba = bb.a
        // b(-1415671782) and the i() after the loop bracket all four chips as one group.
        composer.b(-1415671782)
        // Selection uses exact float equality: typed "2.0" parses to 2.0 and highlights "2", while
        // "1.25" highlights none. Each chip remembers its own onSelect, keyed on the state, the
        // preset and focusManager.
        for (preset in listOf("0.5", "1", "1.5", "2")) {
            val isSelected = speedValue == preset.toFloat()
            val chipEnabled = !getStateFlag(isLoading)
            val chipModifier = be.b(ba.a(rowScope, w.b, 1.0f, false, 2, null), f.c(52.0f), 0.0f, 2)
            val chipShape = androidx.compose.a.l.j.a(f.c(16.0f))
            val presetChanged = composer.b(speedState) or composer.b(preset) or composer.c(focusManager)
            var onSelect = composer.s()
            if (presetChanged || onSelect == p.a.a()) {
                onSelect = { selectSpeedPreset(preset, focusManager, speedState) }
                composer.a(onSelect)
            }
            androidx.compose.material3.aa.a(
                isSelected,
                onSelect as () -> Unit,
                h.a(-470593381, true, { labelComposer: p, labelChanged: Int ->
                    SpeedPresetLabel(preset, labelComposer, labelChanged)
                }, composer, 54),
                chipModifier,
                chipEnabled,
                null,
                null,
                chipShape,
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                384,
                0,
                16224
            )
        }
        composer.i()
        composer.q()

        // 速度输入框
        val stateText = getStateText(speedState)
        val fieldModifier = be.a(w.b, 0.0f, 1)
        val fieldEnabled = !getStateFlag(isLoading)
        // Empty text is invalid but not flagged as an error, so a cleared field looks neutral
        // while the button stays disabled through valid.
        val isError = getStateText(speedState).length > 0 && !valid
        val fieldShape = androidx.compose.a.l.j.a(f.c(16.0f))
        val keyboardOptions = ab(0, null, androidx.compose.d.x.b.r.d(9), androidx.compose.d.x.b.o.d(7), null, null, null, 115)
        val confirmChanged = composer.b(onConfirm)
        var onDone = composer.s()
        if (confirmChanged || onDone == p.a.a()) {
            // The keyboard path reaches the same onConfirm, so it passes through
            // applySpeedChange's validity and flag guard.
            onDone = { action: androidx.compose.a.m.Z -> invokeCallback(onConfirm, action) }
            composer.a(onDone)
        }
        val keyboardActions = androidx.compose.a.m.aa(onDone as (androidx.compose.a.m.Z) -> Unit, null, null, null, null, null, 62)
        val textChanged = composer.b(speedState)
        var onValueChange = composer.s()
        if (textChanged || onValueChange == p.a.a()) {
            onValueChange = { text: String -> updateStateText(speedState, text) }
            composer.a(onValueChange)
        }
        bN.a(stateText, onValueChange as (String) -> Unit, fieldModifier, fieldEnabled, false, null, PlaybackSpeedDialogSlots.label, null, null, null, null, PlaybackSpeedDialogSlots.suffix, PlaybackSpeedDialogSlots.supportingText, isError, null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldShape, null, composer, 1573248, 12779952, 0, 6047664)

        // This is the same condition applySpeedChange checks, so the button is enabled exactly
        // when a click would take effect.
        val confirmEnabled = valid && !getStateFlag(isLoading)
        val buttonModifier = be.b(be.a(w.b, 0.0f, 1), f.c(52.0f), 0.0f, 2)
        val buttonShape = androidx.compose.a.l.j.a(f.c(16.0f))
        androidx.compose.material3.H.a(onConfirm, buttonModifier, confirmEnabled, buttonShape, null, null, null, null, null, PlaybackSpeedDialogSlots.confirmContent, composer, 805306416, 496)
        composer.q()
    } else {
        composer.n()
    }
}

/**
 * Re-enters with bit 1 set in changed, which forces the body to run even when all parameters are
 * unchanged. force is not used.
 */
private fun PlaybackSpeedDialogRefresh(speed: Float, onDismiss: () -> Unit, onSpeedChange: (Float) -> Unit, changed: Int, composer: p, force: Int) {
    PlaybackSpeedDialog(speed, onDismiss, onSpeedChange, composer, bh.a(changed or 1))
}

private fun SpeedPresetLabel(speed: String, composer: p, changed: Int) {
    if (composer.a((changed and 3) != 2, changed and 1)) {
        // Appends × to the preset text, so "0.5" is shown as "0.5×".
        dt.a("${speed}×", be.a(w.b, 0.0f, 1), 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.c(3)), 0L, 0, false, 1, 0, null, bl.a.b(composer, 6).h(), composer, 48, 24576, 113660)
    } else {
        composer.n()
    }
}
