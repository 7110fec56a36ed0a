/*
 * Clears the component's loading flag by setting it to false.
 */
package com.norvitix.puremusic.media.compose.feature.cloud.folder

class ResetFlagAction(
    private val component: CloudFolderComponent,
) {

    suspend operator fun invoke() {
        component.loading.value = false
    }

}
