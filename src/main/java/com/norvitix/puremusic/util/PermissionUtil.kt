/*
 * The app's permission state as reported to servers: 1 when the permissions it needs are granted.
 * A desktop program needs no runtime permission, so it is always 1.
 */
package com.norvitix.puremusic.util

object PermissionUtil {
    fun getPermissionState(): Int = 1
}
