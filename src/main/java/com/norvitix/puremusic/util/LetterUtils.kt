/*
 * The index letter a name is sorted and grouped under: its first letter, upper-cased, when that
 * is a Latin letter A-Z, else "#". A name's Latin reading drops the accents of its letters.
 */
package com.norvitix.puremusic.util

object LetterUtils {
    fun sortKey(name: String): String {
        val first = name.trim().firstOrNull()?.uppercaseChar()
        return if (first != null && first in 'A'..'Z') first.toString() else "#"
    }

    /** "/Rock/Live" gives "R": a directory's leading separators are skipped. */
    fun firstLetter(name: String): String = sortKey(name.trimStart('/', '\\'))

    /** "Élan" gives "Elan"; letters with no Latin reading are kept. */
    fun pinyin(name: String): String =
        java.text.Normalizer.normalize(name, java.text.Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")

    fun isValidLetter(letter: String): Boolean = letter.length == 1 && (letter[0] in 'A'..'Z' || letter == "#")
}
