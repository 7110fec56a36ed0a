/*
 * The remote config as the config server sends it: a version, its update time and the values.
 */
package com.norvitix.puremusic.util

import kotlinx.serialization.Serializable

@Serializable
data class ServerConfig(val version: Int, val updateTime: Long, val configs: Map<String, String>? = null)
