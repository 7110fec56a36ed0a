/*
 * String lookups that take the string table (Res.string) and give one of its entries.
 */
package com.norvitix.puremusic.strings

import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.dialogMessage
import com.norvitix.puremusic.shared.generated.resources.dialogTitle
import org.jetbrains.compose.resources.StringResource

object AdvancedStrings {
    /** The title of a wait dialog. */
    fun dialogTitle(strings: Res.string): StringResource = strings.dialogTitle

    /** The message of a wait dialog. */
    fun dialogMessage(strings: Res.string): StringResource = strings.dialogMessage
}
