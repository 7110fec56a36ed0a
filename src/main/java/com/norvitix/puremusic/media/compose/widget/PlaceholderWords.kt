/*
 * The drawables are placeholders, one plain shape each, so an icon that stands for an action (play,
 * next, queue, sync …) carries its word: the screens read their drawables through this
 * painterResource, which draws an action's shape faint with its word over it, in the icon's tint.
 * The word comes from the drawable's name; other drawables are drawn as they are.
 */
package com.norvitix.puremusic.media.compose.widget

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import com.norvitix.puremusic.shared.generated.resources.fileName
import org.jetbrains.compose.resources.DrawableResource

private val actionWords = mapOf(
    "ic_play" to "Play", "ic_pause" to "Pause", "ic_skip_next" to "Next", "ic_skip_previous" to "Prev", "ic_play_next" to "Play next",
    "ic_queue" to "Queue", "ic_add_queue" to "Queue +", "ic_playlist_add" to "List +", "ic_shuffle" to "Shuffle",
    "ic_sleep_timer" to "Sleep", "ic_sleep_timer_on" to "Sleep on", "ic_timer" to "Timer", "ic_timer_on" to "Timer on",
    "ic_speed" to "Speed", "ic_more" to "More", "ic_more_menu" to "More", "ic_sync" to "Sync", "ic_refresh" to "Reload",
    "ic_close" to "Close", "ic_remove" to "Remove", "ic_edit" to "Edit", "ic_sort" to "Sort",
    "ic_share" to "Share", "ic_select" to "Select", "ic_lyrics" to "Lyrics", "ic_login" to "Log in", "ic_help" to "Help",
    "ic_faq" to "FAQ", "ic_favorite" to "Liked", "ic_favorite_border" to "Like", "ic_favorite_outline" to "Like",
    "ic_favorite_filled" to "Liked", "ic_playback_settings" to "Settings",
    "iconResource" to "Select", // the remote folder browser's selection-mode toggle (FolderIconButton)
    "ic_toolbar_action" to "Close", // History's and Top songs' top-right action, which closes the page (onActionClick)
)

@Composable
fun painterResource(resource: DrawableResource): Painter {
    val shape = org.jetbrains.compose.resources.painterResource(resource)
    return withWord(shape, actionWords[resource.fileName()] ?: return shape)
}

/** The shape faint with the word over it, for a button whose icon is no drawable of the table (repeat). */
@Composable
fun withWord(shape: Painter, word: String): Painter {
    val measurer = rememberTextMeasurer()
    val color = LocalContentColor.current
    return remember(shape, word, color) {
        WordPainter(shape, measurer.measure(word, TextStyle(color = color, fontSize = 9.sp, fontWeight = FontWeight.Bold)))
    }
}

/** The shape at a third of its strength with the word centred over it (it may stand wider than the shape). */
private class WordPainter(private val shape: Painter, private val word: TextLayoutResult) : Painter() {
    private var filter: ColorFilter? = null

    override val intrinsicSize: Size get() = shape.intrinsicSize

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        filter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        with(shape) { draw(size, 0.35f, filter) }
        val tint = (filter as? BlendModeColorFilter)?.color
        drawText(
            word,
            color = tint ?: word.layoutInput.style.color,
            topLeft = Offset((size.width - word.size.width) / 2f, (size.height - word.size.height) / 2f),
        )
    }
}
