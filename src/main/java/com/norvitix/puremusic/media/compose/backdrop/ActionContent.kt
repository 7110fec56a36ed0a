/*
 * Compose building blocks for pill-shaped action chips. MenuItem wraps any content in a
 * circular-clipped row filled with the theme's primary color at 15% alpha, and it becomes
 * clickable only when onClick is given. LabeledIcon and LabeledPainter each pass an optional 16dp
 * icon to LabeledContent. LabeledContent lays the icon out beside a text label and hands the
 * result to ClickableContent, which supplies the rounded background, a minimum height, click
 * handling and horizontal padding.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import com.norvitix.puremusic.media.compose.theme.LocalUseAppColors
import com.norvitix.puremusic.media.compose.ui.clickableItem

@Composable
fun MenuItem(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The fill comes from getContentColor, so it follows the theme's primary color at 0.15 alpha.
    val navBackgroundColor = getContentColor()
    // Clip comes before background so the fill is round. The click modifier comes before padding,
    // so the touch area also covers the padding.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(navBackgroundColor)
            .then(
                if (onClick != null) Modifier.clickableItem(onClick)
                else Modifier
            )
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
fun LabeledIcon(
    invokeAction: () -> Unit,
    label: String,
    icon: ImageVector? = null,
) {
    // The tint reuses the bodyMedium text color, so the icon matches the label drawn by
    // LabeledContent.
    val navBackgroundColor = MaterialTheme.typography.bodyMedium.color
    LabeledContent(
        invokeAction = invokeAction,
        label = label,
        content = if (icon == null) null else {
            {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = navBackgroundColor,
                )
            }
        }
    )
}

@Composable
fun LabeledPainter(
    invokeAction: () -> Unit,
    label: String,
    painter: Painter? = null,
) {
    val navBackgroundColor = MaterialTheme.typography.bodyMedium.color
    LabeledContent(
        invokeAction = invokeAction,
        label = label,
        content = if (painter == null) null else {
            {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = navBackgroundColor,
                )
            }
        }
    )
}

@Composable
private fun LabeledContent(
    invokeAction: () -> Unit,
    label: String,
    content: (@Composable () -> Unit)? = null,
) {
    // The label uses the bodyMedium color with the labelMedium font size.
    val navBackgroundColor = MaterialTheme.typography.bodyMedium.color
    ClickableContent(
        invokeAction = invokeAction,
        content = {
            content?.invoke()
            if (content != null && label.isNotBlank()) Spacer(Modifier.size(6.dp))
            if (label.isNotBlank()) Text(
                text = label,
                color = navBackgroundColor,
                fontSize = MaterialTheme.typography.labelMedium.fontSize,
            )
        }
    )
}

@Composable
private fun ClickableContent(
    invokeAction: () -> Unit,
    content: @Composable () -> Unit
) {
    // Theme tint when the app colors are in use, otherwise a faint black
    val backgroundColor = if (LocalUseAppColors.current) {
        LocalAppColors.current.colorTranslucentTint
    } else {
        Color.Black.copy(alpha = 0.08f)
    }
    // The 22dp minimum height keeps chips the same height whether or not they have an icon.
    // Padding is applied after clickableItem, so clicks inside the padding still fire.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .heightIn(min = 22.dp)
            .clickableItem {
                invokeAction()
            }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
fun getContentColor(): Color {
    return MaterialTheme.colorScheme.primary.withAlpha()
}

/**
 * The first positional argument of Color.copy is alpha, so this keeps the RGB values and sets
 * alpha to 0.15.
 */
fun Color.withAlpha() = copy(0.15f)
