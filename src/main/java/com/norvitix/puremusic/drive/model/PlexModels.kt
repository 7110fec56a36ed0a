/*
 * What plex.tv answers to PlexLoginComponent: the signed-in user (sign_in.json) and the user's
 * servers with their addresses (api/v2/resources). Only the fields the sign-in reads.
 */
package com.norvitix.puremusic.drive.model

import kotlinx.serialization.Serializable

@Serializable
data class PlexLoginResponse(val user: PlexUser)

@Serializable
data class PlexUser(val id: Long, val authToken: String)

@Serializable
data class PlexResource(val name: String, val accessToken: String? = null, val connections: List<PlexConnection>? = null)

@Serializable
data class PlexConnection(val uri: String)
