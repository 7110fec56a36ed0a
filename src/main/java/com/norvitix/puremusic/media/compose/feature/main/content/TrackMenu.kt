/*
 * Shows a modal bottom sheet of actions for one track. It has a header, three quick action
 * buttons, a card for album, artist and share, a card for info, extension items, tag editing and
 * one download or pro item, and an optional card for extension extra items and marking. Every
 * tappable item goes through closeMenu, which shares one remembered done flag across the sheet, so
 * only the first tap is acted on. closeMenu hides the sheet, calls onDismiss, runs the item's
 * action, then reports the item's label to the extension. Work that needs coroutines is launched
 * on the caller's scope rather than the sheet's own scope. The charset picker passes the chosen
 * Charset back through onEditTag.
 */
package com.norvitix.puremusic.media.compose.feature.main.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import com.norvitix.lib.metadata.util.GBK
import com.norvitix.lib.metadata.util.UTF_8
import com.norvitix.puremusic.db.model.SongEntity2
import com.norvitix.puremusic.media.compose.common.ClickListener
import com.norvitix.puremusic.media.compose.common.ItemClickCallback
import com.norvitix.puremusic.media.compose.feature.main.song.SongActions
import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.widget.CharsetIcon
import com.norvitix.puremusic.icons.Download as DownloadIcon
import com.norvitix.puremusic.media.compose.widget.InfoIcon
import com.norvitix.puremusic.media.compose.widget.MarkIcon
import com.norvitix.puremusic.media.compose.widget.MenuActionButton
import com.norvitix.puremusic.media.compose.widget.MenuCard
import com.norvitix.puremusic.media.compose.widget.MenuDivider
import com.norvitix.puremusic.media.compose.widget.MenuItem
import com.norvitix.puremusic.media.compose.widget.MenuSongHeader
import com.norvitix.puremusic.media.compose.widget.menuColors
import com.norvitix.puremusic.model.Album
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.player.PlayerManager
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.add_to_playlist
import com.norvitix.puremusic.shared.generated.resources.add_to_queue
import com.norvitix.puremusic.shared.generated.resources.album
import com.norvitix.puremusic.shared.generated.resources.artist
import com.norvitix.puremusic.shared.generated.resources.download
import com.norvitix.puremusic.shared.generated.resources.edit_tag
import com.norvitix.puremusic.shared.generated.resources.extra_menu_item
import com.norvitix.puremusic.shared.generated.resources.ic_album
import com.norvitix.puremusic.shared.generated.resources.ic_artist
import com.norvitix.puremusic.shared.generated.resources.ic_edit
import com.norvitix.puremusic.shared.generated.resources.ic_label
import com.norvitix.puremusic.shared.generated.resources.ic_mark
import com.norvitix.puremusic.shared.generated.resources.ic_play_next
import com.norvitix.puremusic.shared.generated.resources.ic_playlist_add
import com.norvitix.puremusic.shared.generated.resources.ic_queue
import com.norvitix.puremusic.shared.generated.resources.ic_share
import com.norvitix.puremusic.shared.generated.resources.mark_song
import com.norvitix.puremusic.shared.generated.resources.play_next
import com.norvitix.puremusic.shared.generated.resources.pro_feature
import com.norvitix.puremusic.shared.generated.resources.pro_feature_tip
import com.norvitix.puremusic.shared.generated.resources.selected_menu_item
import com.norvitix.puremusic.shared.generated.resources.share
import com.norvitix.puremusic.shared.generated.resources.song_info
import com.norvitix.puremusic.shared.generated.resources.tag_charset
import com.norvitix.puremusic.shared.generated.resources.task_running
import com.norvitix.puremusic.shared.generated.resources.task_waiting
import com.norvitix.puremusic.ui.icons.ProIcon
import com.norvitix.puremusic.util.isNetworkSong
import com.fleeksoft.charset.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import java.nio.charset.Charset
import com.norvitix.puremusic.media.compose.common.navigationBarHeight
import com.norvitix.puremusic.media.compose.common.statusBarHeight

/**
 * readOnly removes tag editing, charset and mark items. taskRunning and taskWaiting only matter
 * for a local song when rootActions.isPro is true. extension supplies extra labels and is told
 * which label was tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun menuLayout(
    track: Song2,
    rootActions: RootActions,
    scope: CoroutineScope,
    readOnly: Boolean,
    taskRunning: Boolean,
    taskWaiting: Boolean,
    extension: SongMenuExtension?,
    onEditTag: (SongEntity2, Charset?) -> Unit,
    onShow: (Song2) -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet state starts Hidden and is passed to closeMenu, which hides the sheet before
    // anything else happens on a tap.
    val sheetState = rememberBottomSheetState(SheetValue.Hidden, setOf(SheetValue.Hidden, SheetValue.Expanded))
    // Scope for closeMenu's hide coroutine, tied to this composable's time in composition.
    val sheetScope = rememberCoroutineScope()
    // One-shot guard shared by every item. It is remembered, so recomposition does not reset it,
    // and nothing in this code sets it back to false.
    val done = remember { mutableStateOf(false) }
    val song = track.entity
    val colors = menuColors()
    val playNextText = stringResource(Res.string.play_next)
    val addToQueueText = stringResource(Res.string.add_to_queue)
    val addToPlaylistText = stringResource(Res.string.add_to_playlist)
    val albumText = stringResource(Res.string.album)
    val artistText = stringResource(Res.string.artist)
    val shareText = stringResource(Res.string.share)
    val infoText = stringResource(Res.string.song_info)
    val editTagText = stringResource(Res.string.edit_tag)
    val charsetText = stringResource(Res.string.tag_charset)
    val downloadText = stringResource(Res.string.download)
    val proText = stringResource(Res.string.pro_feature)
    val runningText = stringResource(Res.string.task_running)
    val waitingText = stringResource(Res.string.task_waiting)
    val proTipText = stringResource(Res.string.pro_feature_tip)
    // Message reported to the extension when a non-pro user taps the pro item: the title and the
    // tip joined by a single space, so "A" and "B" become "A B".
    val proMessage = proText + " " + proTipText
    val markText = stringResource(Res.string.mark_song)
    val extraItem = stringResource(Res.string.extra_menu_item)
    val selectedItem = stringResource(Res.string.selected_menu_item)

    // Rebuilt only when the extension instance changes. The extension fills the list through
    // addMenuItems, and a null extension leaves it empty.
    val items = remember(extension) {
        ArrayList<String>().also { extension?.addMenuItems(it) }
    }
    // Labels are split by exact equality with the localised extra label. For example, ["A", extra,
    // "B"] gives menuItems ["A", "B"] and extraItems [extra]. Each duplicate of extra becomes its
    // own row in the bottom card.
    val menuItems = items.filter { it != extraItem }
    val extraItems = items.filter { it == extraItem }
    // The bottom card holds extension extras and the mark item. When readOnly is true and there
    // are no extras, the card is left out entirely.
    val showExtraCard = extraItems.isNotEmpty() || !readOnly

    // The top padding keeps the sheet below the status bar. The content insets are zero, so the
    // bottom inset comes only from the Spacer at the end.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(top = statusBarHeight()),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = colors.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0.dp) },
    ) {
        // The column scrolls so the long menu stays reachable inside the sheet on short screens.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A header tap closes the sheet with no message and no action, so the extension is not
            // notified.
            MenuSongHeader(track) {
                closeMenu(sheetScope, done, sheetState, onDismiss, extension, song)
            }
            // IntrinsicSize.Max, together with fillMaxHeight on each button, makes all three
            // buttons as tall as the tallest one, for example when one label wraps onto two lines.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                MenuActionButton(
                    painterResource(Res.drawable.ic_play_next),
                    playNextText,
                    colors.surface,
                    Modifier.weight(1f).fillMaxHeight(),
                    onClick = {
                        closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, playNextText) {
                            // This runs on the caller's scope and is switched to the main
                            // dispatcher. It is started after onDismiss, inside closeMenu's
                            // coroutine.
                            scope.launch {
                                withContext(Dispatchers.Main) { PlayerManager.playNext(track) }
                            }
                        }
                    },
                )
                MenuActionButton(
                    painterResource(Res.drawable.ic_queue),
                    addToQueueText,
                    colors.surface,
                    Modifier.weight(1f).fillMaxHeight(),
                    onClick = {
                        closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, addToQueueText) {
                            scope.launch {
                                withContext(Dispatchers.Main) { PlayerManager.addToQueue(track) }
                            }
                        }
                    },
                )
                MenuActionButton(
                    painterResource(Res.drawable.ic_playlist_add),
                    addToPlaylistText,
                    colors.surface,
                    Modifier.weight(1f).fillMaxHeight(),
                    onClick = {
                        closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, addToPlaylistText) {
                            // The playlist call takes parallel lists of ids and paths, and these
                            // are one-element lists for this single song.
                            rootActions.addToPlaylist(listOf(song.id), listOf(song.path), song.sourceId)
                        }
                    },
                )
            }
            MenuCard(colors.surface) {
                // Blank names become null, so the item shows no subtitle instead of an empty one.
                val albumName = track.albumName.takeIf { it.isNotBlank() }
                val artistName = track.artistName.takeIf { it.isNotBlank() }
                MenuItem(
                    painterResource(Res.drawable.ic_album),
                    albumText,
                    albumName,
                    onClick = {
                        closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, albumText) {
                            // The album is handed on only when the track carries its album row;
                            // otherwise null is passed. The name is the track's album name.
                            val album = track.album
                            val albumInfo = if (album != null) Album(album, null, album.coverUrl, song.sourceId) else null
                            rootActions.openAlbum(song.sourceId, song.albumId, track.albumName, albumInfo)
                        }
                    },
                )
                MenuDivider()
                MenuItem(
                    painterResource(Res.drawable.ic_artist),
                    artistText,
                    artistName,
                    onClick = {
                        closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, artistText) {
                            // Choosing among the track's artists is left to
                            // SongActions.showArtists.
                            SongActions.showArtists(track, rootActions, object : ClickListener {
                                override fun onClick() {}
                            })
                        }
                    },
                )
                MenuDivider()
                MenuItem(
                    painterResource(Res.drawable.ic_share),
                    shareText,
                    onClick = {
                        closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, shareText) {
                            shareSong(rootActions, track, scope)
                        }
                    },
                )
            }
            MenuCard(colors.surface) {
                MenuItem(
                    rememberVectorPainter(InfoIcon),
                    infoText,
                    onClick = {
                        closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, infoText) {
                            onShow(track)
                        }
                    },
                )
                // A divider comes before every extension item, because the info item always sits
                // above them. The selected label gets the album icon, and any other label gets the
                // label icon. The tap has no action, so its only effect is reporting the label to
                // the extension.
                menuItems.forEach { item ->
                    MenuDivider()
                    val icon = if (item == selectedItem) {
                        painterResource(Res.drawable.ic_album)
                    } else {
                        painterResource(Res.drawable.ic_label)
                    }
                    MenuItem(
                        icon,
                        item,
                        onClick = { closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, item) },
                    )
                }
                // Both tag-editing entries appear only when editing is allowed.
                if (!readOnly) {
                    MenuDivider()
                    MenuItem(
                        painterResource(Res.drawable.ic_edit),
                        editTagText,
                        onClick = {
                            closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, editTagText) {
                                // A null charset means the tag editor gets no forced charset. The
                                // charset item passes the picked one instead.
                                onEditTag(song, null)
                            }
                        },
                    )
                    MenuDivider()
                    MenuItem(
                        rememberVectorPainter(CharsetIcon),
                        charsetText,
                        onClick = {
                            closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, charsetText) {
                                showCharsetPicker(rootActions, onEditTag, song)
                            }
                        },
                    )
                }
                // This divider is unconditional because exactly one of the branches below always
                // draws an item.
                MenuDivider()
                // Branches are checked in order. A network song always gets download, whatever the
                // pro status. Otherwise a non-pro user gets the upsell item. A pro user sees the
                // running state, then the waiting state, then the start item, so running wins when
                // both flags are true.
                if (isNetworkSong(song)) {
                    MenuItem(
                        rememberVectorPainter(DownloadIcon),
                        downloadText,
                        onClick = {
                            closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, downloadText) {
                                rootActions.downloadSong(song)
                            }
                        },
                    )
                } else if (!rootActions.isPro) {
                    // Tapping the upsell closes the sheet and reports proMessage, the combined
                    // title and tip, instead of the plain title.
                    MenuItem(
                        rememberVectorPainter(ProIcon),
                        proText,
                        tip = proTipText,
                        onClick = {
                            closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, proMessage) {
                                noOp(rootActions)
                            }
                        },
                    )
                } else if (taskRunning) {
                    // Disabled with a null onClick, so closeMenu is never called, done stays false
                    // and the sheet stays open.
                    MenuItem(
                        rememberVectorPainter(ProIcon),
                        proText,
                        tip = runningText,
                        disabled = true,
                        checked = false,
                        onClick = null,
                    )
                } else if (taskWaiting) {
                    MenuItem(
                        rememberVectorPainter(ProIcon),
                        proText,
                        tip = waitingText,
                        disabled = true,
                        checked = false,
                        onClick = null,
                    )
                } else {
                    MenuItem(
                        rememberVectorPainter(ProIcon),
                        proText,
                        onClick = {
                            closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, proText) {
                                scope.launch {
                                    // The pro task is started on the caller's scope on the main
                                    // dispatcher, after the sheet has been dismissed.
                                    withContext(Dispatchers.Main) { rootActions.startProTask(track) }
                                }
                            }
                        },
                    )
                }
            }
            if (showExtraCard) {
                MenuCard(colors.surface) {
                    // Tracks whether a row has already been drawn, so dividers appear only between
                    // rows and never at the top of the card.
                    var hasItem = false
                    extraItems.forEach { item ->
                        if (hasItem) {
                            MenuDivider()
                        }
                        MenuItem(
                            painterResource(Res.drawable.ic_mark),
                            item,
                            compact = true,
                            checked = false,
                            onClick = { closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, item) },
                        )
                        hasItem = true
                    }
                    // The mark item comes after any extras. It gets a leading divider only when at
                    // least one extra row was drawn.
                    if (!readOnly) {
                        if (hasItem) {
                            MenuDivider()
                        }
                        MenuItem(
                            rememberVectorPainter(MarkIcon),
                            markText,
                            compact = true,
                            checked = false,
                            onClick = {
                                closeMenu(sheetScope, done, sheetState, onDismiss, extension, song, markText) {
                                    // Marking is delegated to SongActions.updateSong on the
                                    // caller's scope.
                                    SongActions.updateSong(scope, song)
                                }
                            },
                        )
                    }
                }
            }
            // Reserves space for the navigation bar plus 12dp of margin, because the sheet's
            // content insets were set to zero.
            Spacer(Modifier.height(navigationBarHeight() + 12.dp + 0.dp))
        }
    }
}

// Runs only once: hides the sheet, dismisses it, runs the action and then reports the message to the extension.
@OptIn(ExperimentalMaterial3Api::class)
private fun closeMenu(
    scope: CoroutineScope,
    done: MutableState<Boolean>,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    callback: SongMenuExtension?,
    song: SongEntity2,
    message: String? = null,
    action: () -> Unit = {},
) {
    // The check and the set both happen before the coroutine is launched. A second quick tap
    // therefore sees true and returns, even while the first hide animation is still running.
    if (done.value) return
    done.value = true
    // hide() suspends until the sheet animation finishes. Only then do onDismiss, the action and
    // the extension callback run, in that order.
    scope.launch {
        sheetState.hide()
        onDismiss()
        action()
        // The extension is notified last, after the action. A null message, as from the header,
        // skips the notification.
        if (message != null) callback?.onMenuItemClick(message, song)
    }
}

private fun noOp(rootActions: RootActions) {
}

/**
 * The same list feeds the dialog's names and the lookup by position, so indices always match. If
 * GBK cannot be added, later entries shift together; for example, position 1 then means UTF-16.
 */
private fun showCharsetPicker(rootActions: RootActions, onSelect: (SongEntity2, Charset?) -> Unit, song: SongEntity2) {
    val charsets = ArrayList<Charset>()
    charsets.add(Charsets.UTF_8)
    // GBK may be unavailable on some platforms
    runCatching { charsets.add(Charsets.GBK) }
    charsets.add(Charsets.UTF_16)
    charsets.add(Charsets.ISO_8859_1)
    // Each entry is shown by its Charset name(), and the tapped position selects the Charset that
    // onSelect receives for this song.
    rootActions.showSelectDialog(charsets.map { it.name() }, object : ItemClickCallback {
        override fun onItemClick(dialog: DefaultRootComponent.Dialog, position: Int) {
            onSelect(song, charsets[position])
        }
    })
}
