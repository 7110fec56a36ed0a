/*
 * Wraps an mpv-based player whose options are fixed at creation by a factory, and drives it
 * through property and command calls. Volume maps a stereo pair onto mpv's single 0–100 volume.
 * The equalizer is one labelled audio filter, added, replaced or removed only when its rendered
 * string changes; it leaves out the bands above the loaded file's Nyquist frequency. The playback
 * settings gapless, output mode, skip silence and fade in become options and filters at creation (fade out once
 * the file, and so its length, is loaded), and the request headers of a drive song (its password)
 * go with the stream's HTTP request.
 */
package com.norvitix.puremusic.player

import com.norvitix.puremusic.media.shortcut.AppSettings
import com.norvitix.puremusic.media.shortcut.Equalizer

/**
 * 基于 libmpv 的播放器，通过音频滤镜链上的 `@puremusic-eq` 接入均衡器。
 */
class MpvPlayer private constructor(context: Any, options: Map<String, String>) :
    MpvPlayer2(context, options) {

    /**
     * Filter string last sent. It starts empty, so an equalizer that first renders to an empty
     * string sends no command at all.
     */
    private var lastFilter: String = ""

    override fun setVolume(left: Float, right: Float) {
        // Averages both channels, clamps to 0..1 and scales. For example, left 1.0 and right 0.5
        // give 0.75, which is sent as 75.0.
        setProperty("volume", ((left + right) / 2f).coerceIn(0f, 1f) * 100.0)
    }

    /**
     * 把 [settings] 渲染成 FFmpeg 滤镜串挂到 `@puremusic-eq` 上。设计为幂等：相同滤镜串不会重复发命令。
     *
     * - 滤镜串为空：`af remove @puremusic-eq`。
     * - 否则：`af add @puremusic-eq:lavfi=[<filter>]`。
     */
    fun setEqualizer(settings: Equalizer.EqualizerSettings) {
        // Until a file is loaded its sample rate is not known; the player applies it once loaded.
        val sampleRate = getProperty("current-tracks/audio/demux-samplerate")?.toIntOrNull() ?: return
        val filter = settings.toFilter(sampleRate / 2)
        if (filter == lastFilter) return
        val label = "@puremusic-eq"
        if (filter.isEmpty()) {
            command("af", "remove", label)
        } else {
            command("af", "add", "$label:lavfi=[$filter]")
        }
        lastFilter = filter
    }

    /** With "fade in and out" on, the last second of the loaded file fades out. */
    fun fadeOut() {
        val seconds = getProperty("duration")?.toDoubleOrNull()?.takeIf { AppSettings.isFadeInOut() && it > 2 } ?: return
        command("af", "add", "@puremusic-fade-out:lavfi=[afade=t=out:st=${seconds - 1}:d=1]")
    }

    companion object {
        /**
         * [replayGain]：1 为按曲目，2 为按专辑，其余关闭。[headers] go with the request of an http(s) URL.
         */
        fun createWithReplayGain(
            replayGain: Int,
            headers: Map<String, String> = emptyMap()
        ) : MpvPlayer {
            // The constructor is private, so this map is the only way options reach the player.
            val options = HashMap<String, String>().apply {
                put("config", "no")            // 不读取 user mpv.conf
                put("profile", "fast")
                put("cache", "yes")
                put("demuxer-thread", "yes")
                put("force-seekable", "yes")
                put("save-position-on-quit", "no")
                put("audio-display", "embedded-first")
                // 纯音频场景禁掉视频输出
                put("vo", "null")
                put("http-header-fields", (listOf("request-from: musicplayer") + headers.map { escapeListItem("${it.key}: ${it.value}") }).joinToString(","))
                put("gapless-audio", if (AppSettings.isGaplessPlayback()) "yes" else "no")
                // Output mode "exclusive" (index 1); outputs with no exclusive mode ignore it.
                put("audio-exclusive", if (AppSettings.getOutputModeIndex() == 1) "yes" else "no")
                listOfNotNull(
                    "lavfi=[silenceremove=start_periods=1:stop_periods=-1:stop_duration=1:start_threshold=-50dB:stop_threshold=-50dB]"
                        .takeIf { AppSettings.isSkipSilence() },
                    "lavfi=[afade=t=in:d=1]".takeIf { AppSettings.isFadeInOut() },
                ).takeIf { it.isNotEmpty() }?.let { put("af", it.joinToString(",")) }
                when (replayGain) {
                    1 -> put("replaygain", "track")
                    2 -> put("replaygain", "album")
                    else -> put("replaygain", "no")
                }
                put("replaygain-clip", "no")
                // No sound device (tests, headless runs): -Dpuremusic.mpv.ao=null
                System.getProperty("puremusic.mpv.ao")?.let { put("ao", it) }
            }
            return MpvPlayer(Unit, options)
        }

        /** Escapes commas so one item stays whole in a comma-separated list option (mpv takes a backslash only before a comma). */
        private fun escapeListItem(item: String): String = item.replace(",", "\\,")
    }
}
