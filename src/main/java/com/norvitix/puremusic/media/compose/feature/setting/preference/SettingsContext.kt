/*
 * What the API settings page needs from its host: the root actions, and the two text inputs that
 * store the base URL and the secondary API before handing the text to the page.
 */
package com.norvitix.puremusic.media.compose.feature.setting.preference

import com.norvitix.puremusic.media.compose.common.TextInputListener
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.shortcut.AppPreferences

class SettingsContext(val root: RootActions) {

    fun requestTextInput(onText: (String) -> Unit) = requestInput(onText, AppPreferences::setBaseUrl)

    fun requestAltTextInput(onText: (String) -> Unit) = requestInput(onText, AppPreferences::setSecondaryApi)

    private fun requestInput(onText: (String) -> Unit, save: (String) -> Unit) {
        root.showTextInputDialog("", null, object : TextInputListener {
            override fun onInput(d: DefaultRootComponent.DialogRequest, text: String) {
                save(text.trim())
                onText(text.trim())
                root.dismissDialog(d.id)
            }
        })
    }
}
