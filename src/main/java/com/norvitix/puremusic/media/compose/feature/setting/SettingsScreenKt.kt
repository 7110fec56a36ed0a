/*
 * Builds the interface settings page as one scrolling column of rows inside PageScaffold. Each row
 * reads its current value into a MutableState, from rememberPreference or once from
 * AppPreferences, and shows a summary derived from that state. Clicks go to the private helpers
 * below. These either open a dialog through RootActions, whose listener later writes the choice
 * back, or write the state and AppPreferences together. Local boolean states open the font size
 * sheet and the round style dialog. The opacity and blur sliders appear only while a custom
 * background path is stored.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberSliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.common.InputCallback
import com.norvitix.puremusic.media.compose.common.ItemClickAdapter
import com.norvitix.puremusic.media.compose.common.ItemSelectListener
import com.norvitix.puremusic.media.compose.component.BottomSheetDialog
import com.norvitix.puremusic.media.compose.component.ListBottomSheet
import com.norvitix.puremusic.media.compose.widget.PageScaffold
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent.DialogRequest
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.style.RoundStyleItem
import com.norvitix.puremusic.media.compose.feature.setting.style.roundStyleName

import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.resources.ResourceStrings.getString as resolve
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.shortcut.rememberPreference
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.media.util.ImagePickCallback
import com.norvitix.puremusic.media.util.Logger
import com.norvitix.puremusic.shared.generated.resources.*

import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig

/**
 * Settings screen composable. RootActions shows the dialogs and does the navigation, and
 * PlatformSettings picks the background image.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    root: RootActions,
    settings: PlatformSettings,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The first lambda is the page's refresh action; it calls root.reloadData() through
        // refreshPage.
        PageScaffold(
            { refreshPage(root) },
            stringResource(Res.string.interface_settings),
        ) {
            TitleSettings(stringResource(Res.string.theme))

            // The stored theme index picks the label. 0, 1 and 2 follow the order of the options
            // in buildThemeOptions, and any other stored value shows the follow-system label.
            val generalTheme = rememberPreference("general_theme", 0)
            val themeName = when (generalTheme.value) {
                0 -> stringResource(Res.string.follow_system)
                1 -> stringResource(Res.string.day)
                2 -> stringResource(Res.string.night)
                else -> stringResource(Res.string.follow_system)
            }
            // Picking a theme stores the position and reads it back into generalTheme, so this
            // summary recomposes with the new label.
            SettingItem(
                stringResource(Res.string.general_theme),
                themeName,
                Modifier.clickableItem { buildThemeOptions(root, generalTheme) },
            )

            // The theme color row appears only where DeviceInfo.supportsThemeColor() returns true,
            // so its state is created only on those devices.
            if (DeviceInfo.supportsThemeColor()) {
                // The color is read from AppPreferences only when this state is first remembered.
                // Later changes arrive through buildColorOptions, which sets it to the chosen
                // position.
                val themeColor = remember { mutableStateOf(AppPreferences.getColor()) }
                val colorName = when (themeColor.value) {
                    0 -> stringResource(Res.string.text_theme_default_blue)
                    1 -> stringResource(Res.string.soft_green)
                    2 -> stringResource(Res.string.fine_pink)
                    else -> stringResource(Res.string.text_theme_default_blue)
                }
                SettingItem(
                    stringResource(Res.string.theme_color),
                    colorName,
                    Modifier.clickableItem { buildColorOptions(root, themeColor) },
                )
            }

            val showFontSizeSheet = remember { mutableStateOf(false) }
            // The font size is kept as text, so the summary shows the chosen list entry such as
            // "1.35" without formatting a float.
            val fontSize = remember { mutableStateOf(AppPreferences.getFontSize().toString()) }
            SettingItem(
                stringResource(Res.string.font_size),
                fontSize.value,
                Modifier.clickableItem { setTrue(showFontSizeSheet) },
            )
            // The sheet state is created outside the if, so it is remembered across showing and
            // hiding the sheet instead of being recreated each time.
            val sheetState = rememberModalBottomSheetState()
            if (showFontSizeSheet.value) {
                // The sheet returns an index into this list. setListValue turns index 3 into the
                // summary "1.35" and the stored float 1.35.
                val fontSizes = arrayListOf("1.0", "1.1", "1.2", "1.35", "1.5")
                ListBottomSheet(
                    null,
                    fontSizes,
                    { setFalse(showFontSizeSheet) },
                    sheetState,
                    { index -> setListValue(fontSize, fontSizes, index) },
                )
            }

            val countLimit = remember { mutableStateOf(AppPreferences.getNumber()) }
            val countLimitTitle = stringResource(Res.string.count_limit)
            // Any positive limit is shown as the number, and 0 shows the off label.
            // buildNumberInput never stores a negative value.
            val countLimitSummary = if (countLimit.value > 0) {
                countLimit.value.toString()
            } else {
                stringResource(Res.string.count_limit_off)
            }
            SettingItem(
                countLimitTitle,
                countLimitSummary,
                Modifier.clickableItem { buildNumberInput(root, countLimitTitle, countLimit) },
            )

            TitleSettings(stringResource(Res.string.page_background_section))

            // An empty or blank path means no custom background. It picks the default label and
            // hides the opacity and blur controls below.
            val backgroundImage = rememberPreference("customPageBackgroundImage", "")
            val backgroundTitle = stringResource(Res.string.page_background)
            val backgroundState = if (backgroundImage.value.isBlank()) {
                stringResource(Res.string.background_default)
            } else {
                stringResource(Res.string.background_custom)
            }
            // The summary is two lines: the default or custom label, then the image tip.
            val backgroundSummary = backgroundState + "\n" + resolve(Res.string.background_image_tip)
            SettingItem(
                backgroundTitle,
                backgroundSummary,
                Modifier.clickableItem { buildBackgroundImageChoice(root, backgroundImage, settings) },
            )

            // Opacity and blur only apply when a custom background image is set
            if (backgroundImage.value.isNotBlank()) {
                val opacity = rememberPreference("customPageBackgroundColorOpacity", 0)
                // With 49 steps over 0..50 the slider has 51 stops, one per whole number, so the
                // value it reports converts to an int without loss.
                val opacitySliderState = rememberSliderState(
                    opacity.value.coerceIn(0, 100).toFloat(),
                    49,
                    valueRange = 0f..50f,
                )
                // rememberSliderState uses its initial value only when first created, so the value
                // is reassigned on every recomposition to follow the stored preference.
                opacitySliderState.value = opacity.value.coerceIn(0, 100).toFloat()
                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimens.itemHorizontalPadding, vertical = Dimens.itemVerticalPadding)
                        .fillMaxWidth(),
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            stringResource(Res.string.background_opacity),
                            Modifier.weight(1f),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // Shows the stored integer with a percent sign, for example 30%.
                        Text(
                            "${opacity.value}%",
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // Each drag writes the truncated int back to the preference state, which
                    // recomposes the label and resets the slider value at the line above.
                    Slider(
                        opacitySliderState,
                        { value -> setIntFromFloat(opacity, value) },
                        Modifier.fillMaxWidth(),
                    )
                }

                val blurRadius = rememberPreference("customPageBackgroundBlurRadius", 0)
                // 19 steps over 0..20 give 21 stops, so the blur radius moves in whole units from
                // 0 to 20.
                val blurSliderState = rememberSliderState(
                    blurRadius.value.coerceIn(0, 20).toFloat(),
                    19,
                    valueRange = 0f..20f,
                )
                // Reassigned on every recomposition for the same reason as the opacity slider.
                blurSliderState.value = blurRadius.value.coerceIn(0, 20).toFloat()
                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimens.itemHorizontalPadding, vertical = Dimens.itemVerticalPadding)
                        .fillMaxWidth(),
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            stringResource(Res.string.background_blur),
                            Modifier.weight(1f),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            "${blurRadius.value} dp",
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    Slider(
                        blurSliderState,
                        { value -> setIntFromSlider(blurRadius, value) },
                        Modifier.fillMaxWidth(),
                    )
                }
            }

            TitleSettings(stringResource(Res.string.about))
            SettingItem(
                stringResource(Res.string.about),
                stringResource(Res.string.about_summary),
                Modifier.clickableItem { openAbout(root) },
            )

            // The toggle writes only the state returned by rememberPreference; no AppPreferences
            // setter is called for it here.
            val showPlayerFileInfo = rememberPreference("showPlayerFileInfo", false)
            SwitchSettingItem(
                stringResource(Res.string.show_player_file_info),
                stringResource(Res.string.show_player_file_info_summary),
                showPlayerFileInfo.value,
                { checked -> setEnabledFlag(showPlayerFileInfo, checked) },
            )

            // Both states are created on every platform. On desktop the row is hidden, so nothing
            // here sets showRoundStyleDialog to true.
            val roundStyle = remember { mutableStateOf(AppPreferences.getRoundStyle()) }
            val showRoundStyleDialog = remember { mutableStateOf(false) }
            if (!DeviceInfo.isDesktop()) {
                SettingItem(
                    stringResource(Res.string.round_style),
                    roundStyleName(roundStyle.value),
                    Modifier.clickableItem { enableOption(showRoundStyleDialog) },
                )
            }
            if (showRoundStyleDialog.value) {
                // styles.chunked(3) gives rows [0,1,2] and [3,4,5]. chunked(5) gives [0,1,2,3,4]
                // and [5], and the repeat below fills the second row with four spacers.
                val styles = remember { listOf(0, 1, 2, 3, 4, 5) }
                // Three styles per row on narrow screens, five on wide ones
                val columns = if (!LocalScreenConfig.current.isExpanded) 3 else 5
                // Dismissing and Cancel both close the dialog without changing roundStyle. Only
                // picking an item stores a new style.
                BottomSheetDialog(
                    onDismissRequest = { disableOption(showRoundStyleDialog) },
                    actions = {
                        TextButton(onClick = { resetOption(showRoundStyleDialog) }) {
                            Text(stringResource(Res.string.cancel))
                        }
                    },
                ) {
                    styles.chunked(columns).forEach { rowStyles ->
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                // An item is marked selected when its style equals the current
                                // state. Tapping it stores the style and closes the dialog.
                                rowStyles.forEach { style ->
                                    RoundStyleItem(
                                        style,
                                        roundStyle.value == style,
                                        { onItemSelected(roundStyle, style, showRoundStyleDialog) },
                                        Modifier.weight(1f),
                                    )
                                }
                                // Pad the last row so items keep the same width
                                repeat(columns - rowStyles.size) {
                                    // Each spacer takes the same weight as an item, so a short
                                    // last row keeps every item the same width as in full rows.
                                    Spacer(modifier = Modifier.weight(1f))
                                }
                            }
                            // Vertical gap after each row of styles.
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }

            // Separator, show cover, round corner and the discord lyric switch all follow the same
            // pattern. The value is read once from AppPreferences, and each toggle updates the
            // state and the stored preference together.
            val separator = remember { mutableStateOf(AppPreferences.getSeparator()) }
            SwitchSettingItem(
                stringResource(Res.string.separator),
                stringResource(Res.string.separator_summary),
                separator.value,
                { checked -> setSeparator(separator, checked) },
            )

            TitleSettings(stringResource(Res.string.other))

            val showCover = remember { mutableStateOf(AppPreferences.getShowCover()) }
            SwitchSettingItem(
                stringResource(Res.string.show_cover),
                stringResource(Res.string.show_cover_summary),
                showCover.value,
                { checked -> setShowCover(showCover, checked) },
            )

            // Opens the equalizer through root.openEqualizer().
            SettingItem(
                stringResource(Res.string.equalizer),
                stringResource(Res.string.equalizer_summary),
                Modifier.clickableItem { openEqualizer(root) },
            )

            // Opens the device screen through root.openDevice().
            SettingItem(
                stringResource(Res.string.device),
                stringResource(Res.string.device_summary),
                Modifier.clickableItem { openDevice(root) },
            )

            val roundCorner = remember { mutableStateOf(AppPreferences.getRoundCorner()) }
            SwitchSettingItem(
                stringResource(Res.string.round_corner),
                stringResource(Res.string.round_corner_summary),
                roundCorner.value,
                { checked -> setRoundCorner(roundCorner, checked) },
            )

            val discordLyric = remember { mutableStateOf(AppPreferences.getDiscordLyric()) }
            SwitchSettingItem(
                stringResource(Res.string.discord_lyric),
                stringResource(Res.string.discord_lyric_summary),
                discordLyric.value,
                { checked -> setDiscordLyric(discordLyric, checked) },
            )
        }
    }
}

/**
 * Column sharing its row's width equally with its siblings, which is why it is a RowScope
 * extension with weight(1f). It holds an image filling that width at a 1.769 width-to-height ratio
 * and a title below it. The image has an empty content description.
 */
@Composable
fun RowScope.IconTitleRow(
    icon: ImageVector,
    title: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(icon, "", Modifier.fillMaxWidth().aspectRatio(1.769f))
        Text(title, style = MaterialTheme.typography.bodyMedium)
    }
}


/**
 * Shared by the round style dialog helpers to open or close it.
 */
private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}


private fun refreshPage(root: RootActions) {
    root.reloadData()
}


/**
 * The option order must match the index-to-label mapping in SettingsScreen, because the chosen
 * position is stored as the theme. The state is then set from AppPreferences.getTheme() rather
 * than from the position, and EVENT_THEME_CHANGED is posted with the position.
 */
private fun buildThemeOptions(root: RootActions, state: MutableState<Int>) {
    val options = arrayListOf(
        resolve(Res.string.follow_system),
        resolve(Res.string.day),
        resolve(Res.string.night),
    )
    root.showAlbums(options, object : ItemSelectListener {
        override fun onItemSelected(position: Int) {
            AppPreferences.setTheme(position)
            state.value = AppPreferences.getTheme()
            EventBus.post("EVENT_THEME_CHANGED", position)
        }
    })
}


private fun setIndex(state: MutableState<Int>, index: Int) {
    state.value = index
}


/**
 * Same option order as the color-to-label mapping in SettingsScreen. The position is stored with
 * setColor, then copied into the state through onSelected, without reading it back.
 */
private fun buildColorOptions(root: RootActions, state: MutableState<Int>) {
    val onSelected: (Int) -> Unit = { position -> setIndex(state, position) }
    val options = arrayListOf(
        resolve(Res.string.text_theme_default_blue),
        resolve(Res.string.soft_green),
        resolve(Res.string.fine_pink),
    )
    root.showAlbumChoices(options, object : ItemClickAdapter() {
        override fun onItemClick(request: DialogRequest, position: Int) {
            AppPreferences.setColor(position)
            onSelected(position)
            EventBus.post("EVENT_THEME_CHANGED")
        }
    })
}


private fun setTrue(state: MutableState<Boolean>) {
    state.value = true
}


private fun setFalse(state: MutableState<Boolean>) {
    state.value = false
}


/**
 * The index must lie within the list. The entry is both the displayed summary and, parsed as a
 * float, the stored font size, so every entry must be numeric.
 */
private fun setListValue(state: MutableState<String>, list: ArrayList<String>, index: Int) {
    state.value = list[index]
    AppPreferences.setFontSize(list[index].toFloat())
    EventBus.post("EVENT_THEME_CHANGED")
}


/**
 * Opens a text input dialog for the count limit. Valid input is stored, read back into the state,
 * and the dialog request is refreshed by its id.
 */
private fun buildNumberInput(
    root: RootActions,
    title: String,
    state: MutableState<Int>,
) {
    root.requestInputDialog(
        title,
        resolve(Res.string.count_limit_hint),
        object : InputCallback {
            override fun onInput(request: DialogRequest, text: String) {
                // Trimming lets " 20 " parse as 20. Text like "abc" gives null.
                val number = text.trim().toIntOrNull()
                // Accepts only null-free values of 0 or more; 0 turns the limit off in the
                // summary. A negative number or unparsable text is only logged, leaving the state,
                // preference and dialog untouched.
                if (number != null && number >= 0) {
                    AppPreferences.setNumber(number)
                    state.value = AppPreferences.getNumber()
                    root.refresh(request.id)
                    return
                }
                Logger.log("number format error")
            }
        },
    )
}


/**
 * Position 0 restores the default by storing an empty path. Position 1 asks the platform to pick
 * an image, and the state changes only when the picker calls back with a path.
 */
private fun buildBackgroundImageChoice(
    root: RootActions,
    state: MutableState<String>,
    settings: PlatformSettings,
) {
    val options = listOf(
        resolve(Res.string.restore_default),
        resolve(Res.string.background_custom),
    )
    root.showAlbums(options, object : ItemSelectListener {
        override fun onItemSelected(position: Int) {
            if (position == 0) {
                // The empty string makes isBlank true, which shows the default label and removes
                // the slider controls.
                state.value = ""
                return
            }
            settings.pickBackgroundImage(ImagePickCallback { path -> state.value = path })
        }
    })
}


/**
 * Truncates the slider float to the int stored for opacity. The slider steps land on whole
 * numbers, so nothing is lost.
 */
private fun setIntFromFloat(state: MutableState<Int>, value: Float) {
    state.value = value.toInt()
}


/**
 * Same truncation as setIntFromFloat, used by the blur slider.
 */
private fun setIntFromSlider(state: MutableState<Int>, value: Float) {
    state.value = value.toInt()
}


/**
 * Opens the about page through root.openAbout().
 */
private fun openAbout(root: RootActions) {
    root.openAbout()
}


/**
 * Used for the player file info switch; it sets only the state.
 */
private fun setEnabledFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}


/**
 * Opens the round style dialog from its row.
 */
private fun enableOption(state: MutableState<Boolean>) {
    setFlag(state, true)
}


/**
 * Called when the round style dialog is dismissed; closes it without a selection.
 */
private fun disableOption(state: MutableState<Boolean>) {
    setFlag(state, false)
}


/**
 * Called by the Cancel button; closes the dialog the same way as dismissing it.
 */
private fun resetOption(state: MutableState<Boolean>) {
    setFlag(state, false)
}


/**
 * The state is updated first so the selection shows, then the style is stored, then the dialog
 * flag is cleared.
 */
private fun onItemSelected(state: MutableState<Int>, index: Int, other: MutableState<Boolean>) {
    state.value = index
    AppPreferences.setRoundStyle(index)
    setFlag(other, false)
}


/**
 * Keeps the switch state and the stored separator preference equal.
 */
private fun setSeparator(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
    AppPreferences.setSeparator(value)
}


/**
 * Keeps the switch state and the stored show cover preference equal.
 */
private fun setShowCover(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
    AppPreferences.setShowCover(value)
}


/**
 * Navigates to the equalizer.
 */
private fun openEqualizer(root: RootActions) {
    root.openEqualizer()
}


/**
 * Navigates to the device screen.
 */
private fun openDevice(root: RootActions) {
    root.openDevice()
}


/**
 * Keeps the switch state and the stored round corner preference equal.
 */
private fun setRoundCorner(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
    AppPreferences.setRoundCorner(value)
}


/**
 * Keeps the switch state and the stored discord lyric preference equal.
 */
private fun setDiscordLyric(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
    AppPreferences.setDiscordLyric(value)
}
