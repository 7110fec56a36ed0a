/*
 * Orders JSON objects by name without regard to case, lowercasing both names first so that "abc"
 * and "ABC" compare equal.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.songloft.JsonFields
import kotlinx.serialization.json.JsonObject

class NameComparator : Comparator<JsonObject> {
    override fun compare(a: JsonObject, b: JsonObject): Int {
        val na = JsonFields.getString(a, "name").lowercase()
        val nb = JsonFields.getString(b, "name").lowercase()
        return compareValues(na, nb)
    }
}
