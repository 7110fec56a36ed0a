/*
 * Subsonic API authentication as query parameters: the user name, a fresh random salt and
 * t = md5(password + salt), plus the API version, the client name and JSON replies.
 */
package com.norvitix.puremusic.drive.auth

import com.norvitix.lib.driver.model.WebDAVToken
import io.ktor.http.encodeURLParameter
import java.security.MessageDigest
import java.security.SecureRandom

object SubsonicAuth {

    private val random = SecureRandom()

    fun buildAuthParams(credentials: WebDAVToken): String {
        val salt = ByteArray(6).also { random.nextBytes(it) }.toHex()
        val token = MessageDigest.getInstance("MD5").digest((credentials.pwd + salt).encodeToByteArray()).toHex()
        return "u=${credentials.username.encodeURLParameter()}&t=$token&s=$salt&v=1.16.1&c=puremusic&f=json"
    }

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
