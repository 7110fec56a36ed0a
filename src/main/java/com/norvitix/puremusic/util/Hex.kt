/*
 * Lower-case hexadecimal text of bytes, two digits a byte.
 */
package com.norvitix.puremusic.util

object Hex {
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
