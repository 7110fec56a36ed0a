/*
 * The ten-band equalizer: band centre frequencies (one octave apart), the level range in whole dB
 * and the settings value, which renders itself as an FFmpeg filter chain for mpv's `af` (one
 * `equalizer` peak filter per band that is not flat; empty when off or all flat).
 */
package com.norvitix.puremusic.media.shortcut

object Equalizer {
    val frequencies: List<Int> = listOf(31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000)
    val levelRange: IntRange = -12..12

    data class EqualizerSettings(
        val enabled: Boolean = false,
        val bandLevels: List<Int> = List(frequencies.size) { 0 },
    ) {
        fun isEnabled(): Boolean = enabled

        /** Bands at or above [nyquist] Hz are left out: the file cannot carry them. */
        fun toFilter(nyquist: Int = Int.MAX_VALUE): String {
            if (!enabled) return ""
            return frequencies.zip(bandLevels)
                .filter { (frequency, level) -> level != 0 && frequency < nyquist }
                .joinToString(",") { (frequency, level) -> "equalizer=f=$frequency:t=o:w=1:g=$level" }
        }
    }
}
