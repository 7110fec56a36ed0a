/*
 * Builds a suspend block from the result of resolving a drive file. It does no work when called;
 * it only runs once a caller launches the block in a coroutine scope.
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
internal fun driveFileDownloadLambda(
    result: Result<SimpleDriveFile>,
    viewModel: SearchComponent,
    folder: Folder
): suspend CoroutineScope.() -> Unit = {
    if (result.isSuccess)
    {
        // getOrThrow cannot throw here because isSuccess was checked first. The folder supplies
        // the id, path and account id that the upload call needs.
        viewModel.rootComponent.uploadDriveFile(folder.id, result.getOrThrow(), folder.path, folder.accountId)
    }
    else
    {
        // The failure's exception is dropped, and only the generic upload_failed text is shown.
        ToastUtil.show(ResourceStrings.getString(StringKeys.upload_failed))
    }
}
