/*
 * Lyric text parsing. LRC lines carry one or more [mm:ss.xx] tags; enhanced LRC adds <mm:ss.xx>
 * word tags. A line's end is the next line's start; a line whose time equals the previous line's
 * is that line's translation. Files are read as UTF-8, or by their byte-order mark, or as GBK when
 * they are not valid UTF-8.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.media.compose.backdrop.TimedLyric
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

object LyricUtils {

    private val lineTag = Regex("""\[(\d{1,3}):(\d{1,2})(?:[.:](\d{1,3}))?]""")
    private val wordTag = Regex("""<(\d{1,3}):(\d{1,2})(?:[.:](\d{1,3}))?>""")
    private val leadingTags = Regex("""^(\s*\[(\d{1,3}):(\d{1,2})(?:[.:](\d{1,3}))?])+""")
    private val otherTag = Regex("""\[[a-zA-Z#]+:[^\]]*]""")

    fun isLrcFormat(text: String): Boolean = lineTag.containsMatchIn(text)

    fun isEnhancedFormat(text: String): Boolean = wordTag.containsMatchIn(text)

    /** The text without time tags, word tags and [ar:…]-style header tags. */
    fun cleanText(text: String): String =
        text.replace(lineTag, "").replace(wordTag, "").replace(otherTag, "").trim()

    /** Parses lines[index] (= line); it ends where the next timed line starts. */
    fun parseLrcLine(line: String, index: Int, lines: List<String>): TimedLyric? {
        val start = startOf(line, lineTag) ?: return null
        return TimedLyric(cleanText(line), null, start, nextStart(lines, index, start))
    }

    /** Like parseLrcLine for a line with word tags; a line without a line tag starts at its first word. */
    fun parseEnhancedLine(lines: List<String>, index: Int, line: String): TimedLyric? {
        val start = startOf(line, lineTag) ?: startOf(line, wordTag) ?: return null
        return TimedLyric(cleanText(line), null, start, nextStart(lines, index, start))
    }

    /** LRC text, or (for .txt files) plain lines without times; null when nothing is found. */
    fun parse(text: String?, suffix: String): List<TimedLyric>? {
        if (text.isNullOrBlank()) return null
        parseLrc(text)?.let { return it }
        if (!suffix.trimStart('.').equals("txt", ignoreCase = true)) return null
        return text.lines().map { it.trim() }.filter { it.isNotEmpty() }
            .map { TimedLyric(it, null, 0L, null) }.ifEmpty { null }
    }

    fun parseLrc(text: String?): List<TimedLyric>? {
        if (text.isNullOrBlank()) return null
        // A line may carry several tags ("[00:10][01:20]chorus"): one entry per tag.
        val timed = text.lines().flatMap { raw ->
            val tags = leadingTags.find(raw)?.value ?: return@flatMap emptyList()
            val words = cleanText(raw)
            lineTag.findAll(tags).map { millis(it) to words }.toList()
        }.sortedBy { it.first }
        if (timed.isEmpty()) return null
        val result = ArrayList<TimedLyric>()
        for ((start, words) in timed) {
            val last = result.lastOrNull()
            if (last != null && last.startMillis == start && last.translation == null && words.isNotEmpty()) {
                result[result.size - 1] = last.copy(translation = words)
            } else {
                result.add(TimedLyric(words, null, start, null))
            }
        }
        for (i in 0 until result.size - 1) {
            result[i] = result[i].copy(endMillis = result[i + 1].startMillis)
        }
        return result
    }

    fun readTextFile(path: String): String? {
        val file = File(path)
        if (!file.isFile) return null
        val bytes = file.readBytes()
        return when {
            bytes.startsWith(0xEF, 0xBB, 0xBF) -> String(bytes, 3, bytes.size - 3, Charsets.UTF_8)
            bytes.startsWith(0xFF, 0xFE) -> String(bytes, 2, bytes.size - 2, Charsets.UTF_16LE)
            bytes.startsWith(0xFE, 0xFF) -> String(bytes, 2, bytes.size - 2, Charsets.UTF_16BE)
            else -> decodeStrict(bytes, Charsets.UTF_8) ?: String(bytes, Charset.forName("GBK"))
        }
    }

    fun readLyricFile(path: String): String? = File(path).takeIf { it.isFile }?.readText()

    private fun startOf(line: String, tag: Regex): Long? = tag.find(line)?.let(::millis)

    private fun nextStart(lines: List<String>, index: Int, start: Long): Long? =
        lines.drop(index + 1).firstNotNullOfOrNull { (startOf(it, lineTag) ?: startOf(it, wordTag))?.takeIf { t -> t != start } }
            ?.takeIf { it > start }

    private fun millis(match: MatchResult): Long {
        val (min, sec, frac) = match.destructured
        val fraction = when (frac.length) {
            0 -> 0L
            1 -> frac.toLong() * 100
            2 -> frac.toLong() * 10
            else -> frac.toLong()
        }
        return min.toLong() * 60_000 + sec.toLong() * 1000 + fraction
    }

    private fun ByteArray.startsWith(vararg prefix: Int): Boolean =
        size >= prefix.size && prefix.indices.all { this[it] == prefix[it].toByte() }

    private fun decodeStrict(bytes: ByteArray, charset: Charset): String? = try {
        charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString()
    } catch (e: CharacterCodingException) {
        null
    }
}
