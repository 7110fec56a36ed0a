/*
 * Builds the contact section as a titled ActionButton3 whose click calls clearSelection on the
 * RootActions, with a body that lists the contact rows. Each row's click handler passes a fixed
 * string to actions.showMessage, and the last row exports the app log through AppLog.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.contact_title
import com.norvitix.puremusic.shared.generated.resources.faq
import com.norvitix.puremusic.shared.generated.resources.faq_summary
import com.norvitix.puremusic.shared.generated.resources.summary_export_log
import com.norvitix.puremusic.shared.generated.resources.telegram_summary
import com.norvitix.puremusic.shared.generated.resources.title_export_log
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.util.AppLog
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

/**
 * The first lambda wraps clearSelection and the trailing lambda supplies the rows. Both use the
 * same actions instance the caller passed in.
 */
@Composable
fun ContactSection(actions: RootActions) {
    ActionButton3(
        { clearSelectionAction(actions) },
        stringResource(Res.string.contact_title),
    ) {
        ContactActions(actions)
    }
}

private fun clearSelectionAction(actions: RootActions) {
    actions.clearSelection()
}

/**
 * Each open helper forwards its string to showMessage unchanged, so what happens next depends on
 * the RootActions implementation.
 */
private fun openTelegram(actions: RootActions) {
    actions.showMessage("https://t.me/example_channel")
}

private fun openGithub(actions: RootActions) {
    actions.showMessage("https://github.com/example-org/example-app")
}

private fun openQq(actions: RootActions) {
    actions.showMessage("mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&uin=100000001")
}

private fun openEmail(actions: RootActions) {
    actions.showMessage("mailto:contact@app.example")
}

private fun openFaq(actions: RootActions) {
    actions.showMessage("https://help.example/zh/qa/")
}

/**
 * Calls exportLog on the shared AppLog instance and is wired to the export-log row below.
 */
private fun clearCache() {
    AppLog.getInstance().exportLog()
}

/**
 * The rows appear in a fixed order. The first four use literal titles and summaries, while the FAQ
 * and export-log text come from string resources.
 */
@Composable
private fun ContactActions(actions: RootActions) {
    SettingItem("Telegram", stringResource(Res.string.telegram_summary), Modifier.clickableItem { openTelegram(actions) })
    SettingItem("Github", "example-org/example-app", Modifier.clickableItem { openGithub(actions) })
    SettingItem("QQ", "100000001", Modifier.clickableItem { openQq(actions) })
    SettingItem("Email", "contact@app.example", Modifier.clickableItem { openEmail(actions) })
    SettingItem(
        stringResource(Res.string.faq),
        stringResource(Res.string.faq_summary),
        Modifier.clickableItem { openFaq(actions) },
    )

    AppLog.getInstance()
    SettingItem(
        stringResource(Res.string.title_export_log),
        stringResource(Res.string.summary_export_log),
        Modifier.clickableItem { clearCache() },
    )
}
