/*
 * Stand-in for the maker's com.norvitix.lib.driver.util.IMD5: computes a file's MD5 as hex.
 */
package com.norvitix.lib.driver.util

interface IMD5 {
    suspend fun md5(path: String): String?
}
