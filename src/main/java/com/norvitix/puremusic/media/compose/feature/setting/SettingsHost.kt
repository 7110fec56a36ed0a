/*
 * Hosts the settings pages in the root stack: the settings home page (a list of the pages, with
 * the pro card, the theme selector and the about footer of SettingsComposables) and each page that
 * FolderActionsSheet.SettingPage names.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Brush
import androidx.compose.material.icons.rounded.Code
import androidx.compose.material.icons.rounded.Equalizer
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Keyboard
import androidx.compose.material.icons.rounded.MailOutline
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.Reorder
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.FolderActionsSheet.SettingPage
import com.norvitix.puremusic.media.compose.feature.setting.folder.FolderSettingsContent
import com.norvitix.puremusic.media.compose.feature.setting.general.SettingsComponent
import com.norvitix.puremusic.media.compose.feature.setting.ordering.TabOrderScreen
import com.norvitix.puremusic.media.compose.feature.setting.general.SettingsScreen as GeneralSettingsScreen
import com.norvitix.puremusic.media.compose.feature.setting.preference.ApiSettingsScreen
import com.norvitix.puremusic.media.compose.feature.setting.preference.SettingsContext
import com.norvitix.puremusic.media.compose.feature.setting.theme.ThemeSettingScreen
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.util.AccessChecker
import com.norvitix.puremusic.media.util.ImagePickCallback
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.about_title
import com.norvitix.puremusic.shared.generated.resources.api
import com.norvitix.puremusic.shared.generated.resources.contact_title
import com.norvitix.puremusic.shared.generated.resources.desktopShortcutsTitle
import com.norvitix.puremusic.shared.generated.resources.equalizer
import com.norvitix.puremusic.shared.generated.resources.folder_management
import com.norvitix.puremusic.shared.generated.resources.interface_settings
import com.norvitix.puremusic.shared.generated.resources.library_categories
import com.norvitix.puremusic.shared.generated.resources.other
import com.norvitix.puremusic.shared.generated.resources.playback_settings
import com.norvitix.puremusic.shared.generated.resources.settings
import com.norvitix.puremusic.shared.generated.resources.settingsTitle
import com.norvitix.puremusic.shared.generated.resources.theme_title
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import java.awt.FileDialog
import java.awt.Frame

/**
 * Chooses the screen from page.page, inside a full-size surface in the theme's background colour.
 * A null page is the settings home. Each SettingPage maps to its own screen. EQUALIZER and ABOUT
 * are wrapped in ActionButton3 with a title and back navigation. To add a page, add a branch here
 * and an entry in homePages.
 */
@Composable
fun SettingsPageContent(root: RootActions, page: DefaultRootComponent.PlayContentComponent.SettingContentPage) {
    // The surface hands the theme's text colour to the pages (light or dark).
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        when (page.page) {
            // A null page means no sub-page was chosen, which is how the root opens the settings
            // home.
            null -> SettingsHome(root)
            SettingPage.PLAYBACK -> RootSettingsDialog(root)
            SettingPage.INTERFACE -> SettingsScreen(root, DesktopPlatformSettings)
            SettingPage.MISC -> SettingScreen(root)
            // remember keeps one component while this page stays in composition. Without it, each
            // recomposition would build a new one that reads the preferences again. Since it has
            // no key, the component keeps the root it was first built with.
            SettingPage.GENERAL -> GeneralSettingsScreen(remember { SettingsComponent(root) })
            SettingPage.API -> ApiSettingsScreen(remember { SettingsContext(root) })
            // The access state is read when the page is composed and passed in as a plain Boolean.
            SettingPage.THEME -> ThemeSettingScreen(root, AccessChecker.hasAccess())
            SettingPage.EQUALIZER -> ActionButton3({ root.navigateBack() }, stringResource(Res.string.equalizer)) {
                EqualizerSettingScreen()
            }
            SettingPage.SHORTCUTS -> SettingsContent(root)
            SettingPage.CONTACT -> ContactSection(root)
            // When page.folders is null, nothing is drawn here and only the empty background
            // surface shows.
            SettingPage.FOLDERS -> page.folders?.let { FolderSettingsContent(it) }
            SettingPage.TAB_ORDER -> TabOrderScreen(root)
            // The about page stacks the about rows, a 24dp gap and the same AboutInfo footer that
            // the home page ends with.
            SettingPage.ABOUT -> ActionButton3({ root.navigateBack() }, stringResource(Res.string.about_title)) {
                AboutSettings()
                Spacer(Modifier.height(24.dp))
                AboutInfo()
            }
            else -> SettingsHome(root)
        }
    }
}

/** The pages the home page lists, in order: icon, title and the page opened. */
private val homePages: List<Triple<ImageVector, StringResource, SettingPage>> = listOf(
    Triple(Icons.Rounded.Folder, Res.string.folder_management, SettingPage.FOLDERS),
    Triple(Icons.Rounded.PlayCircle, Res.string.playback_settings, SettingPage.PLAYBACK),
    Triple(Icons.Rounded.Brush, Res.string.interface_settings, SettingPage.INTERFACE),
    Triple(Icons.Rounded.Palette, Res.string.theme_title, SettingPage.THEME),
    Triple(Icons.Rounded.Equalizer, Res.string.equalizer, SettingPage.EQUALIZER),
    Triple(Icons.Rounded.Settings, Res.string.settingsTitle, SettingPage.GENERAL),
    Triple(Icons.Rounded.Reorder, Res.string.library_categories, SettingPage.TAB_ORDER),
    Triple(Icons.Rounded.Tune, Res.string.other, SettingPage.MISC),
    Triple(Icons.Rounded.Keyboard, Res.string.desktopShortcutsTitle, SettingPage.SHORTCUTS),
    Triple(Icons.Rounded.Code, Res.string.api, SettingPage.API),
    Triple(Icons.Rounded.MailOutline, Res.string.contact_title, SettingPage.CONTACT),
    Triple(Icons.Rounded.Info, Res.string.about_title, SettingPage.ABOUT),
)

/**
 * Builds the settings home: the pro card and the theme selector in a column padded by 16dp, then
 * one row for each homePages entry in list order, then the about footer. The back action pops the
 * settings off the root stack.
 */
@Composable
fun SettingsHome(root: RootActions) {
    ActionButton3({ root.navigateBack() }, stringResource(Res.string.settings)) {
        Column(Modifier.padding(16.dp)) {
            // The access state decides how the card is shown, and tapping the card opens the
            // premium page.
            ProCard(AccessChecker.hasAccess(), false) { root.openPremium() }
            Spacer(Modifier.height(16.dp))
            ThemeSelector()
        }
        // Each row opens its page through root.openSettingPage. SettingsPageContent then draws
        // that page from the SettingPage it receives.
        homePages.forEach { (icon, title, page) ->
            ImageVectorTitleRow(icon, stringResource(title), "", Modifier.clickableItem { root.openSettingPage(page) })
        }
        Spacer(Modifier.height(24.dp))
        AboutInfo()
    }
}

/** Picks the page background image with the desktop's file dialog. */
interface PlatformSettings {
    /**
     * The callback gets an absolute path and is called only when the user picks a file.
     */
    fun pickBackgroundImage(callback: ImagePickCallback)
}

object DesktopPlatformSettings : PlatformSettings {
    override fun pickBackgroundImage(callback: ImagePickCallback) {
        // The file dialog has no owner frame and is in LOAD mode. An AWT FileDialog is modal, so
        // making it visible blocks until the user closes it.
        val dialog = FileDialog(null as Frame?, null, FileDialog.LOAD)
        // Matches on the text after the last dot, in lower case. "Cover.JPG" gives "jpg" and is
        // accepted, while "song.mp3" is hidden.
        dialog.setFilenameFilter { _, name -> name.substringAfterLast('.').lowercase() in setOf("png", "jpg", "jpeg", "webp", "bmp") }
        dialog.isVisible = true
        // The chosen name and folder are read before dispose releases the dialog.
        val file = dialog.file
        val directory = dialog.directory
        dialog.dispose()
        // On cancel, the file is null and the method returns without calling the callback.
        if (file == null) return
        // Joins the directory and the file name into one absolute path. For example,
        // "/home/u/Pictures/" and "bg.png" give "/home/u/Pictures/bg.png".
        callback.onPicked(java.io.File(directory, file).absolutePath)
    }
}
