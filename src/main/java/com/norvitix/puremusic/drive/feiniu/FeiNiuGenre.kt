/*
 * Holds one genre's identifier, name, optional cover id and track count.
 */
package com.norvitix.puremusic.drive.feiniu

data class FeiNiuGenre(
    val guid: String,
    val name: String,
    val coverId: String?,
    val trackCount: Int
)
