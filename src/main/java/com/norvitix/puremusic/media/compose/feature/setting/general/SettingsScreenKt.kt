/*
 * Builds a settings page whose rows take their starting values from AppPreferences and write user
 * changes back to it. SettingsScreen places SettingsContent inside ActionButton3, and
 * SettingsContent picks which rows appear from DeviceInfo.deviceType() and
 * DeviceInfo.isAdvancedMode(). Each row keeps its current value in remembered Compose state.
 * Switch rows call a setOption helper that first updates that state and then persists the value.
 * Value rows call a select or input helper that opens a list or text dialog through
 * component.rootActions, persists the choice in the listener, and hands the value back so the row
 * redraws.
 */
package com.norvitix.puremusic.media.compose.feature.setting.general

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.setting.SettingItem
import com.norvitix.puremusic.media.compose.feature.setting.SwitchSettingItem
import com.norvitix.puremusic.media.compose.common.ImportCallback
import com.norvitix.puremusic.media.compose.common.ItemSelectListener
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.resources.ResourceStrings.getString as resolveString
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.automaticCachingSubtitle
import com.norvitix.puremusic.shared.generated.resources.automaticCachingTitle
import com.norvitix.puremusic.shared.generated.resources.backClearQueueSubtitle
import com.norvitix.puremusic.shared.generated.resources.backClearQueueTitle
import com.norvitix.puremusic.shared.generated.resources.black
import com.norvitix.puremusic.shared.generated.resources.cacheFileCleanupDisabled
import com.norvitix.puremusic.shared.generated.resources.cacheFileCleanupTitle
import com.norvitix.puremusic.shared.generated.resources.cyan
import com.norvitix.puremusic.shared.generated.resources.feiniuBottomNavBar
import com.norvitix.puremusic.shared.generated.resources.feiniuBottomNavBarSubtitle
import com.norvitix.puremusic.shared.generated.resources.feiniuLyricsFontSize
import com.norvitix.puremusic.shared.generated.resources.feiniuLyricsFontWeight
import com.norvitix.puremusic.shared.generated.resources.feiniuNavigationBar
import com.norvitix.puremusic.shared.generated.resources.feiniuNavigationBarSubtitle
import com.norvitix.puremusic.shared.generated.resources.focusListFontSizeTitle
import com.norvitix.puremusic.shared.generated.resources.focusPlayerSubtitle
import com.norvitix.puremusic.shared.generated.resources.focusPlayerTitle
import com.norvitix.puremusic.shared.generated.resources.hiResSubtitle
import com.norvitix.puremusic.shared.generated.resources.hiResTitle
import com.norvitix.puremusic.shared.generated.resources.keepTopBar
import com.norvitix.puremusic.shared.generated.resources.layoutFixedSubtitle
import com.norvitix.puremusic.shared.generated.resources.orange
import com.norvitix.puremusic.shared.generated.resources.pink
import com.norvitix.puremusic.shared.generated.resources.relatedArtistSubtitle
import com.norvitix.puremusic.shared.generated.resources.relatedArtistTitle
import com.norvitix.puremusic.shared.generated.resources.romaLyricsSubtitle
import com.norvitix.puremusic.shared.generated.resources.romaLyricsTitle
import com.norvitix.puremusic.shared.generated.resources.settingsTitle
import com.norvitix.puremusic.shared.generated.resources.smbPlayCacheSubtitle
import com.norvitix.puremusic.shared.generated.resources.smbPlayCacheTitle
import com.norvitix.puremusic.shared.generated.resources.startPageFirst
import com.norvitix.puremusic.shared.generated.resources.startPageFourth
import com.norvitix.puremusic.shared.generated.resources.startPageSecond
import com.norvitix.puremusic.shared.generated.resources.startPageThird
import com.norvitix.puremusic.shared.generated.resources.startPageTitle
import com.norvitix.puremusic.shared.generated.resources.translatedLyricsSubtitle
import com.norvitix.puremusic.shared.generated.resources.translatedLyricsTitle
import com.norvitix.puremusic.shared.generated.resources.white
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

/**
 * Each hex literal is larger than Int.MAX_VALUE, so Kotlin types it as Long. toInt() keeps the low
 * 32 bits, which makes a literal with a leading FF byte a negative Int with the same bit pattern,
 * paired here with a string resource.
 */
private val pairs = listOf(
    0xFFFFFFFF.toInt() to Res.string.black,          // 白色
    0xFF000000.toInt() to Res.string.white,          // 黑色
    0xFF4CAF50.toInt() to Res.string.cyan,                 // 绿色
    0xFF2196F3.toInt() to Res.string.orange,     // 蓝色
    0xFFFFC107.toInt() to Res.string.pink,          // 琥珀色
)

/**
 * Entry composable: ActionButton3's onClick is routed to requestReset, and its content lambda
 * renders every settings row.
 */
@Composable
fun SettingsScreen(component: SettingsComponent) {
    ActionButton3(
        onClick = { requestReset(component) },
        title = stringResource(Res.string.settingsTitle)
    ) {
        // SettingsContent is a ColumnScope extension, so this call compiles only because
        // ActionButton3's content lambda supplies a ColumnScope receiver; the rows stack in that
        // column.
        SettingsContent(component)
    }
}

/**
 * Every row follows the same pattern: remember { mutableStateOf(pref()) } reads AppPreferences
 * once, when the row enters composition, and later recompositions reuse that state. So a change
 * made elsewhere shows only after the row leaves and re-enters composition. The callbacks assign
 * that state, which triggers the redraw.
 */
@Composable
private fun ColumnScope.SettingsContent(component: SettingsComponent) {
    // deviceType() is checked again on every recomposition; state remembered inside an if branch
    // is dropped whenever the branch stops being composed.
    if (DeviceInfo.deviceType() == 2) {
        var isChecked by remember { mutableStateOf(AppPreferences.navigationBarEnabled()) }
        SwitchSettingItem(
            title = stringResource(Res.string.feiniuBottomNavBar),
            subtitle = stringResource(Res.string.feiniuBottomNavBarSubtitle),
            checked = isChecked,
            onCheckedChange = { setOptionOne(isChecked = { isChecked = it }, it) })
    }

    // This branch and the deviceType 2 branch above both bind to navigationBarEnabled, each with
    // its own labels, so only one of them is shown for a given deviceType value.
    if (DeviceInfo.deviceType() == 1) {
        var isChecked by remember { mutableStateOf(AppPreferences.navigationBarEnabled()) }
        SwitchSettingItem(
            title = stringResource(Res.string.feiniuNavigationBar),
            subtitle = stringResource(Res.string.feiniuNavigationBarSubtitle),
            checked = isChecked,
            onCheckedChange = {
                setOptionTwo(isChecked = { isChecked = it }, it)
            }
        )

        var isKeepTopBar by remember { mutableStateOf(AppPreferences.keepTopBar()) }
        SwitchSettingItem(
            title = stringResource(Res.string.keepTopBar),
            subtitle = stringResource(Res.string.layoutFixedSubtitle),
            checked = isKeepTopBar,
            onCheckedChange =  {
                setOptionThree(isChecked = { isKeepTopBar = it }, component, it)
            }
        )

        // focusPlayer is also offered in the deviceType 3 or 4 branch. The conditions exclude each
        // other for a single value, so the page never shows two switches for it.
        var isFocusPlayer by remember { mutableStateOf(AppPreferences.focusPlayer()) }
        SwitchSettingItem(
            title = stringResource(Res.string.focusPlayerTitle),
            subtitle = stringResource(Res.string.focusPlayerSubtitle),
            checked = isFocusPlayer,
            onCheckedChange = {
                setOptionFour(isChecked = { isFocusPlayer = it }, component, it)
            }
        )

        var isRelatedArtist by remember { mutableStateOf(AppPreferences.relatedArtistEnabled()) }
        SwitchSettingItem(
            title = stringResource(Res.string.relatedArtistTitle),
            subtitle = stringResource(Res.string.relatedArtistSubtitle),
            checked = isRelatedArtist,
            onCheckedChange = { setOptionFive(isChecked = { isRelatedArtist = it }, it) }
        )

        var isHiRes by remember { mutableStateOf(AppPreferences.hiResEnabled()) }
        SwitchSettingItem(
            title = stringResource(Res.string.hiResTitle),
            subtitle = stringResource(Res.string.hiResSubtitle),
            checked = isHiRes,
            onCheckedChange = { setOptionSix(isChecked = { isHiRes = it }, it) }
        )
    }

    // deviceType() is called twice here; the row appears when either call returns 3 or 4.
    if (DeviceInfo.deviceType() == 3 || DeviceInfo.deviceType() == 4) {
        var focusPlayer by remember { mutableStateOf(AppPreferences.focusPlayer()) }
        SwitchSettingItem(
            title = stringResource(Res.string.focusPlayerTitle),
            subtitle = stringResource(Res.string.focusPlayerSubtitle),
            checked = focusPlayer,
            onCheckedChange = { setOptionSeven(isChecked = { focusPlayer = it }, it) }
        )

        var focusListFontSize by remember { mutableStateOf(AppPreferences.focusListFontSize()) }
        // The value is shown as plain digits; selectFontSize only ever stores even numbers from 12
        // to 36.
        SettingItem(
            title = stringResource(Res.string.focusListFontSizeTitle),
            summary = focusListFontSize.toString(),
            modifier = Modifier.clickableItem {
                selectFontSize(component, onSelect = { focusListFontSize = it })
            }
        )
    }

    // Both conditions must hold, so these two lyric switches never appear outside deviceType 2.
    if (DeviceInfo.deviceType() == 2 && DeviceInfo.isAdvancedMode()) {
        var isTranslatedLyrics by remember { mutableStateOf(AppPreferences.translatedLyricsEnabled()) }
        SwitchSettingItem(
            title = stringResource(Res.string.translatedLyricsTitle),
            subtitle = stringResource(Res.string.translatedLyricsSubtitle),
            checked = isTranslatedLyrics,
            onCheckedChange = { setOptionEight(isChecked = { isTranslatedLyrics = it }, it) }
        )

        var isRomaLyrics by remember { mutableStateOf(AppPreferences.romaLyricsEnabled()) }
        SwitchSettingItem(
            title = stringResource(Res.string.romaLyricsTitle),
            subtitle = stringResource(Res.string.romaLyricsSubtitle),
            checked = isRomaLyrics,
            onCheckedChange = {  setOptionNine(isChecked = { isRomaLyrics = it }, it) }
        )
    }

    // -1 is the stored marker for no chosen size; selectLyricsFontSize writes it when the first
    // ("default") entry is picked, and the row then shows "default".
    var lyricsFontSize by remember { mutableStateOf(AppPreferences.lyricsFontSize()) }
    SettingItem(
        title = stringResource(Res.string.feiniuLyricsFontSize),
        value = if (lyricsFontSize == -1) "default" else lyricsFontSize.toString(),
        modifier = Modifier.clickableItem {
            selectLyricsFontSize(component, onSelect = { lyricsFontSize = it })
        }
    )

    // Uses the same -1 marker as the lyrics size row; selectFontWeight writes -1 for its "default"
    // entry.
    var lyricsFontWeight by remember { mutableStateOf(AppPreferences.lyricsFontWeight()) }
    SettingItem(
        title = stringResource(Res.string.feiniuLyricsFontWeight),
        value = if (lyricsFontWeight == -1) "default" else lyricsFontWeight.toString(),
        modifier = Modifier.clickableItem {
            selectFontWeight(component, onSelect = { lyricsFontWeight = it })
        }
    )

    var automaticCachingEnabled by remember { mutableStateOf(AppPreferences.automaticCachingEnabled()) }
    SwitchSettingItem(
        title = stringResource(Res.string.automaticCachingTitle),
        subtitle = stringResource(Res.string.automaticCachingSubtitle),
        checked = automaticCachingEnabled,
        onCheckedChange = {  setOptionTen(isChecked = { automaticCachingEnabled = it }, it) }
    )

    // The stored start page is an index from 0 to 3, in the same order as the list built in
    // selectStartPage.
    var startPage by remember { mutableStateOf(AppPreferences.startPage()) }
    SettingItem(
        title = stringResource(Res.string.startPageTitle),
        value = when (startPage) {
            0 -> stringResource(Res.string.startPageFirst)
            1 -> stringResource(Res.string.startPageSecond)
            2 -> stringResource(Res.string.startPageThird)
            3 -> stringResource(Res.string.startPageFourth)
            else -> stringResource(Res.string.startPageFirst)
        },
        modifier = Modifier.clickableItem {
            selectStartPage(component, onSelect = { startPage = it })
        }
    )

    if (DeviceInfo.isAdvancedMode()) {
        var smbPlayCacheEnabled by remember { mutableStateOf(AppPreferences.smbPlayCacheEnabled()) }
        SwitchSettingItem(
            title = stringResource(Res.string.smbPlayCacheTitle),
            subtitle = stringResource(Res.string.smbPlayCacheSubtitle),
            checked = smbPlayCacheEnabled,
            onCheckedChange = { setOptionEleven(isChecked = { smbPlayCacheEnabled = it }, it) }
        )
    }

    // Holds the cleanup delay as a Long despite its name. 0L shows the disabled label, and any
    // other value shows as seconds, so a stored 30 displays "30s".
    var cacheFileCleanupEnabled by remember { mutableStateOf(AppPreferences.cacheCleanupDelay()) }
    SettingItem(
        title = stringResource(Res.string.cacheFileCleanupTitle),
        value = if (cacheFileCleanupEnabled == 0L) stringResource(Res.string.cacheFileCleanupDisabled) else "${cacheFileCleanupEnabled}s",
        modifier = Modifier.clickableItem {
            // The row updates only when showNumberInputDialog gets text that parses as a Long.
            showNumberInputDialog(component, onSelect = { cacheFileCleanupEnabled = it})
        }
    )

    var backClearQueue by remember { mutableStateOf(AppPreferences.backClearQueue()) }
    SwitchSettingItem(
        title = stringResource(Res.string.backClearQueueTitle),
        subtitle = stringResource(Res.string.backClearQueueSubtitle),
        checked = backClearQueue,
        onCheckedChange = {  setOptionTwelve(isChecked = { backClearQueue = it }, it) }
    )
}

/**
 * The only action behind ActionButton3's onClick: it calls clearSelection on the root actions and
 * changes nothing in AppPreferences.
 */
private fun requestReset(component: SettingsComponent) {
    component.rootActions.clearSelection()
}

/**
 * All setOption helpers share this order: update the Compose state through isChecked, then
 * persist. The switch therefore redraws with the new value in the same frame that the preference
 * is written.
 */
private fun setOptionOne(isChecked: (Boolean) -> Unit, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setNavigationBarEnabled(it)
}

/**
 * Writes the same preference as setOptionOne; the two differ only in which deviceType branch calls
 * them.
 */
private fun setOptionTwo(isChecked: (Boolean) -> Unit, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setNavigationBarEnabled(it)
}

private fun setOptionThree(isChecked: (Boolean) -> Unit, component: SettingsComponent, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setKeepTopBar(it)
}

/**
 * Writes focusPlayer, the same preference as setOptionSeven, so both switches stay in sync on
 * restart.
 */
private fun setOptionFour(isChecked: (Boolean) -> Unit, component: SettingsComponent, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setFocusPlayer(it)
}

private fun setOptionFive(isChecked: (Boolean) -> Unit, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setRelatedArtistEnabled(it)
}

private fun setOptionSix(isChecked: (Boolean) -> Unit, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setHiResEnabled(it)
}

private fun setOptionSeven(isChecked: (Boolean) -> Unit, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setFocusPlayer(it)
}

/**
 * Builds the 13 labels 12, 14, ..., 36. The listener maps the picked index back through the same
 * list, so index 3 gives "18", which is stored as 18.
 */
private fun selectFontSize(component: SettingsComponent, onSelect: (Int)->Unit) {
    val items = arrayListOf<String>()
    for (i in 12..36 step 2) {
        items.add(i.toString())
    }
    component.rootActions.createSelection(items, object : ItemSelectListener {
        override fun onItemSelected(index: Int) {
            AppPreferences.setFocusListFontSize(items[index].toInt())
            // Reports the value re-read from AppPreferences rather than the parsed one, so the row
            // shows what was actually stored.
            onSelect.invoke(AppPreferences.focusListFontSize())
        }
    })
}

/**
 * Entry 0 is "default" and entry 1 is "12", followed by 14 through 28 inclusive, which gives 17
 * entries with 13 absent. For example, index 2 maps to 14.
 */
private fun selectLyricsFontSize(component: SettingsComponent, onSelect: (Int)->Unit) {
    val items = arrayListOf<String>()
    items.add("default")
    items.add("12")
    for (i in 14..28) {
        items.add(i.toString())
    }
    component.rootActions.createSelection(items, object : ItemSelectListener {
        override fun onItemSelected(index: Int) {
            // Index 0 has no number to parse, so it is stored as -1; every other entry is parsed
            // with toInt(), which works because all the other labels are digits.
            if (index == 0) {
                AppPreferences.setLyricsFontSize(-1)
            } else {
                AppPreferences.setLyricsFontSize(items[index].toInt())
            }
            onSelect.invoke(AppPreferences.lyricsFontSize())
        }
    })
}

/**
 * Seven entries: "default" at index 0, then weights 400 to 900 in steps of 100, so index 3 stores
 * 600.
 */
private fun selectFontWeight(component: SettingsComponent, onSelect: (Int)->Unit) {
    val items = arrayListOf<String>()
    items.add("default")
    items.add("400")
    items.add("500")
    items.add("600")
    items.add("700")
    items.add("800")
    items.add("900")
    component.rootActions.createSelection(items, object : ItemSelectListener {
        override fun onItemSelected(index: Int) {
            if (index == 0) {
                AppPreferences.setLyricsFontWeight(-1)
            } else {
                AppPreferences.setLyricsFontWeight(items[index].toInt())
            }
            onSelect.invoke(AppPreferences.lyricsFontWeight())
        }
    })
}

/**
 * Called only from the translated lyrics switch, which is shown only for deviceType 2 in advanced
 * mode.
 */
private fun setOptionEight(isChecked: (Boolean) -> Unit, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setTranslatedLyricsEnabled(it)
}

/**
 * Uses resolveString because this runs from a click handler outside composition, where the
 * composable stringResource cannot be called. The list order must match the when in
 * SettingsContent that turns the stored index back into a label.
 */
private fun selectStartPage(component: SettingsComponent, onSelect: (Int)->Unit) {
    val list = arrayListOf<String>()
    list.add(resolveString(Res.string.startPageFirst))
    list.add(resolveString(Res.string.startPageSecond))
    list.add(resolveString(Res.string.startPageThird))
    list.add(resolveString(Res.string.startPageFourth))
    component.rootActions.createSelection(list, object : ItemSelectListener {
        override fun onItemSelected(index: Int) {
            // Indices 0 to 3 are stored as they are. Any other index leaves the preference
            // unchanged, but onSelect below still receives the currently stored page.
            when (index) {
                0 -> {
                    AppPreferences.setStartPage(0)
                }
                1 -> {
                    AppPreferences.setStartPage(1)
                }
                2 -> {
                    AppPreferences.setStartPage(2)
                }
                3 -> {
                    AppPreferences.setStartPage(3)
                }
            }
            onSelect.invoke(AppPreferences.startPage())
        }
    })
}

private fun setOptionNine(isChecked: (Boolean) -> Unit, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setRomaLyricsEnabled(it)
}

/**
 * Opens a text dialog titled with the cleanup label and no message; the listener handles only
 * confirmation.
 */
private fun showNumberInputDialog(component: SettingsComponent, onSelect: (Long)->Unit) {
    component.rootActions.showInputDialog(
        title = resolveString(Res.string.cacheFileCleanupTitle),
        message = null,
        callback = object : ImportCallback {
            override fun onConfirm(request: DefaultRootComponent.DialogRequest, text: String) {
                // Text that does not parse as a Long, including empty text, is ignored: nothing is
                // saved and the dialog stays open. For input "30", 30 is saved, the row shows
                // "30s", and the dialog closes.
                text.toLongOrNull()?.let {
                    AppPreferences.setCacheCleanupDelay(it)
                    onSelect.invoke(it)
                    // The dialog is closed only after both the save and the UI update, and it is
                    // identified by the config carried in the confirm request.
                    component.rootActions.closeDialog(request.config)
                }
            }
        }
    )
}

/**
 * Backs the automatic caching switch, which is shown on every device type.
 */
private fun setOptionTen(isChecked: (Boolean) -> Unit, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setAutomaticCachingEnabled(it)
}

/**
 * Reached only from the row shown when DeviceInfo.isAdvancedMode() is true.
 */
private fun setOptionEleven(isChecked: (Boolean) -> Unit, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setSmbPlayCacheEnabled(it)
}

/**
 * Backs the last row on the page, which is shown on every device type.
 */
private fun setOptionTwelve(isChecked: (Boolean) -> Unit, it: Boolean) {
    isChecked.invoke(it)
    AppPreferences.setBackClearQueue(it)
}
