/*
 * Stand-in for the maker's com.norvitix.lib.metadata.util charset helpers: the charsets the app
 * names on fleeksoft's Charsets that it does not itself define.
 */
package com.norvitix.lib.metadata.util

import com.fleeksoft.charset.Charsets
import java.nio.charset.Charset

val Charsets.UTF_8: Charset get() = forName("UTF-8")

val Charsets.GBK: Charset get() = forName("GBK")
