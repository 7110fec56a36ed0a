/*
 * A preference as Compose state: reads the stored value (or the default), writes every change
 * back to AppPreferences' store, and follows changes made elsewhere while composed.
 */
package com.norvitix.puremusic.media.shortcut

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.russhwolf.settings.ObservableSettings

@Composable
fun <T> rememberPreference(key: String, default: T): MutableState<T> {
    // The store is read at each composition, but the state object below is kept only per key.
    val prefs = AppPreferences.prefs()
    // remember(key) keeps one PreferenceState per key across recompositions, so a new key reads
    // the store afresh, while a changed default alone does not create a new state.
    val state = remember(key) { PreferenceState(prefs, key, default) }
    DisposableEffect(prefs, key) {
        // Any change to this key in the store triggers reload(), which reads the stored value
        // again. The listener is removed when the store or the key changes, or when the composable
        // leaves.
        val listener = prefs.addStringOrNullListener(key) { state.reload() }
        onDispose { listener.deactivate() }
    }
    return state
}

private class PreferenceState<T>(
    private val prefs: ObservableSettings,
    private val key: String,
    private val default: T,
) : MutableState<T> {

    /**
     * The state is filled from the store when it is built, so the first composition already shows
     * the stored value.
     */
    private val state = mutableStateOf(read())

    override var value: T
        get() = state.value
        set(value) {
            // The Compose state changes first, then the value is written back under the same key.
            state.value = value
            write(value)
        }

    override fun component1(): T = value
    /**
     * With val (value, set) = rememberPreference(...), calls to set go through the value setter,
     * so they are stored too.
     */
    override fun component2(): (T) -> Unit = { value = it }

    fun reload() {
        state.value = read()
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(): T = when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Float -> prefs.getFloat(key, default)
        is Double -> prefs.getDouble(key, default)
        is String -> prefs.getString(key, default)
        else -> error("unsupported preference type for $key")
    } as T

    /**
     * This dispatches on the new value's own type, not on the default's type.
     */
    private fun write(value: T) = when (value) {
        is Boolean -> prefs.putBoolean(key, value)
        is Int -> prefs.putInt(key, value)
        is Long -> prefs.putLong(key, value)
        is Float -> prefs.putFloat(key, value)
        is Double -> prefs.putDouble(key, value)
        is String -> prefs.putString(key, value)
        else -> error("unsupported preference type for $key")
    }
}
