/*
 * Sharing the lyrics of the song now playing: the song's title and artist and its lyric text go
 * to the clipboard, and a message says so.
 */
package com.norvitix.puremusic.media.compose.feature.lyric

import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.successMessage
import java.awt.Toolkit
import java.awt.datatransfer.StringSelection

object LyricPoster {
    fun open(root: RootActions, content: String, song: Song2) {
        val text = "${song.song.title} - ${song.artistName}\n\n" + content.lines()
            .joinToString("\n") { it.replace(Regex("^(\\[[0-9:.]+])+"), "") }
        runCatching { Toolkit.getDefaultToolkit().systemClipboard.setContents(StringSelection(text), null) }
            .onSuccess { root.showMessage(ResourceStrings.getString(Res.string.successMessage)) }
            .onFailure { root.showMessage(it.message ?: it.toString()) }
    }
}
