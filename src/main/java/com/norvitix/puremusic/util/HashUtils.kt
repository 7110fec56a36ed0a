/*
 * Computes MD5 and SHA-256 digests synchronously through the default cryptography provider and
 * returns each one as text from Hex.toHex.
 */
package com.norvitix.puremusic.util

import dev.whyoleg.cryptography.CryptographyProvider
import dev.whyoleg.cryptography.DelicateCryptographyApi
import dev.whyoleg.cryptography.algorithms.MD5
import dev.whyoleg.cryptography.algorithms.SHA256

object HashUtils {

    fun md5(s: String): String {
        // The string is hashed as its UTF-8 bytes, so equal text always gives an equal digest.
        return md5(s.encodeToByteArray())
    }

    @OptIn(DelicateCryptographyApi::class)
    fun md5(bytes: ByteArray): String {
        val hash = CryptographyProvider.Default.get(MD5).hasher().hashBlocking(bytes)
        return Hex.toHex(hash)
    }

    fun sha256(s: String): String {
        val bytes = CryptographyProvider.Default.get(SHA256).hasher().hashBlocking(s.encodeToByteArray())
        return Hex.toHex(bytes)
    }

}
