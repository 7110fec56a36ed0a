/*
 * Renders a settings page that lists header rows and songs from a SettingViewModel, with a toolbar
 * holding an overflow menu and a sort menu. SettingsContent subscribes to the view model's state
 * and hands it, along with the list state and backdrop supplied by ActionButton3, to SettingsPane.
 * SettingsPane lays out the list, the selection bars, the index side bar, the shuffle button and
 * the scroll-to-playing handling. The selection flags in the model line up by index with the
 * items, so selection callbacks, queueing and scrolling all work with item positions. The toolbar
 * menus write to AppPreferences or start background tag re-reads, and then rely on the view
 * model's reload or the playback service to refresh what is shown.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.drive.DriveClient
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_folder
import com.norvitix.puremusic.shared.generated.resources.ic_more_menu
import com.norvitix.puremusic.shared.generated.resources.ic_shuffle
import com.norvitix.puremusic.shared.generated.resources.ic_sort
import com.norvitix.puremusic.shared.generated.resources.reread_tags
import com.norvitix.puremusic.shared.generated.resources.reread_tags_started
import com.norvitix.puremusic.shared.generated.resources.sort_by_date_added
import com.norvitix.puremusic.shared.generated.resources.sort_by_date_added_desc
import com.norvitix.puremusic.shared.generated.resources.sort_by_file_name
import com.norvitix.puremusic.shared.generated.resources.sort_by_file_name_desc
import com.norvitix.puremusic.shared.generated.resources.sort_by_title
import com.norvitix.puremusic.shared.generated.resources.sort_by_title_desc
import com.norvitix.puremusic.media.compose.feature.main.list.item.MenuItemText
import com.norvitix.puremusic.media.compose.feature.main.list.item.SongItem
import com.norvitix.puremusic.media.compose.feature.main.list.item.rememberScrollbarSettings
import com.norvitix.puremusic.media.compose.local.LocalAppConfig
import com.norvitix.puremusic.media.compose.ui.Shapes
import com.norvitix.puremusic.media.compose.ui.Dimens
import com.norvitix.puremusic.media.compose.ui.SettingsCallback
import com.norvitix.puremusic.media.compose.ui.applyScrollToPlay
import com.norvitix.puremusic.media.compose.backdrop.ActionButton3
import com.norvitix.puremusic.media.compose.widget.AppDropdownMenu
import com.norvitix.puremusic.media.compose.backdrop.LoadingIcon
import com.norvitix.puremusic.media.compose.widget.IndexSideBar
import com.norvitix.puremusic.media.compose.widget.SelectionBottomBar
import com.norvitix.puremusic.media.compose.backdrop.SelectionState
import com.norvitix.puremusic.media.compose.widget.SelectionHost as SelectionTopBar
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.playback.Analytics as MediaController
import com.norvitix.puremusic.media.shortcut.AppPreferences
import com.norvitix.puremusic.media.resources.ResourceStrings.getString as resolveString
import com.norvitix.puremusic.media.util.showToast
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.util.CurrentSong
import com.norvitix.puremusic.util.loadSong
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import my.nanihadesuka.compose.LazyColumnScrollbar
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.endInset
import com.norvitix.puremusic.media.compose.common.startInset
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.ui.clickableItem
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding

@Composable
fun SettingsContent(
    settingState: SettingState,
) {
    // Only a SettingViewModel is rendered; any other SettingState draws nothing, because the pane
    // needs its navigator, selection and subscribable values.
    if (settingState is SettingViewModel) {
        // subscribeAsState turns the Decompose value into Compose State, so the pane recomposes
        // whenever the items or selection flags change.
        val model = settingState.state.subscribeAsState()
        val placeholder = Shapes.solidColorPainter
        val selection = settingState.selection
        val backdropDisabled = LocalAppConfig.current.backdropDisabled
        val statusBarHeight = statusBarHeight()
        val listState = rememberLazyListState()
        // ActionButton3 receives the back action (popping the navigator), the title and this list
        // state. Its content lambda supplies the list state and backdrop that the pane actually
        // uses.
        ActionButton3(
            { settingState.navigator.pop() },
            settingState.title,
            listState,
            actions = { _, _, _, _, _ ->
                ToolbarMenu(settingState)
                SortMenu(settingState)
            },
        ) { state, backdrop ->
            SettingsPane(
                backdropDisabled = backdropDisabled,
                selection = selection,
                settings = settingState,
                statusBarHeight = statusBarHeight,
                model = model,
                placeholder = placeholder,
                listState = state,
                backdrop = backdrop,
            )
        }
    }
}

@Composable
private fun SettingsPane(
    backdropDisabled: Boolean,
    selection: SelectionState,
    settings: SettingViewModel,
    statusBarHeight: Dp,
    model: State<SettingState.Model>,
    placeholder: Painter,
    listState: LazyListState,
    backdrop: LayerBackdrop,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Without the backdrop the selection toolbar sits above the list instead of floating over it
        if (backdropDisabled) {
            SelectionTopBar(selection)
        }
        // The weighted Box takes whatever height is left after the optional top bar, so every
        // overlay below aligns against the list area only.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            val selecting = selection.isActive.subscribeAsState()
            val scope = rememberCoroutineScope()
            val showIndexBar = settings.showIndexBar.subscribeAsState()
            // Song rows get 6 dp of end padding only while the index side bar is visible, so they
            // leave room for it.
            val endPadding = if (showIndexBar.value) 6.dp else 0.dp
            val bottomSpace = 20.dp
            // With the backdrop on, the list scrolls under the status bar and toolbar. Its top
            // padding is therefore statusBarHeight + TopBarHeight, with side padding from
            // start/endContentPadding. Without the backdrop, only bottom padding is needed. The
            // bottom is always LocalBottomPadding plus 20 dp, so the last row can scroll clear
            // of the bottom bars.
            val contentPadding = if (backdropDisabled) {
                PaddingValues(bottom = LocalBottomPadding.current + bottomSpace)
            } else {
                PaddingValues(
                    startInset(),
                    statusBarHeight + TopBarHeight,
                    endInset(),
                    LocalBottomPadding.current + bottomSpace,
                )
            }
            val listModifier = if (backdropDisabled) {
                Modifier.fillMaxSize()
            } else {
                // layerBackdrop records the list's drawing into the backdrop layer passed in from
                // ActionButton3; the plain modifier skips that recording.
                Modifier.fillMaxSize().layerBackdrop(backdrop)
            }
            LazyColumnScrollbar(
                listState,
                settings = rememberScrollbarSettings(!showIndexBar.value),
            ) {
                LazyColumn(listModifier, listState, contentPadding) {
                    val items = model.value.items
                    // The index from itemsIndexed is used both as the list position and as the key
                    // into selections, so selections must match items in length and order.
                    itemsIndexed(items) { index, item ->
                        when (item) {
                            is SettingViewModel.Header -> {
                                // Header taps are delegated to the view model, which decides what
                                // the header opens.
                                SettingHeaderItem(item.title, item.subtitle) {
                                    settings.onHeaderClick(item)
                                }
                            }
                            is Song2 -> {
                                // The subtitle puts the display info on one line and the file path
                                // on the next.
                                val subtitle = item.subtitle + "\n" + item.entity.path
                                // The row's selected flag is read from selections at the same
                                // index as the item. The selection callbacks also pass that index
                                // back to SelectionState.
                                SongItem(
                                    item,
                                    subtitle,
                                    selecting.value,
                                    model.value.selections[index],
                                    settings.navigator,
                                    placeholder,
                                    settings.scope,
                                    endPadding,
                                    { MediaController.playNext(item) },
                                    item.isAvailable,
                                    onSelectedChange = { selected -> selection.setSelected(index, selected) },
                                    onLongClick = { selection.startSelection(index) },
                                    onClick = {
                                        if (selecting.value) {
                                            selection.toggle(index)
                                        } else {
                                            settings.play(item)
                                        }
                                    },
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
            // With the backdrop on, the selection bar floats just below the status bar and toolbar
            // instead of sitting above the list.
            if (!backdropDisabled) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = statusBarHeight + TopBarHeight),
                ) {
                    SelectionTopBar(selection)
                }
            }
            // While the loading flag is true, ErrorContent is drawn centred over the list.
            val loading = settings.loading.subscribeAsState()
            if (loading.value) {
                LoadingIcon(Modifier.align(Alignment.Center))
            }
            SelectionBottomBar(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = LocalBottomPadding.current),
                selection,
                { settings.selectAll() },
                {
                    // Keeps the items whose selection flag is true and then drops everything that
                    // is not a Song2, so selected headers are ignored. For example, items [Header,
                    // A, B] with flags [true, false, true] yield [B].
                    val selected = settings.state.value.items.filterIndexed { index, _ ->
                        settings.state.value.selections[index].value
                    }.filterIsInstance<Song2>()
                    // Nothing is sent to the queue when no songs remain after filtering.
                    if (selected.isNotEmpty()) {
                        MediaController.addToQueue(selected)
                    }
                },
            )
            // The side bar and its letters are composed only while showIndexBar is true.
            if (showIndexBar.value) {
                val indexLetters by settings.indexLetters.subscribeAsState()
                IndexSideBar(
                    indexLetters,
                    { letter ->
                        val position = settings.indexPositions[letter]
                        // A letter with no recorded position is ignored. Otherwise the list jumps
                        // to that item without animation, on the composition's coroutine scope.
                        if (position != null) {
                            scope.launch { listState.scrollToItem(position) }
                        }
                    },
                    Modifier
                        .align(Alignment.CenterEnd)
                        .then(
                            if (backdropDisabled) Modifier
                            else Modifier.padding(top = statusBarHeight + TopBarHeight)
                        ),
                )
            }
            // The shuffle button plays every song the view model holds, with the shuffle flag set
            // to true and the view model's play context.
            if (AppPreferences.shuffleButtonEnabled) {
                FloatingActionButton(
                    onClick = { MediaController.playSongs(settings.allSongs, 0, shuffle = true) },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = bottomSpace + LocalBottomPadding.current),
                    containerColor = MaterialTheme.colorScheme.primary,
                ) {
                    Icon(painterResource(Res.drawable.ic_shuffle), null)
                }
            }
            // Each locate event scrolls the list to the song currently held by the playback
            // service.
            applyScrollToPlay(
                settings.locateEvents,
                object : SettingsCallback {
                    override fun onScrollToPlay() {
                        // If the service instance is null or holds CurrentSong.emptySong, the
                        // index stays at -1 and nothing scrolls.
                        val current = MediaController.currentSong()
                        val index = if (current != CurrentSong.emptySong()) {
                            // Matching is by entity id and takes the first hit. The resulting
                            // index counts header rows as well, so it is a valid lazy-list
                            // position.
                            settings.state.value.items.indexOfFirst {
                                it is Song2 && it.entity.id == current.entity.id
                            }
                        } else {
                            -1
                        }
                        if (index >= 0) {
                            scope.launch { listState.scrollToItem(index) }
                        }
                    }
                },
            )
        }
    }
}

/**
 * Shows an overflow icon whose dropdown has a single "reread tags" entry. Clicking that entry
 * starts a background pass that reloads each listed song whose drive allows metadata reading and
 * pushes the result to the playback service's song updater. A toast is shown at once. The tint and
 * an optional fixed icon size can be overridden; the size modifier is added only when a size is
 * given.
 */
@OptIn(DelicateCoroutinesApi::class)
@Composable
fun ToolbarMenu(
    settings: SettingViewModel,
    tint: Color = MaterialTheme.typography.titleMedium.color,
    size: Dp? = null,
) {
    Box {
        // The expanded flag is remembered per composition. The icon click sets it, and the
        // dropdown's dismiss or an item click clears it.
        var expanded by remember { mutableStateOf(false) }
        Icon(
            painterResource(Res.drawable.ic_more_menu),
            null,
            Modifier
                .clickableItem { expanded = true }
                .padding(8.dp)
                .then(if (size != null) Modifier.size(size) else Modifier),
            tint,
        )
        AppDropdownMenu(expanded, { expanded = false }) {
            // The option list is rebuilt each time the menu content composes. A click picks its
            // action by comparing the option text with rereadText.
            val options = ArrayList<String>()
            val rereadText = stringResource(Res.string.reread_tags)
            options.add(rereadText)
            options.forEachIndexed { index, text ->
                DropdownMenuItem(
                    text = { MenuItemText(text, false) },
                    onClick = {
                        expanded = false
                        if (options[index] == rereadText) {
                            // The songs are collected before the coroutine starts, so the loop
                            // works on the items shown at click time, even if the list later
                            // reloads.
                            val songs = settings.state.value.items.filterIsInstance<Song2>()
                            // Re-read tags from the drive for every song and refresh the ones the player holds
                            GlobalScope.launch(Dispatchers.Default) {
                                for (song in songs) {
                                    val entity = song.entity
                                    // The drive client is chosen per song by its driveType. Songs
                                    // whose read flag fails DriveClient.canReadMetadata are
                                    // skipped.
                                    val client = DriveRegistry.get(entity.driveType)
                                    val flag = client.getReadMetadataFlag(entity)
                                    if (DriveClient.canReadMetadata(flag)) {
                                        // The song is stored with its new tags and the lists
                                        // and the player are told.
                                        loadSong(entity)
                                    }
                                }
                            }
                            // The toast appears as soon as the coroutine is launched, before any
                            // song has been processed.
                            showToast(resolveString(Res.string.reread_tags_started))
                        }
                    },
                )
            }
        }
    }
}

/**
 * Shows a sort icon whose dropdown lists six orderings and highlights the current one. A choice
 * writes the matching stored mode to AppPreferences.sortMode and asks the view model to reload,
 * which reorders the list. The tint and an optional fixed size work as in ToolbarMenu.
 */
@Composable
private fun SortMenu(
    settings: SettingViewModel,
    tint: Color = MaterialTheme.colorScheme.onBackground,
    size: Dp? = null,
) {
    Box {
        var expanded by remember { mutableStateOf(false) }
        Icon(
            painterResource(Res.drawable.ic_sort),
            null,
            Modifier
                .clickableItem { expanded = true }
                .padding(8.dp)
                .then(if (size != null) Modifier.size(size) else Modifier),
            tint,
        )
        AppDropdownMenu(expanded, { expanded = false }) {
            val options = ArrayList<String>()
            options.add(stringResource(Res.string.sort_by_title))
            options.add(stringResource(Res.string.sort_by_title_desc))
            options.add(stringResource(Res.string.sort_by_date_added))
            options.add(stringResource(Res.string.sort_by_date_added_desc))
            options.add(stringResource(Res.string.sort_by_file_name))
            options.add(stringResource(Res.string.sort_by_file_name_desc))
            // Stored sort modes skip 2, so they are mapped to menu positions
            val selectedIndex = when (AppPreferences.sortMode) {
                0 -> 0
                1 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                else -> 0
            }
            // A click closes the menu, converts the position back to the stored mode, and then
            // calls settings.reload(). For example, tapping the fourth option (index 3) stores 4,
            // which the mapping above turns back into index 3 when the menu reopens.
            options.forEachIndexed { index, text ->
                DropdownMenuItem(
                    text = { MenuItemText(text, index == selectedIndex) },
                    onClick = {
                        expanded = false
                        AppPreferences.sortMode = when (index) {
                            0 -> 0
                            1 -> 1
                            2 -> 3
                            3 -> 4
                            4 -> 5
                            5 -> 6
                            else -> 0
                        }
                        settings.reload()
                    },
                )
            }
        }
    }
}

/**
 * Scans linearly and compares entity ids, returning the first match. It returns -1 for an empty
 * list or when no song shares the id.
 */
fun indexOfSong(songs: List<Song2>, song: Song2): Int {
    val size = songs.size
    for (i in 0 until size) {
        if (songs[i].entity.id == song.entity.id) {
            return i
        }
    }
    return -1
}

@Composable
fun SettingHeaderItem(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // The whole row is clickable and fills the width, with 12 dp of vertical padding around a
    // folder icon and two text lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .clickableItem { onClick() }
            .padding(top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The folder icon is 45 dp and tinted with the bodyMedium text colour.
        Icon(
            painterResource(Res.drawable.ic_folder),
            null,
            Modifier.padding(start = 14.dp).size(45.dp),
            MaterialTheme.typography.bodyMedium.color,
        )
        // The weight lets the text column take the remaining width, so the one-line title and the
        // subtitle of up to two lines are ellipsized instead of overflowing.
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 14.dp).weight(1f),
        ) {
            Text(
                title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                subtitle,
                modifier = Modifier.padding(top = Dimens.textSpacing),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
