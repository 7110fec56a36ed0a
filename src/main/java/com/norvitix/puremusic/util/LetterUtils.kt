/*
 * The index letter a name is sorted and grouped under: its first letter, upper-cased, when that
 * is a Latin letter A-Z, else "#".
 */
package com.norvitix.puremusic.util

object LetterUtils {
    fun sortKey(name: String): String {
        val first = name.trim().firstOrNull()?.uppercaseChar()
        return if (first != null && first in 'A'..'Z') first.toString() else "#"
    }
}
