/*
 * Names a string resource by its key, e.g. for menu entries that are matched by key when clicked.
 */
package com.norvitix.puremusic.media.res

import org.jetbrains.compose.resources.StringResource

object ResourceKeys {
    fun keyOf(resource: StringResource): String = resource.key
}
