/*
 * Stand-in for the URL parser MpvPlayer2 imports (package `url`; the library is not to be had).
 * It splits a scheme off a URL and decodes the path of a file: URL; a plain file path (also a
 * Windows one such as C:\music\a.mp3) has no scheme and is handed back unchanged.
 */
package url

import java.net.URI

object UrlParser {
    private val schemePattern = Regex("^([A-Za-z][A-Za-z0-9+.-]+):")

    fun parse(text: String): ParsedUrl = ParsedUrl(text, schemePattern.find(text)?.groupValues?.get(1)?.lowercase())

    class ParsedUrl(private val text: String, private val scheme: String?) {
        fun scheme(): String? = scheme

        fun path(): String = try {
            URI(text).path ?: text.removePrefix("file://")
        } catch (e: Exception) {
            text.removePrefix("file://")
        }

        override fun toString(): String = text
    }
}
