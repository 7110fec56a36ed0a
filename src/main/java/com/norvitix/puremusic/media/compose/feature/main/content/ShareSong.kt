/*
 * Shares a song on the desktop: its title, artist and file path go to the clipboard, and a toast
 * shows what was copied.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.model.Song2
import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import kotlinx.coroutines.CoroutineScope

fun shareSong(root: RootActions, song: Song2, scope: CoroutineScope) {
    val text = listOf(song.entity.title, song.artistName, song.entity.path.ifEmpty { song.entity.remotePath })
        .filter { it.isNotBlank() }.joinToString(" - ")
    runCatching { Toolkit.getDefaultToolkit().systemClipboard.setContents(StringSelection(text), null) }
    root.showMessage(text)
}
