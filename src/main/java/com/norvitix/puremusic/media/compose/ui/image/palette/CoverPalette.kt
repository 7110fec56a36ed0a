/*
 * Colours taken from a cover image for the player: the image is scaled down, its opaque pixels are
 * grouped into coarse colour buckets, and the swatches are picked from the buckets by count and
 * saturation. A colour that is not found is NO_COLOR (0x55000000).
 */
package com.norvitix.puremusic.media.compose.ui.image.palette

import coil3.Image
import coil3.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** Something whose cover is analysed (a song). */
interface CoverModel

const val NO_COLOR = 0x55000000

/** primary/secondary: the two most common vivid colours; tertiary/extra: muted ones; background: the most common colour. */
class Swatch(
    val primaryColor: Int,
    val secondaryColor: Int,
    val tertiaryColor: Int,
    val extraColor: Int,
    val backgroundColor: Int,
)

class CoverPalette(val mainSwatch: Swatch, val childSwatches: List<Swatch>)

private class Bucket(var r: Long = 0, var g: Long = 0, var b: Long = 0, var count: Int = 0) {
    fun color(): Int = (0xFF shl 24) or ((r / count).toInt() shl 16) or ((g / count).toInt() shl 8) or (b / count).toInt()
}

/** Buckets of similar opaque colours, most common first. */
private fun buckets(image: Image): List<Bucket> {
    val bitmap = image.toBitmap(32, 32)
    val map = HashMap<Int, Bucket>()
    for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
        val c = bitmap.getColor(x, y)
        if ((c ushr 24) < 128) continue
        val r = (c shr 16) and 0xFF
        val g = (c shr 8) and 0xFF
        val b = c and 0xFF
        val bucket = map.getOrPut(((r shr 4) shl 8) or ((g shr 4) shl 4) or (b shr 4)) { Bucket() }
        bucket.r += r; bucket.g += g; bucket.b += b; bucket.count++
    }
    return map.values.sortedByDescending { it.count }
}

private fun saturation(c: Int): Float {
    val r = (c shr 16) and 0xFF
    val g = (c shr 8) and 0xFF
    val b = c and 0xFF
    val mx = max(r, max(g, b))
    val mn = min(r, min(g, b))
    return if (mx == 0) 0f else (mx - mn) / mx.toFloat()
}

private fun brightness(c: Int): Int = max((c shr 16) and 0xFF, max((c shr 8) and 0xFF, c and 0xFF))

private fun differs(a: Int, b: Int): Boolean =
    abs(((a shr 16) and 0xFF) - ((b shr 16) and 0xFF)) + abs(((a shr 8) and 0xFF) - ((b shr 8) and 0xFF)) + abs((a and 0xFF) - (b and 0xFF)) > 60

suspend fun extractPalette(@Suppress("UNUSED_PARAMETER") song: Any?, image: Image): CoverPalette? = withContext(Dispatchers.Default) {
    val colors = buckets(image).map { it.color() }
    if (colors.isEmpty()) return@withContext null
    val vivid = colors.filter { saturation(it) > 0.35f && brightness(it) > 50 }
    val muted = colors.filter { it !in vivid }
    val primary = vivid.firstOrNull() ?: NO_COLOR
    val secondary = vivid.firstOrNull { it != primary && differs(it, primary) } ?: NO_COLOR
    val tertiary = muted.firstOrNull { it != colors.first() } ?: NO_COLOR
    val extra = muted.firstOrNull { it != colors.first() && it != tertiary } ?: NO_COLOR
    val main = Swatch(primary, secondary, tertiary, extra, colors.first())
    val children = colors.drop(1).take(4).map { Swatch(NO_COLOR, NO_COLOR, NO_COLOR, NO_COLOR, it) }
    CoverPalette(main, children)
}

/** The most common opaque colour of the cover, or null when it has none. */
suspend fun extractDominantColor(@Suppress("UNUSED_PARAMETER") model: CoverModel, image: Image): Int? =
    withContext(Dispatchers.Default) { buckets(image).firstOrNull()?.color() }
