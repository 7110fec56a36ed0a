/*
 * Formats a time in epoch milliseconds with a date pattern, in the local time zone.
 */
package com.norvitix.puremusic.media.util

import java.text.SimpleDateFormat
import java.util.Date

fun formatTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern).format(Date(millis))
