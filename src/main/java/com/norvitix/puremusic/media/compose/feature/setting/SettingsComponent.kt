/*
 * The three-list editor's component (SettingsScreens.SettingsContent): two lists of entries and one
 * value, each kept in the preferences. setFirst/setSecond remove an entry (a chip's close icon),
 * saveFirst/saveSecond add one, saveThird replaces the value. Nothing in the program opens it yet.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.shortcut.AppPreferences

class SettingsComponent(private val root: RootActions) {
    private val first = MutableValue(readList(FIRST))
    private val second = MutableValue(readList(SECOND))
    private val third = MutableValue(AppPreferences.prefs().getString(THIRD, ""))

    val groupFirst: Value<List<String>> = first
    val groupSecond: Value<List<String>> = second
    val thirdValue: Value<String> = third

    fun rootActions(): RootActions = root

    fun setFirst(value: String) = writeList(first, FIRST, first.value - value)
    fun setSecond(value: String) = writeList(second, SECOND, second.value - value)
    fun saveFirst(value: String) = writeList(first, FIRST, first.value + value)
    fun saveSecond(value: String) = writeList(second, SECOND, second.value + value)

    fun saveThird(value: String) {
        third.value = value
        AppPreferences.prefs().putString(THIRD, value)
    }

    private fun readList(key: String): List<String> =
        AppPreferences.prefs().getString(key, "").split('\n').filter { it.isNotEmpty() }

    private fun writeList(state: MutableValue<List<String>>, key: String, entries: List<String>) {
        state.value = entries
        AppPreferences.prefs().putString(key, entries.joinToString("\n"))
    }

    private companion object {
        const val FIRST = "settings_first_group"
        const val SECOND = "settings_second_group"
        const val THIRD = "settings_third_value"
    }
}
