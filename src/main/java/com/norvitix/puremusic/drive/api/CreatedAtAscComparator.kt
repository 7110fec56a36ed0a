/*
 * Orders JSON objects ascending by their created_at strings, which are compared as text rather
 * than parsed as dates.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.songloft.JsonFields
import kotlinx.serialization.json.JsonObject

class CreatedAtAscComparator : Comparator<JsonObject> {
    override fun compare(a: JsonObject, b: JsonObject): Int {
        return compareValues(JsonFields.getString(a, "created_at"), JsonFields.getString(b, "created_at"))
    }
}
