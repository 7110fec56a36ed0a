/*
 * Builds the reusable pieces of the settings screen: a highlighted card for the paid tier, small
 * pill labels, card and list rows that lead to further settings, a segmented theme picker, and an
 * about footer. Each piece reads colors and sizes from the Material theme and from the app's own
 * color and style locals, so the calling screen supplies only text, icons and callbacks. The theme
 * picker is the only piece that holds state: it reads and writes an integer preference and posts
 * each change on the event bus. The other pieces hold no state and report taps only through the
 * lambdas or modifiers they are given.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.about_title
import com.norvitix.puremusic.shared.generated.resources.app_name
import com.norvitix.puremusic.shared.generated.resources.ic_arrow_right
import com.norvitix.puremusic.shared.generated.resources.ic_pro
import com.norvitix.puremusic.shared.generated.resources.pro_action
import com.norvitix.puremusic.shared.generated.resources.pro_action_active
import com.norvitix.puremusic.shared.generated.resources.pro_description
import com.norvitix.puremusic.shared.generated.resources.pro_tag
import com.norvitix.puremusic.shared.generated.resources.theme_option_dark
import com.norvitix.puremusic.shared.generated.resources.theme_option_light
import com.norvitix.puremusic.shared.generated.resources.theme_option_system
import com.norvitix.puremusic.shared.generated.resources.theme_title
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import com.norvitix.puremusic.media.compose.theme.LocalAppStyle
import com.norvitix.puremusic.media.compose.backdrop.AppText
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.shortcut.rememberPreference
import com.norvitix.puremusic.media.util.getAppVersionName
import com.norvitix.puremusic.media.util.getPlatformName

import kotlin.math.max

import org.jetbrains.compose.resources.DrawableResource
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Shared corner shape for settings cards. ProCard always uses it, and IconRowWithContent uses it
 * unless the app style is flat.
 */
val SettingCardShape = RoundedCornerShape(20.dp)

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProCard(
    isPro: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Treats the app background as dark when its relative luminance is below 0.5. A near-black
    // background with luminance 0.02 picks the black tint, and a white one with luminance 1.0
    // picks the blue-grey tint.
    val isDark = LocalAppColors.current.background.luminance() < 0.5f
    val containerColor = if (isDark) {
        Color.Black.copy(alpha = 0.15f)
    } else {
        Color(0xFF243B45).copy(alpha = 0.11f)
    }
    // The tint chosen above is passed to ProCardStyle, while the Surface below paints with the
    // theme primary color.
    ProCardStyle(containerColor)
    val contentColor = Color.White
    // The whole card is one clickable surface. Selection shows both as a 1 dp border of 65% white
    // and as the selected semantics flag that accessibility services read; no border is drawn when
    // the card is not selected.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .semantics { selected = isSelected },
        shape = SettingCardShape,
        color = MaterialTheme.colorScheme.primary,
        contentColor = contentColor,
        border = if (isSelected) BorderStroke(1.dp, contentColor.copy(alpha = 0.65f)) else null
    ) {
        // Read here, during composition, because the draw lambda below runs outside composition
        // and cannot query MaterialTheme.
        val primary = MaterialTheme.colorScheme.primary
        // drawWithCache comes before padding, so the decoration covers the full card including its
        // 16 dp inset, while the children are laid out inside that inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawWithCache {
                    // 扫光：右下角径向渐变，叠加右上角向外扩散的同心圆线条
                    val isDarkPrimary = primary.luminance() < 0.5f
                    val sheenColor = Color.White
                    // The sheen is centred just past the bottom-right corner, at 103% of the width
                    // and 104% of the height, and its radius is 88% of the longer side, so the
                    // glow fades in from that corner. coerceAtLeast keeps the radius at least 1 px
                    // even when the card measures zero.
                    val sheenBrush = Brush.radialGradient(
                        0f to sheenColor.copy(alpha = 0.14f),
                        0.35f to sheenColor.copy(alpha = 0.077f),
                        0.7f to sheenColor.copy(alpha = 0.0168f),
                        1f to sheenColor.copy(alpha = 0f),
                        center = Offset(size.width * 1.03f, size.height * 1.04f),
                        radius = max(size.width, size.height).coerceAtLeast(1f) * 0.88f
                    )
                    // The rings are centred outside the card, 8% of the width past the right edge
                    // and 18% of the height above the top, so only their arcs show.
                    val ringCenter = Offset(size.width * 1.08f, -size.height * 0.18f)
                    val ringSpacing = 16.dp.toPx()
                    // Makes enough rings to sweep across the card. At density 1 on a 360 by 200 px
                    // card, the spacing is 16 px and 360 × 1.8 / 16 = 40.5, which truncates to 40
                    // rings with radii from 16 to 640 px. A zero-size card yields 0 rings, so the
                    // loop below does nothing.
                    val ringCount = (max(size.width, size.height) * 1.8f / ringSpacing).toInt()
                    val ringStroke = Stroke(width = 0.75.dp.toPx())
                    // Rings are fainter on a dark primary (6% white) than on a light one (18%
                    // white).
                    val ringColor = Color.White.copy(alpha = if (isDarkPrimary) 0.06f else 0.18f)
                    // The brush, stroke and ring count above are rebuilt only when the size or a
                    // value they read changes. This block runs on every draw: it paints the rings
                    // first and the sheen over them, all behind the card content.
                    onDrawBehind {
                        for (i in 1..ringCount) {
                            drawCircle(
                                color = ringColor,
                                radius = i * ringSpacing,
                                center = ringCenter,
                                style = ringStroke
                            )
                        }
                        drawRect(sheenBrush)
                    }
                }
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Same 12% white pill fill that IconLabel uses, so the tag matches the chips below it.
            val tagColor = contentColor.copy(alpha = 0.12f)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_pro),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                // weight(1f) lets the app name take the leftover width, which pushes the tag to
                // the right edge.
                AppText(
                    text = stringResource(Res.string.app_name),
                    modifier = Modifier.weight(1f),
                    fontSize = MaterialTheme.typography.labelSmall.fontSize,
                    color = contentColor
                )
                // Clipping before the background rounds the fill into a pill. Padding is
                // horizontal only, so the text's own line height sets the pill's height.
                Text(
                    text = stringResource(Res.string.pro_tag),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(tagColor)
                        .padding(horizontal = 10.dp),
                    color = contentColor,
                    fontSize = MaterialTheme.typography.labelSmall.fontSize
                )
            }
            AppText(
                text = stringResource(Res.string.pro_description),
                fontSize = MaterialTheme.typography.titleMedium.fontSize,
                color = contentColor
            )
            // Feature chips wrap onto new lines when they don't fit, with 8 dp between lines.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ProFeatureChips()
            }
            // The action button inverts the card colors: an 80% white fill with primary-colored
            // text.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                shape = RoundedCornerShape(28.dp),
                color = contentColor.copy(alpha = 0.8f),
                contentColor = MaterialTheme.colorScheme.primary
            ) {
                Row(
                    modifier = Modifier
                        .heightIn(min = 42.dp)
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label shows the active wording when isPro is true and the call to action
                    // otherwise.
                    AppText(
                        text = stringResource(if (isPro) Res.string.pro_action_active else Res.string.pro_action),
                        modifier = Modifier,
                        fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        color = MaterialTheme.colorScheme.primary,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Pill label with an optional vector icon, drawn as white text on a 12% white fill, the same look
 * as the tag inside ProCard. When icon is null, only the text is shown.
 */
@Composable
fun IconLabel(
    text: String,
    icon: ImageVector? = null
) {
    val contentColor = Color.White
    val background = contentColor.copy(alpha = 0.12f)
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(background)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            // The 6 dp end padding sits inside the 20 dp size, so the drawn glyph narrows to 14 dp
            // wide and the gap before the text comes from that padding.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(end = 6.dp),
                tint = contentColor
            )
        }
        Text(
            text = text,
            color = contentColor,
            fontSize = MaterialTheme.typography.labelSmall.fontSize
        )
    }
}

/**
 * Same pill as the vector version, but it takes a Painter so drawable resources can be passed.
 */
@Composable
fun IconLabel(
    text: String,
    icon: Painter? = null
) {
    val contentColor = Color.White
    val background = contentColor.copy(alpha = 0.12f)
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(background)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(end = 6.dp),
                tint = contentColor
            )
        }
        Text(
            text = text,
            color = contentColor,
            fontSize = MaterialTheme.typography.labelSmall.fontSize
        )
    }
}

/**
 * Settings card with a header (a tinted round icon, a title and a subtitle) above content the
 * caller supplies. trailing runs inside the card's Column after the header, so it can stack
 * controls vertically.
 */
@Composable
fun IconRowWithContent(
    title: String,
    subtitle: String,
    icon: DrawableResource,
    trailing: @Composable ColumnScope.() -> Unit
) {
    // The flat app style drops the rounded corners so the cards sit square.
    val shape = if (LocalAppStyle.current.isFlat) RectangleShape else SettingCardShape
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = LocalAppColors.current.card,
        contentColor = MaterialTheme.typography.titleMedium.color
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            // Bottom padding on the header separates it from the trailing content. This 12 dp
            // remains even when trailing emits nothing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val iconBackground = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
                val iconTint = MaterialTheme.colorScheme.primary
                // The icon sits centred in a 40 dp circle tinted with 10% primary.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(iconBackground, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = iconTint
                    )
                }
                // weight(1f) gives the text column all the width left after the 40 dp icon and the
                // 12 dp gap, so long subtitles wrap instead of pushing the icon aside.
                Column(modifier = Modifier.weight(1f)) {
                    AppText(
                        text = title,
                        modifier = Modifier,
                        fontSize = MaterialTheme.typography.titleMedium.fontSize,
                        color = MaterialTheme.typography.titleMedium.color
                    )
                    Text(
                        text = subtitle,
                        color = MaterialTheme.typography.bodySmall.color,
                        fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        lineHeight = 18.sp
                    )
                }
            }
            trailing()
        }
    }
}

/**
 * List row with a leading drawable icon, a title, an optional subtitle and a trailing arrow. The
 * row has no click handler of its own, so any click behavior must come in through modifier.
 */
@Composable
fun ImageTitleRow(
    icon: DrawableResource,
    title: String,
    subtitle: String = "",
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before the padding, so a clickable passed in covers the
    // padded area and its ripple reaches the row edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.typography.bodySmall.color
        )
        Column(modifier = Modifier.weight(1f)) {
            val titleColor = MaterialTheme.typography.titleMedium.color
            // The title uses the title color but the smaller body size.
            val titleSize = MaterialTheme.typography.bodySmall.fontSize
            AppText(
                text = title,
                modifier = Modifier,
                fontSize = titleSize,
                color = titleColor
            )
            // An empty subtitle, which is the default, omits the second line entirely instead of
            // leaving a blank gap.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.typography.bodySmall.color,
                    fontSize = MaterialTheme.typography.bodySmall.fontSize
                )
            }
        }
        // 12 dp arrow at the trailing edge. The weighted column keeps it pinned to the right
        // whatever the title length.
        Icon(
            painter = painterResource(Res.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = MaterialTheme.typography.bodySmall.color
        )
    }
}

/**
 * Same row as ImageTitleRow but for an ImageVector icon. Layout, colors and spacing match line for
 * line, so both kinds look alike in one list.
 */
@Composable
fun ImageVectorTitleRow(
    icon: ImageVector,
    title: String,
    subtitle: String = "",
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.typography.bodySmall.color.takeOrElse { LocalContentColor.current }
        )
        Column(modifier = Modifier.weight(1f)) {
            val titleColor = MaterialTheme.typography.titleMedium.color
            val titleSize = MaterialTheme.typography.bodySmall.fontSize
            AppText(
                text = title,
                modifier = Modifier,
                fontSize = titleSize,
                color = titleColor
            )
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.typography.bodySmall.color,
                    fontSize = MaterialTheme.typography.bodySmall.fontSize
                )
            }
        }
        Icon(
            painter = painterResource(Res.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = MaterialTheme.typography.bodySmall.color
        )
    }
}

// 主题选择器
@Composable
fun ThemeSelector() {
    // The "general_theme" preference stores an index into options below and defaults to 0: 0 is
    // system, 1 is light and 2 is dark. Reordering the list therefore changes what stored values
    // mean.
    var selectedTheme by rememberPreference("general_theme", 0)
    val options = listOf(
        Res.string.theme_option_system,
        Res.string.theme_option_light,
        Res.string.theme_option_dark
    )
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(Res.string.theme_title),
            color = MaterialTheme.typography.bodySmall.color,
            fontSize = 12.sp
        )
        // selectableGroup marks the segments as one radio group for accessibility. The 10% primary
        // track with 4 dp padding frames the three segments.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(28.dp))
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f))
                .padding(4.dp)
                .selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each segment gets weight(1f), so the three options split the width equally.
            options.forEachIndexed { index, option ->
                val isSelected = selectedTheme == index
                // clip and background come before selectable, so the ripple is rounded. heightIn
                // and padding come after it, so the whole box, at least 48 dp tall, responds to
                // taps.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(24.dp))
                        .background(if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent)
                        .selectable(
                            selected = isSelected,
                            role = Role.RadioButton,
                            onClick = {
                                if (selectedTheme != index) {
                                    // Tapping the segment that is already selected does nothing,
                                    // so the preference is written and the event posted only on a
                                    // real change.
                                    selectedTheme = index
                                    // The event carries the new index right after the preference
                                    // write, so listeners receive the same value that was stored.
                                    EventBus.post("EVENT_THEME_CHANGED", index)
                                }
                            }
                        )
                        .heightIn(min = 48.dp)
                        .padding(horizontal = 4.dp, vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(option),
                        color = if (isSelected) {
                            // Selected text uses the card color so it contrasts with the solid
                            // primary pill behind it.
                            LocalAppColors.current.card
                        } else {
                            MaterialTheme.typography.bodySmall.color
                        },
                        fontSize = 12.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp
                    )
                }
            }
        }
    }
}

// 关于信息单元
@Composable
fun AboutInfo() {
    // Footer centred under the settings list, with extra bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Res.string.about_title),
            color = MaterialTheme.typography.bodySmall.color,
            fontSize = 12.sp
        )
        // Joins the app name, the version name and the platform name into one centred line,
        // separated by spaced middle dots.
        val info = stringResource(Res.string.app_name) + " \u00b7 " + getAppVersionName() + " \u00b7 " + getPlatformName()
        Text(
            text = info,
            color = MaterialTheme.typography.bodySmall.color,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }
}
