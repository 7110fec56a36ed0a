/*
 * Builds the theme settings screen. ThemeSettingScreen picks one of two layouts from
 * LocalAppConfig: a backdrop layout with ActionButton3 over a grid of color-scheme and mode
 * previews, or a plain column with TitleBar and only mode previews. Both layouts are three-column
 * lazy grids whose tiles run click actions (ThemeModeAction, ColorSchemeAction, ThemeSwitchAction)
 * that write AppPreferences. A Boolean state is seeded from isCustomThemeMode, refreshed by
 * ColorSchemeAction and read by ThemeSwitchAction. The last grid row shows the theme option
 * setting, which is changed through a select dialog opened by showThemeOptions.
 */
package com.norvitix.puremusic.media.compose.feature.setting.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_rectangle
import com.norvitix.puremusic.shared.generated.resources.ic_round
import com.norvitix.puremusic.shared.generated.resources.ic_stroke
import com.norvitix.puremusic.shared.generated.resources.ic_theme_1
import com.norvitix.puremusic.shared.generated.resources.ic_theme_2
import com.norvitix.puremusic.shared.generated.resources.ic_theme_3
import com.norvitix.puremusic.shared.generated.resources.ic_theme_4
import com.norvitix.puremusic.shared.generated.resources.ic_theme_5
import com.norvitix.puremusic.shared.generated.resources.ic_theme_6
import com.norvitix.puremusic.shared.generated.resources.ic_theme_7
import com.norvitix.puremusic.shared.generated.resources.color_black
import com.norvitix.puremusic.shared.generated.resources.dark_theme_name
import com.norvitix.puremusic.shared.generated.resources.follow_system
import com.norvitix.puremusic.shared.generated.resources.light_theme_name
import com.norvitix.puremusic.shared.generated.resources.theme_option_title
import com.norvitix.puremusic.shared.generated.resources.theme_options_header
import com.norvitix.puremusic.shared.generated.resources.theme_title
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.backdrop.TitleBar
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.compose.common.ItemSelectListener
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.feature.setting.SettingItem
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import com.norvitix.puremusic.media.compose.local.LocalAppConfig
import com.norvitix.puremusic.media.resources.ResourceStrings.getString as loadString
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop
import org.jetbrains.compose.resources.DrawableResource
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.endInset
import com.norvitix.puremusic.media.compose.common.startInset
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.common.statusBarPadding
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding

@Composable
fun ThemeSettingScreen(root: RootActions, isPro: Boolean) {
    // When LocalAppConfig has backdropDisabled the plain column layout with mode tiles only is used;
    // otherwise the backdrop layout, which also offers color schemes, is shown.
    val isStackMode = LocalAppConfig.current.backdropDisabled
    if (!isStackMode) {
        ThemeSection(root, isPro)
    } else {
        ThemeModeSection(root, isPro)
    }
}

@Composable
private fun ThemeSection(root: RootActions, isPro: Boolean) {
    // The same LazyGridState is passed to ActionButton3 and used by the grid in
    // ThemeBackdropContent, so both refer to one scroll position.
    val gridState = rememberLazyGridState()
    // Read here, outside the content lambda, and passed down as topInset for the grid's top
    // padding.
    val topInset = statusBarHeight()
    ActionButton3(
        {
            root.navigateBack()
        },
        stringResource(Res.string.theme_title),
        gridState,
    ) { _, backdrop ->
        ThemeBackdropContent(topInset, gridState, isPro, root, backdrop)
    }
}

@Composable
private fun ThemeModeSection(root: RootActions, isPro: Boolean) {
    Column(modifier = Modifier.statusBarPadding()) {
        TitleBar(stringResource(Res.string.theme_title), {}, onBack = { root.navigateBack() })
        // The list order sets the index each tile passes to ThemeModeAction (0, 1, 2).
        val modesDrawable = remember {
            listOf(
                Res.drawable.ic_round,
                Res.drawable.ic_stroke,
                Res.drawable.ic_rectangle
            )
        }
        // Only bottom padding is set, because the Column already applies the top inset and the
        // TitleBar sits above the grid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(bottom = LocalBottomPadding.current),
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background),
        ) {
            ThemeModeListContent(modesDrawable, 3, isPro, root)
        }
    }
}

@Composable
private fun ThemeModeHeader() {
    Text(
        color = MaterialTheme.typography.titleMedium.color,
        text = stringResource(Res.string.theme_options_header),
        fontSize = MaterialTheme.typography.titleLarge.fontSize,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(start = 18.dp, end = 14.dp, top = 22.dp, bottom = 16.dp),
    )
}

@Composable
private fun ThemeCurrentModeHeader(root: RootActions) {
    // Seeded once from the stored theme option; later changes arrive only through
    // showThemeOptions, which writes both the preference and this state.
    val valueState = remember {
        mutableStateOf(AppPreferences.getThemeOption())
    }
    val title = stringResource(Res.string.theme_option_title)
    // The stored option is used as an index into the four names, so it must be 0 to 3; for
    // example, option 2 shows the dark theme's name.
    val value = ThemeModeNames()[valueState.value]
    SettingItem(
        title,
        value,
        Modifier.clickableItem {
            // The state object itself is passed so the dialog callback can update the label shown
            // here.
            showThemeOptions(root, valueState)
        }
    )
}

@Composable
private fun ThemeBackdropContent(
    topInset: Dp,
    gridState: LazyGridState,
    isPro: Boolean,
    root: RootActions,
    backdrop: LayerBackdrop
) {
    // Remembered once from preferences; ColorSchemeAction refreshes it after a color is applied,
    // and ThemeSwitchAction reads it at click time to allow or refuse a mode change.
    val isCustomTheme = remember {
        mutableStateOf(isCustomThemeMode())
    }
    // Seven color previews; a tile's index is the value ColorSchemeAction stores with
    // setThemeColor, so the order here fixes the stored color number.
    val colorsDrawable = remember {
        listOf(
            Res.drawable.ic_theme_1,
            Res.drawable.ic_theme_2,
            Res.drawable.ic_theme_3,
            Res.drawable.ic_theme_4,
            Res.drawable.ic_theme_5,
            Res.drawable.ic_theme_6,
            Res.drawable.ic_theme_7,
        )
    }
    val modesDrawable = remember {
        listOf(
            Res.drawable.ic_round,
            Res.drawable.ic_stroke,
            Res.drawable.ic_rectangle
        )
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        contentPadding = PaddingValues(
            start = startInset(),
            top = topInset + TopBarHeight + 0.dp,
            end = endInset(),
            bottom = LocalBottomPadding.current
        ),
        modifier = Modifier
            .fillMaxSize()
            .layerBackdrop(backdrop)
            .background(LocalAppColors.current.background),
        state = gridState,
    ) {
        // 3 must match GridCells.Fixed(3) so the full-width spacer and header items span the whole
        // row.
        ThemeBackdropListContent(colorsDrawable, modesDrawable, 3, isPro, isCustomTheme, root)
    }
}

/**
 * Adds, in order, a full-width spacer, one tile per mode, another spacer and a full-width header
 * row; a full-width item always starts a new row, so three modes fill exactly one row.
 */
private fun LazyGridScope.ThemeModeListContent(
    modeDrawables: List<DrawableResource>,
    columnNum: Int,
    isPro: Boolean,
    root: RootActions
) {
    item(span = { GridItemSpan(columnNum) }) {
        Spacer(modifier = Modifier.height(12.dp))
    }
    // remember is keyed on isPro and index, so a changed isPro builds a new action for the click
    // handler.
    itemsIndexed(modeDrawables) { index, resource ->
        Box(
            modifier = Modifier
                .padding(6.dp)
                .clickableItem(remember(isPro, index) { ThemeModeAction(isPro, index) })
        ) {
            Image(
                painter = painterResource(resource),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(0.45f)
            )
        }
    }
    item(span = { GridItemSpan(columnNum) }) {
        Spacer(modifier = Modifier.height(12.dp))
    }
    item(span = { GridItemSpan(columnNum) }) {
        Column {
            ThemeModeHeader()
            ThemeCurrentModeHeader(root)
        }
    }
}

/**
 * Has the same shape as ThemeModeListContent with the color tiles added first: seven colors in
 * three columns fill rows of 3, 3 and 1 tiles, and the full-width spacer after them begins a new
 * row.
 */
private fun LazyGridScope.ThemeBackdropListContent(
    colorDrawables: List<DrawableResource>,
    modeDrawables: List<DrawableResource>,
    columnNum: Int,
    isPro: Boolean,
    isCustomTheme: MutableState<Boolean>,
    root: RootActions
) {
    item(span = { GridItemSpan(columnNum) }) {
        Spacer(modifier = Modifier.height(12.dp))
    }
    itemsIndexed(colorDrawables) { index, resource ->
        Box(
            modifier = Modifier
                .padding(6.dp)
                .clickableItem(remember(isPro, index) { ColorSchemeAction(isPro, index, isCustomTheme) })
        ) {
            Image(
                painter = painterResource(resource),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(0.45f)
            )
        }
    }
    item(span = { GridItemSpan(columnNum) }) {
        Spacer(modifier = Modifier.height(12.dp))
    }
    itemsIndexed(modeDrawables) { index, resource ->
        Box(
            modifier = Modifier
                .padding(6.dp)
                .clickableItem(remember(isPro, index) { ThemeSwitchAction(isCustomTheme, isPro, index) })
        ) {
            Image(
                painter = painterResource(resource),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(0.45f)
            )
        }
    }
    item(span = { GridItemSpan(columnNum) }) {
        Spacer(modifier = Modifier.height(12.dp))
    }
    item(span = { GridItemSpan(columnNum) }) {
        Column {
            ThemeModeHeader()
            ThemeCurrentModeHeader(root)
        }
    }
}

/**
 * Dialog positions follow ThemeModeNames order, so the saved position is the index that
 * ThemeCurrentModeHeader later looks up.
 */
private fun showThemeOptions(root: RootActions, valueState: MutableState<Int>) {
    root.showSelectDialog(ThemeModeNames(), object : ItemSelectListener {
        override fun onItemSelected(position: Int) {
            // The preference is written first so the stored option and the label agree; the state
            // write then recomposes ThemeCurrentModeHeader.
            AppPreferences.setThemeOption(position)
            valueState.value = position
        }
    })
}

/**
 * Built anew on each call; the order must stay 0 to 3, because both the dialog position and the
 * stored option index into it.
 */
private fun ThemeModeNames() = listOf(
    loadString(Res.string.follow_system),
    loadString(Res.string.light_theme_name),
    loadString(Res.string.dark_theme_name),
    loadString(Res.string.color_black)
)

// False while the stored theme mode is 6 or 3.
internal fun isCustomThemeMode(): Boolean {
    // Read fresh on each call, so callers see the mode as it is stored now.
    val mode = AppPreferences.getThemeMode()
    return !(mode == 6 || mode == 3)
}
