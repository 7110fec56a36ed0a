/*
 * Builds the API settings screen: three text rows (base URL, secondary API and request params) and
 * four switches, each backed by remembered Compose state read from AppPreferences. Tapping a text
 * row opens an input dialog through SettingsContext or the root component. The dialog's callback
 * writes the entered text into that row's state, so its summary recomposes. Each switch handler
 * updates its state and then saves the new value to AppPreferences; the two artist-cover switches
 * also post a clear event on EventBus.
 */
package com.norvitix.puremusic.media.compose.feature.setting.preference

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.app_api
import com.norvitix.puremusic.shared.generated.resources.app_api_params
import com.norvitix.puremusic.shared.generated.resources.app_api_params_hint
import com.norvitix.puremusic.shared.generated.resources.app_api_secondary
import com.norvitix.puremusic.shared.generated.resources.app_base_url
import com.norvitix.puremusic.shared.generated.resources.artist_cover_primary_summary
import com.norvitix.puremusic.shared.generated.resources.artist_cover_primary_title
import com.norvitix.puremusic.shared.generated.resources.artist_cover_secondary_summary
import com.norvitix.puremusic.shared.generated.resources.artist_cover_secondary_title
import com.norvitix.puremusic.shared.generated.resources.option_one_summary
import com.norvitix.puremusic.shared.generated.resources.option_one_title
import com.norvitix.puremusic.shared.generated.resources.option_two_summary
import com.norvitix.puremusic.shared.generated.resources.option_two_title
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.common.TextInputListener
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.closeDialog
import com.norvitix.puremusic.media.compose.feature.setting.SettingItem
import com.norvitix.puremusic.media.compose.feature.setting.SwitchSettingItem
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.util.showToast
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

@Composable
fun ApiSettingsScreen(settingsContext: SettingsContext) {
    // Back navigation goes to settingsContext.root.onBack; the trailing lambda is the screen body.
    ActionButton3({ settingsContext.root.onBack() }, "Api") {
        // remember reads the preference only when this row enters composition, so later
        // recompositions keep the state's current value rather than re-reading storage.
        val k = remember { mutableStateOf(AppPreferences.getBaseUrl()) }
        // A blank value such as "   " fails isNotBlank, so the app_api text is shown instead.
        val summary = if (k.value.isNotEmpty() && k.value.isNotBlank()) k.value else stringResource(Res.string.app_api)
        val title = stringResource(Res.string.app_base_url)
        // The tap handler only wires a callback that sets k, which redraws the summary with the
        // entered URL.
        SettingItem(title, summary, Modifier.clickableItem { bindTextInput(settingsContext, k) })

        val k2 = remember { mutableStateOf(AppPreferences.getSecondaryApi()) }
        val summary2 = if (k2.value.isNotEmpty() && k2.value.isNotBlank()) k2.value else stringResource(Res.string.app_api)
        val title2 = stringResource(Res.string.app_api_secondary)
        // This row uses the local SettingItem with an empty content lambda, so only the title and
        // summary render.
        SettingItem(title2, summary2, Modifier.clickableItem { bindAltTextInput(settingsContext, k2) }) {}

        val k3 = remember { mutableStateOf(AppPreferences.getApiParams()) }
        val title3 = stringResource(Res.string.app_api_params)
        // Only an empty string falls back to the hint here, so a whitespace-only params value is
        // shown as it is.
        val summary3 = k3.value.ifEmpty { stringResource(Res.string.app_api_params_hint) }
        SettingItem(title3, summary3, Modifier.clickableItem { bindUrlInput(settingsContext, k3) })

        // The four switches share one pattern: the state holds the checked value, and the handler
        // updates the state and then saves it.
        val k4 = remember { mutableStateOf(AppPreferences.isArtistCoverPrimaryEnabled()) }
        SwitchSettingItem(
            stringResource(Res.string.artist_cover_primary_title),
            stringResource(Res.string.artist_cover_primary_summary),
            k4.value,
            { bindCoverEnabled(k4, it) }
        )

        val k5 = remember { mutableStateOf(AppPreferences.isArtistCoverSecondaryEnabled()) }
        SwitchSettingItem(
            stringResource(Res.string.artist_cover_secondary_title),
            stringResource(Res.string.artist_cover_secondary_summary),
            k5.value,
            { bindCoverDisabled(k5, it) }
        )

        val k6 = remember { mutableStateOf(AppPreferences.isOptionOneEnabled()) }
        SwitchSettingItem(
            stringResource(Res.string.option_one_title),
            stringResource(Res.string.option_one_summary),
            k6.value,
            { bindOptionOne(k6, it) }
        )

        val k7 = remember { mutableStateOf(AppPreferences.isOptionTwoEnabled()) }
        SwitchSettingItem(
            stringResource(Res.string.option_two_title),
            stringResource(Res.string.option_two_summary),
            k7.value,
            { bindOptionTwo(k7, it) }
        )
    }
}

/**
 * Lays out the title in medium weight, the summary only if it is non-empty, and then the caller's
 * content, all padded by Dimens values and stretched to full width.
 */
@Composable
private fun SettingItem(
    title: String,
    summary: String = "",
    modifier: Modifier = Modifier,
    content: (@Composable ColumnScope.() -> Unit)
) {
    Column(
        modifier = modifier
            .padding(
                start = Dimens.horizontalPadding,
                top = Dimens.verticalPadding,
                end = Dimens.horizontalPadding,
                bottom = Dimens.verticalPadding
            )
            .fillMaxWidth()
    ) {
        Text(
            text = title,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium,
        )
        // An empty summary, which is the default, leaves out the second Text instead of drawing an
        // empty line.
        if (summary.isNotEmpty()) {
            Text(
                text = summary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        content()
    }
}

/**
 * Hands requestTextInput a callback that stores the entered text in k.
 */
private fun bindTextInput(settingsContext: SettingsContext, k: MutableState<String>) {
    return settingsContext.requestTextInput({
        k.value = it
    })
}

private fun bindAltTextInput(settingsContext: SettingsContext, k: MutableState<String>) {
    return settingsContext.requestAltTextInput({
        k.value = it
    })
}

/**
 * Opens the root's text dialog with an empty first argument and a null second one; checking,
 * saving and closing all happen in the listener.
 */
private fun bindUrlInput(settingsContext: SettingsContext, k: MutableState<String>) {
    return settingsContext.root.showTextInputDialog("",
        null, object : TextInputListener {
            override fun onInput(d: DefaultRootComponent.DialogRequest, text: String) {
                try {
                    // every '&'-separated part has to be a key=value pair
                    if (text.isNotEmpty()) text.split("&").forEach {
                        if (it.split("=").size != 2) {
                            throw Exception()
                        }
                    }
                    // State and preference are written only after every part passes, and the
                    // dialog closes last, so it stays open when the text fails the check.
                    k.value = text
                    AppPreferences.setApiParams(text)
                    settingsContext.root.closeDialog(d.config)
                } catch (e: Exception) {
                    // The thrown Exception carries no message, so the toast shows "error".
                    showToast(e.message ?: "error")
                }
            }
        })
}

/**
 * Updates the state, saves the primary setting and then posts EVENT_ARTIST_COVER_CLEAR.
 */
private fun bindCoverEnabled(k: MutableState<Boolean>, checked: Boolean) {
    k.value = checked
    AppPreferences.setArtistCoverPrimaryEnabled(checked)
    EventBus.post("EVENT_ARTIST_COVER_CLEAR")
}

/**
 * Same steps for the secondary setting, posting the same event name as the primary switch.
 */
private fun bindCoverDisabled(k: MutableState<Boolean>, checked: Boolean) {
    k.value = checked
    AppPreferences.setArtistCoverSecondaryEnabled(checked)
    EventBus.post("EVENT_ARTIST_COVER_CLEAR")
}

/**
 * The option switches only update state and preference; they post no event.
 */
private fun bindOptionOne(k: MutableState<Boolean>, checked: Boolean) {
    k.value = checked
    AppPreferences.setOptionOneEnabled(checked)
}

private fun bindOptionTwo(k: MutableState<Boolean>, checked: Boolean) {
    k.value = checked
    AppPreferences.setOptionTwoEnabled(checked)
}
