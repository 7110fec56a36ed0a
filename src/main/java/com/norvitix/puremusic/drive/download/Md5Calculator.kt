/*
 * Computes a file's MD5 digest as a hex string by streaming the file through the default
 * cryptography provider's MD5 hasher, closing the source even when hashing throws.
 */
package com.norvitix.puremusic.drive.download

import com.norvitix.lib.driver.util.IMD5
import com.norvitix.puremusic.util.Hex
import dev.whyoleg.cryptography.CryptographyProvider
import dev.whyoleg.cryptography.DelicateCryptographyApi
import dev.whyoleg.cryptography.algorithms.MD5
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

class Md5Calculator: IMD5 {

    @OptIn(DelicateCryptographyApi::class)
    override suspend fun md5(path: String): String? {
        val source = SystemFileSystem.source(Path(path))
        try {
            val digest = CryptographyProvider.Default.get(MD5).hasher()
                .hash(source)
            return Hex.toHex(digest.toByteArray())
        } finally {
            source.close()
        }
    }
}
