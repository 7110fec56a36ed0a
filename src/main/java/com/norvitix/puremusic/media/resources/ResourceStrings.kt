/*
 * Reads a string resource outside composition (toasts, log lines, option labels, dialog titles):
 * the text for the system locale, with %1$s-style arguments filled in. It blocks the calling
 * thread for the short read of one entry from the classpath.
 */
package com.norvitix.puremusic.media.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString as loadString

object ResourceStrings {
    fun getString(resource: StringResource, vararg formatArgs: Any): String =
        runBlocking { loadString(resource, *formatArgs) }
}
