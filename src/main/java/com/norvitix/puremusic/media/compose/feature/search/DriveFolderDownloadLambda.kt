/*
 * Has the same body as driveFileDownloadLambda. It returns a suspend block that does nothing until
 * it is launched, then routes the resolved result to an upload or to a toast.
 */
package com.norvitix.puremusic.media.compose.feature.search

import com.norvitix.lib.driver.model.SimpleDriveFile
import com.norvitix.puremusic.db.model.Folder
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.Res.string as StringKeys
import com.norvitix.puremusic.shared.generated.resources.upload_failed
import kotlinx.coroutines.CoroutineScope

// Hands the resolved drive file to the root component, or shows a failure toast.
internal fun driveFolderDownloadLambda(
    result: Result<SimpleDriveFile>,
    viewModel: SearchComponent,
    folder: Folder
): suspend CoroutineScope.() -> Unit = {
    if (result.isSuccess)
    {
        // Reaches this line only after isSuccess, so getOrThrow returns the file. The folder's id,
        // path and account id go with it to the root component.
        viewModel.rootComponent.uploadDriveFile(folder.id, result.getOrThrow(), folder.path, folder.accountId)
    }
    else
    {
        // The exception inside the result is discarded, and the user sees only the upload_failed
        // string.
        ToastUtil.show(ResourceStrings.getString(StringKeys.upload_failed))
    }
}
