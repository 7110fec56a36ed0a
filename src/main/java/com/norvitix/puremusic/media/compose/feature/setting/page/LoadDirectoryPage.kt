/*
 * Fetches one page of the directory at viewModel.path. It returns the api together with the page
 * so the caller can pass that api back for the next page instead of rebuilding it.
 */
package com.norvitix.puremusic.media.compose.feature.setting.page

import com.norvitix.puremusic.drive.api.DriveApi
import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.media.cloud.CloudServices

internal suspend fun loadDirectoryPage(source: DriveApi?, viewModel: SelectionViewModel, pageSize: Int, cursor: String): Pair<DriveApi, DriveApi.DirectoryPage> {
    // An api is built only after checking that the folder exists, is remote and has a source that
    // supports browsing; any of these failing throws IllegalStateException.
    val api = source ?: run {
        val folder = CloudServices.getDriveRepository().getFolder(viewModel.folderId)
            ?: throw IllegalStateException("Media source not found")
        if (!folder.isRemote || !DriveRegistry.forSource(folder.driveType).isSupportFileBrowse(true)) {
            throw IllegalStateException("Folder browsing is not supported by this media source")
        }
        DriveApi.forFolder(viewModel.folderId, folder.driveType)
    }
    // getOrThrow rethrows a failed listing. A null nextCursor passes the check below and marks the
    // last page.
    val page = api.listPage(viewModel.path, pageSize, cursor, 100).getOrThrow()
    // A page that hands back the same cursor would make paging repeat itself.
    if (page.nextCursor != null && page.nextCursor == cursor) {
        throw IllegalStateException("Directory page cursor did not advance")
    }
    return api to page
}
