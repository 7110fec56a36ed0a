/*
 * Acts as a callback that hands a chosen drive file to DriveFileComponent.handleFile and then
 * closes the picker.
 */
package com.norvitix.puremusic.media.compose.feature.drive.picker

import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.puremusic.media.compose.feature.root.Consumer

class DriveFileClickHandler internal constructor(
    private val component: DriveFileComponent,
    private val item: DriveFileComponent.DriveFileItem,
) : Consumer<SimpleDriveFile> {
    override fun accept(t: SimpleDriveFile) {
        DriveFileComponent.handleFile(component.state(), item.file(), t)
        // Closing runs only after handleFile returns.
        component.state().close()
    }
}
