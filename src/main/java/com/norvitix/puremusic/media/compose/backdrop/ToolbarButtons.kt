/*
 * Draws two kinds of top bar row, each iconSize tall. The two Playback variants go through
 * IconLabelButton, which puts a navigation icon at the start and the caller's icon slot at the
 * end, then overlays the title centered across the whole box. Tapping the navigation icon calls
 * clearSelection on be. MainActionButton goes through topBarActionContent, which left-aligns a
 * weighted title and places the icon slot after it. Long press is optional in both and is attached
 * to the outer Box, so it covers the whole row.
 */
package com.norvitix.puremusic.media.compose.backdrop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.navigation_icon
import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.media.compose.ui.appLongClickable
import com.norvitix.puremusic.media.compose.ui.clickableItem

/**
 * 工具栏行高度
 */
val iconSize = 52.dp

/**
 * 带导航图标的工具栏，点击图标时调用 `be.clearSelection()`
 */
@Composable
fun PlaybackActionButton(
    text: String,
    be: RootActions,
    icon: @Composable RowScope.() -> Unit = {},
    size: Dp = 14.dp
) {
    // onLongClick is passed as null, so this bar never responds to long press.
    IconLabelButton(
        text = text,
        onClick = { be.clearSelection() },
        icon = icon,
        size = size,
        onLongClick = null
    )
}

/**
 * 带导航图标的工具栏，另外接收长按回调
 */
@Composable
fun PlaybackActionButtonWithMenu(
    text: String,
    be: RootActions,
    icon: @Composable RowScope.() -> Unit = {},
    size: Dp = 14.dp,
    onLongClick: (() -> Unit)?
) {
    // The long-press callback is forwarded unchanged, but IconLabelButton still ignores it on
    // tablets.
    IconLabelButton(
        text = text,
        onClick = { be.clearSelection() },
        icon = icon,
        size = size,
        onLongClick = onLongClick
    )
}

/**
 * 只有标题的工具栏：标题在左，操作按钮在右
 * 提供 onLongClick 时作用于整个区域
 */
@Composable
fun MainActionButton(
    text: String,
    icon: @Composable RowScope.() -> Unit = {},
    size: Dp = 18.dp,
    spacing: Dp = 18.dp,
    onLongClick: (() -> Unit)? = null
) {
    // size becomes the row's start padding and spacing its end padding.
    topBarActionContent(text, icon, size, spacing, onLongClick)
}

@Composable
private fun topBarActionContent(
    text: String,
    icon: @Composable RowScope.() -> Unit = {},
    size: Dp = 18.dp,
    spacing: Dp = 18.dp,
    onLongClick: (() -> Unit)? = null
) {
    // With no callback the plain Modifier is used, so the Box adds no gesture handling.
    val modifier: Modifier = if (onLongClick != null) {
        Modifier.appLongClickable { onLongClick() }
    } else {
        Modifier
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.fillMaxWidth().height(iconSize).padding(start = size, end = spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left over by the icon slot, so the icons
            // stay at the end however long the text is. The font size is titleMedium scaled by
            // 1.15, so a 16sp style gives 18.4sp.
            AppText(
                text = text,
                color = MaterialTheme.typography.titleMedium.color,
                modifier = Modifier.weight(1f),
                fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.15f,
                textAlign = TextAlign.Start
            )
            icon() // 图标
        }
    }
}

/**
 * 工具栏：左侧为可点击的导航图标，右侧为操作按钮，标题居中显示
 * 提供 onLongClick 且不是平板时，整个区域响应长按
 */
@Composable
private fun IconLabelButton(
    text: String,
    onClick: () -> Unit,
    icon: @Composable RowScope.() -> Unit = {},
    size: Dp = 14.dp,
    onLongClick: (() -> Unit)? = null,
    backgroundColor: Color? = null
) {
    var modifier: Modifier = if (backgroundColor != null) Modifier.background(backgroundColor) else Modifier
    // Because of the tablet check, a callback passed on a tablet has no effect.
    if (onLongClick != null && !DeviceInfo.isTablet()) {
        modifier = Modifier.appLongClickable { onLongClick() }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.fillMaxWidth().height(iconSize).padding(start = 7.dp, end = size),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(Res.drawable.navigation_icon),
                contentDescription = null,
                modifier = Modifier.clickableItem { onClick() }.padding(7.dp),
                tint = MaterialTheme.typography.titleMedium.color,
            )
            // 空文本占据剩余宽度，把操作按钮推到右侧
            Text(
                text = "",
                color = MaterialTheme.typography.titleMedium.color,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
            )
            icon() // 图标
        }
        // This title is a second Box child after the Row, so it is centered over the full bar
        // width rather than between the icons. It is drawn above the Row, so long text can overlap
        // the icons. The font is titleMedium size times 1.08.
        AppText(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleMedium,
            fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.08f,
        )
    }
}
