/*
 * Holds the equalizer settings the player applies (MultiPlayer subscribes each new engine to
 * settings()) and the editing calls of the equalizer screen. Levels are clamped to the range.
 * They are kept in the preferences ("equalizer_enabled", "equalizer_levels"), so they survive a restart.
 */
package com.norvitix.puremusic.media.shortcut

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update

object EqualizerManager {
    private val current = MutableValue(
        Equalizer.EqualizerSettings(
            AppPreferences.prefs().getBoolean("equalizer_enabled", false),
            AppPreferences.prefs().getString("equalizer_levels", "").split(',').mapNotNull { it.toIntOrNull() }
                .takeIf { it.size == Equalizer.frequencies.size } ?: List(Equalizer.frequencies.size) { 0 },
        )
    ).also { value ->
        value.subscribe {
            AppPreferences.prefs().putBoolean("equalizer_enabled", it.enabled)
            AppPreferences.prefs().putString("equalizer_levels", it.bandLevels.joinToString(","))
        }
    }

    val state: Value<Equalizer.EqualizerSettings> get() = current
    val frequencies: List<Int> get() = Equalizer.frequencies
    val levelRange: IntRange get() = Equalizer.levelRange

    fun settings(): Value<Equalizer.EqualizerSettings> = current

    fun setEnabled(enabled: Boolean) {
        current.update { it.copy(enabled = enabled) }
    }

    fun setBandLevels(levels: List<Int>) {
        current.update { it.copy(bandLevels = levels.map { level -> level.coerceIn(levelRange) }) }
    }

    fun setBandLevel(index: Int, level: Int) {
        current.update { settings ->
            settings.copy(bandLevels = settings.bandLevels.toMutableList().also { it[index] = level.coerceIn(levelRange) })
        }
    }

    fun reset() {
        setBandLevels(List(frequencies.size) { 0 })
    }
}
