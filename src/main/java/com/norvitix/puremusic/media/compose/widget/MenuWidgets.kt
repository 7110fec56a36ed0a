/*
 * The pieces of the song action sheets: a header with the song's cover and names, square action
 * buttons, cards holding menu rows, the rows themselves (icon, title, optional subtitle, value or
 * tip, a check mark, an arrow), dividers, the sheet colours and the menu icons.
 */
package com.norvitix.puremusic.media.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.backdrop.MediaItemContent
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.model.Song2

/**
 * Each getter returns a Material icon on every read, giving menus names for these actions instead
 * of the Material ones.
 */
val InfoIcon: ImageVector get() = Icons.Filled.Info
val DeleteIcon: ImageVector get() = Icons.Filled.Delete
val MarkIcon: ImageVector get() = Icons.Filled.Star
val CharsetIcon: ImageVector get() = Icons.Filled.Create
val SongInfoIcon: ImageVector get() = Icons.AutoMirrored.Filled.List

/** The sheet's background and the colour of its cards and buttons. */
data class MenuColors(val background: Color, val surface: Color)

/**
 * This is read from LocalAppColors on every composition: background from bottomSheetColor and
 * surface from card, so a theme change reaches the sheet on the next recomposition.
 */
@Composable
fun menuColors(): MenuColors = LocalAppColors.current.let { MenuColors(it.bottomSheetColor, it.card) }

/**
 * The whole row is one tap target for onClick.
 */
@Composable
fun MenuSongHeader(song: Song2, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // The cover is 56dp and clipped to the small shape. The solid colour painter stands in
        // while there is no image, and the title is handed to MediaItemContent alongside the song.
        MediaItemContent(song, song.entity.title, Modifier.size(56.dp).clip(Shapes.smallShape), placeholder = Shapes.solidColorPainter)
        // weight(1f) gives the two text lines the width left after the cover, so each is cut to
        // one line with an ellipsis.
        Column(Modifier.padding(start = 14.dp).weight(1f)) {
            Text(song.entity.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
            Text(song.subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * color is only the button's background. selected changes just the tint of the icon and label, to
 * primary instead of onSurface.
 */
@Composable
fun MenuActionButton(
    painter: Painter,
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    val tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    // The order is clip, background, clickable, then padding. Both fill and ripple keep the 16dp
    // corners, and the padding lies inside the tap area.
    Column(
        modifier.clip(RoundedCornerShape(16.dp)).background(color).clickable(onClick = onClick).padding(vertical = 12.dp, horizontal = 6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // There is no content description because the label drawn below names the action.
        Icon(painter, null, Modifier.size(24.dp), tint = tint)
        Text(text, color = tint, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelMedium)
    }
}

/**
 * The clip comes before the background, so the card's corners are rounded. Rows are stacked by the
 * caller, with MenuDivider between them.
 */
@Composable
fun MenuCard(color: Color, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(color), content = content)
}

@Composable
fun MenuDivider() {
    // The 16dp inset matches MenuItem's horizontal padding, so the line starts and ends where the
    // row content does.
    HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = LocalAppColors.current.divider)
}

/**
 * Each optional part shows only when given. subtitle, tip and value need a non-null, non-empty
 * string; checked adds a check mark and showArrow adds an arrow, all at the row's end. With no
 * onClick the row is not tappable.
 */
@Composable
fun MenuItem(
    icon: Painter,
    title: String,
    subtitle: String? = null,
    value: String? = null,
    tip: String? = null,
    checked: Boolean = false,
    disabled: Boolean = false,
    compact: Boolean = false,
    danger: Boolean = false,
    showArrow: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // danger colours only the icon and title in the error colour; subtitle, tip and value keep
    // their own colours.
    val color = if (danger) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    // A disabled row gets no clickable and is drawn at 40% opacity. compact trims the vertical
    // padding from 14dp to 10dp.
    Row(
        Modifier.fillMaxWidth()
            .then(if (onClick != null && !disabled) Modifier.clickable(onClick = onClick) else Modifier)
            .alpha(if (disabled) 0.4f else 1f)
            .padding(horizontal = 16.dp, vertical = if (compact) 10.dp else 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = color)
        Spacer(Modifier.width(14.dp))
        // weight(1f) lets the texts take the free width and pushes value, check and arrow to the
        // end.
        Column(Modifier.weight(1f)) {
            Text(title, color = color, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            // The subtitle is one line with an ellipsis, while the tip below it is not limited and
            // can wrap.
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            }
            if (!tip.isNullOrEmpty()) {
                Text(tip, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The value sits before the check and the arrow, and all three can show at once.
        if (!value.isNullOrEmpty()) {
            Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        if (checked) {
            // The check mark is 20dp after an 8dp gap, tinted primary whatever danger is set to.
            Icon(Icons.Filled.Check, null, Modifier.padding(start = 8.dp).size(20.dp), tint = MaterialTheme.colorScheme.primary)
        }
        if (showArrow) {
            // The arrow keeps the default content colour and sits 4dp after anything before it.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.padding(start = 4.dp).size(20.dp))
        }
    }
}
