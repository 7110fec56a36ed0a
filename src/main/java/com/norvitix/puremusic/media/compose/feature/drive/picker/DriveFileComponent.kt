/*
 * The component behind DriveFileScreen, the drive file picker: it lists the added drive folders;
 * tapping one opens its listing to pick there (RootActions.requestDriveUpload): a picked file is
 * downloaded into the downloads folder, a picked directory (Confirm) receives the local file
 * uploadHint (handleFile), before the picker closes.
 */
package com.norvitix.puremusic.media.compose.feature.drive.picker

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.compose.feature.downloads.DownloadStore
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.repository.FolderRepository
import com.norvitix.puremusic.util.IdGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DriveFileComponent(
    componentContext: ComponentContext,
    private val root: RootActions,
    private val uploadHint: String? = null,
) : ComponentContext by componentContext {

    /** One added drive folder, shown by its name and path. */
    class DriveFileItem(val folder: Folder) {
        fun name(): String = folder.name
        fun path(): String = folder.path
        fun file(): SimpleDriveFile = SimpleDriveFile(folder.name, 0, 0, 0, "", folder.path, true, folder.id.toString(), null, null)
    }

    /** What the picker's result handling needs: the root, to report and to close the picker, and the file to upload. */
    class PickerState(val root: RootActions, val uploadHint: String? = null) {
        /** Closes the picker: the listing page over it and the picker itself. */
        fun close() {
            root.navigateBack()
            root.navigateBack()
        }
    }

    private val list = MutableValue<List<DriveFileItem>>(emptyList())
    val items: Value<List<DriveFileItem>> = list
    private val pickerState = PickerState(root, uploadHint)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        scope.launch { list.value = FolderRepository.getFolders().filter { it.isRemote }.map(::DriveFileItem) }
    }

    fun state(): PickerState = pickerState

    fun onItemClick(item: DriveFileItem) {
        root.requestDriveUpload(item.folder.id, item.file(), item.folder.driveType, uploadHint, false, DriveFileClickHandler(this, item))
    }

    companion object {
        /** Downloads [chosen], a file of the drive folder [drive], or uploads the state's file into [chosen], a directory. */
        fun handleFile(state: PickerState, drive: SimpleDriveFile, chosen: SimpleDriveFile) {
            if (chosen.isDirectory) {
                state.uploadHint?.let { state.root.startDriveUpload(drive.fileId.toLong(), chosen, 0, it, false) }
                return
            }
            CoroutineScope(Dispatchers.Main).launch {
                runCatching {
                    val folder = FolderRepository.getFolder(drive.fileId.toLong()) ?: error("folder ${drive.fileId}")
                    val path = chosen.filePath ?: chosen.fileId
                    DownloadStore.fetch(folder, path, IdGenerator.stableId("drive", folder.id, path), chosen.fileName.substringBeforeLast('.'))
                }.onSuccess { state.root.showMessage(it.path) }.onFailure { state.root.showMessage(it.message ?: it.toString()) }
            }
        }
    }
}
