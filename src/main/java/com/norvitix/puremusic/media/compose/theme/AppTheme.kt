/*
 * The app theme: MaterialTheme colours and typography from a ThemePalette (the "theme_color"
 * setting), light or dark after the "general_theme" setting (0 system, 1 light, 2 dark), text
 * scaled by the "font_size" setting, and the theme's composition locals.
 */
package com.norvitix.puremusic.media.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.shortcut.AppPreferences

/** Text colours beside the Material ones. */
data class TextColors(val primary: Color, val secondary: Color)

/** Colours the screens read beside MaterialTheme.colorScheme. */
data class AppColors(
    val background: Color,
    val card: Color,
    val divider: Color,
    val accent: Color,
    val topBarColor: Color,
    val bottomSheetColor: Color,
    val playerBackground: Color,
    val colorTranslucentTint: Color,
    val textColors: TextColors,
)

/** Spacings in pixels; ui/ThemeDimensions.kt turns them into Dp with the current density. */
data class ThemeDimens(
    val extraSmallSpacing: Float = 4f,
    val smallSpacing: Float = 8f,
    val mediumSpacing: Float = 16f,
    val largeSpacing: Float = 24f,
)

data class AppStyle(val isFlat: Boolean = false)

val LocalAppColors = staticCompositionLocalOf { appColors(ThemePalette.Default, false) }
val LocalDimens = staticCompositionLocalOf { ThemeDimens() }
val LocalDarkTheme = compositionLocalOf { false }
/** Whether chips and panels take the app colours (true) or the Material surface colours. */
val LocalUseAppColors = compositionLocalOf { true }
val LocalAppStyle = compositionLocalOf { AppStyle() }

/** The "general_theme" values. */
const val THEME_SYSTEM = 0
const val THEME_LIGHT = 1
const val THEME_DARK = 2

@Composable
fun isDarkTheme(themeMode: Int): Boolean = when (themeMode) {
    THEME_LIGHT -> false
    THEME_DARK -> true
    else -> isSystemInDarkTheme()
}

fun appColors(palette: ThemePalette, dark: Boolean): AppColors =
    if (dark) AppColors(
        background = Color(0xFF121212),
        card = Color(0xFF1E1E1E),
        divider = Color(0x1FFFFFFF),
        accent = palette.primary,
        topBarColor = Color(0xFF121212),
        bottomSheetColor = Color(0xFF1E1E1E),
        playerBackground = Color(0xFF181818),
        colorTranslucentTint = Color(0x33FFFFFF),
        textColors = TextColors(Color(0xFFEEEEEE), Color(0xFFAAAAAA)),
    ) else AppColors(
        background = Color(0xFFFAFAFA),
        card = Color.White,
        divider = Color(0x1F000000),
        accent = palette.primary,
        topBarColor = Color(0xFFFAFAFA),
        bottomSheetColor = Color.White,
        playerBackground = Color(0xFFF0F0F0),
        colorTranslucentTint = Color(0x33000000),
        textColors = TextColors(Color(0xFF212121), Color(0xFF757575)),
    )

/** The "theme_color" and "font_size" settings, re-read with the theme mode. */
private val themeColor = mutableIntStateOf(AppPreferences.getColor())
private val fontScale = mutableFloatStateOf(AppPreferences.getFontSize())

/**
 * The "general_theme" setting, read once and then followed through EVENT_THEME_CHANGED, which the
 * settings page posts with the chosen position (or with none after a colour or font size change).
 */
@Composable
fun rememberThemeMode(): Int {
    var mode by remember { mutableIntStateOf(AppPreferences.getTheme()) }
    DisposableEffect(Unit) {
        val listener = EventListener2 { _, value ->
            mode = value as? Int ?: AppPreferences.getTheme()
            themeColor.intValue = AppPreferences.getColor()
            fontScale.floatValue = AppPreferences.getFontSize()
        }
        EventBus.register("EVENT_THEME_CHANGED", listener)
        onDispose { EventBus.unregister("EVENT_THEME_CHANGED", listener) }
    }
    return mode
}

/**
 * Wraps the window's content; text and icons take the background's content colour. [themeMode] is
 * the "general_theme" setting (0 system, 1 light, 2 dark).
 */
@Composable
fun AppTheme(
    themeMode: Int = rememberThemeMode(),
    palette: ThemePalette = ThemePalette.ThemeColors.getOrElse(themeColor.intValue) { ThemePalette.Default },
    content: @Composable () -> Unit,
) {
    val dark = isDarkTheme(themeMode)
    val colors = appColors(palette, dark)
    val scheme = if (dark) darkColorScheme(
        primary = palette.primary,
        onPrimary = palette.onPrimary,
        secondary = palette.secondary,
        tertiary = palette.tertiary,
        background = colors.background,
        surface = colors.card,
        onBackground = colors.textColors.primary,
        onSurface = colors.textColors.primary,
        onSurfaceVariant = colors.textColors.secondary,
    ) else lightColorScheme(
        primary = palette.primary,
        onPrimary = palette.onPrimary,
        secondary = palette.secondary,
        tertiary = palette.tertiary,
        background = colors.background,
        surface = colors.card,
        onBackground = colors.textColors.primary,
        onSurface = colors.textColors.primary,
        onSurfaceVariant = colors.textColors.secondary,
    )
    val density = LocalDensity.current
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalDarkTheme provides dark,
        LocalContentColor provides scheme.onBackground,
        LocalDensity provides Density(density.density, density.fontScale * fontScale.floatValue),
    ) {
        MaterialTheme(colorScheme = scheme, typography = Typography(), content = content)
    }
}
