/*
 * Translates numeric sort types into the sort and order query parameters used by song listing
 * requests.
 */
package com.norvitix.puremusic.drive.api

object SortUtil {
    /** Maps a sort type to the "sort" and "order" query parameters. */
    @JvmStatic
    fun sortParams(sortType: Int, preferPosition: Boolean): Map<String, String> {
        // Unlisted types, including 2, fall back to title ascending; type 12 sorts by position
        // only when preferPosition is true, and type 5 gives sort=added_at, order=asc.
        val pair = when (sortType) {
            1 -> "year" to "desc"
            3 -> "added_at" to "desc"
            4 -> "file_modified_at" to "desc"
            5 -> "added_at" to "asc"
            6 -> "file_modified_at" to "asc"
            7 -> "position" to "asc"
            12 -> if (preferPosition) "position" to "asc" else "title" to "asc"
            13, 14 -> "year" to "asc"
            else -> "title" to "asc"
        }
        return mapOf("sort" to pair.first, "order" to pair.second)
    }

}
