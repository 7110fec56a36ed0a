/*
 * Orders JSON objects descending by their created_at strings, because swapping the arguments to
 * compareValues reverses ascending order.
 */
package com.norvitix.puremusic.drive.api

import com.norvitix.puremusic.drive.songloft.JsonFields
import kotlinx.serialization.json.JsonObject

class CreatedAtDescComparator : Comparator<JsonObject> {
    override fun compare(a: JsonObject, b: JsonObject): Int {
        return compareValues(JsonFields.getString(b, "created_at"), JsonFields.getString(a, "created_at"))
    }
}
