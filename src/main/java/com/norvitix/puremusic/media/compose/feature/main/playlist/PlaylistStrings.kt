/*
 * The string lookups the playlist handlers and component call by these names:
 * ResourceIds.StringKeys is Res.string, StringResources.getSuccessMessage(keys) the success
 * message, ResourceStrings.fromResource a string's text outside composition.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.StringResources
import com.norvitix.puremusic.shared.generated.resources.successMessage
import org.jetbrains.compose.resources.StringResource

internal val Res.StringKeys: Res.string get() = Res.string

internal fun StringResources.getSuccessMessage(keys: Res.string): StringResource = Res.string.successMessage

internal fun ResourceStrings.fromResource(resource: StringResource): String = getString(resource)
