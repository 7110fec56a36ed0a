/*
 * Renders a now-playing screen: a slowly spinning vinyl disc, drawn on a Canvas with the current
 * song's artwork as its centre label, sits over the album art and a tint from the player's palette
 * colour. NowPlayingScreen reads the playing flag and current song from PlayerComponent, passes
 * them to NowPlayingCard, and lays the title and artist over the bottom. NowPlayingCard loads the
 * artwork through Coil, keeps a rotation angle in Compose state, and advances it from a
 * frame-clock loop while playing. drawVinyl paints the disc from back to front, so each layer
 * covers the ones drawn before it.
 */
package com.norvitix.puremusic.media.compose.feature.main.nowplaying

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.PlatformContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.media.compose.backdrop.AppText
import com.norvitix.puremusic.media.compose.feature.main.player.AlbumArt
import com.norvitix.puremusic.media.compose.feature.main.player.PlayerComponent
import com.norvitix.puremusic.media.compose.theme.LocalAppColors
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_blank_cd
import kotlin.math.max
import kotlin.math.min
import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.media.compose.ui.getToPx

@Composable
fun NowPlayingScreen(
    component: PlayerComponent,
) {
    BoxWithConstraints {
        // The full available width, passed through dpToPx, becomes the decode size for the artwork
        // request and for AlbumArt.
        val coverSize = getToPx(maxWidth)
        val isPlaying by component.isPlaying.subscribeAsState()
        val song by component.currentSong.subscribeAsState()

        NowPlayingCard(
            isSpin = isPlaying,
            song = song,
            coverSize = coverSize,
            component = component,
        )

        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .padding(bottom = maxHeight * 0.145f + 0.dp),
        ) {
            AppText(
                text = song.song.title,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 21.sp,
                color = Color.White,
                maxLines = 1,
            )

            Spacer(modifier = Modifier.height(3.dp))

            Text(
                text = song.artistName,
                color = Color.White.copy(alpha = 0.75f),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * The card fills its parent and clips to it, so any part of the disc that reaches past the right
 * edge is cut off. The content slot is drawn over everything, along the bottom.
 */
@Composable
fun NowPlayingCard(
    modifier: Modifier = Modifier,
    isSpin: Boolean = true,
    song: Song2? = null,
    content: @Composable () -> Unit = {},
    coverSize: Int,
    component: PlayerComponent,
) {
    val placeholder = painterResource(Res.drawable.ic_blank_cd)
    // With no song the CD placeholder is drawn as is. Otherwise the song itself is the Coil
    // request model, decoded at coverSize, and the placeholder is shown both while loading and on
    // error.
    val artwork: Painter = if (song != null) {
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(PlatformContext.INSTANCE)
                .data(song)
                .size(coverSize)
                .build(),
            placeholder = placeholder,
            error = placeholder,
        )
    } else {
        placeholder
    }

    // The angle is remembered across recompositions, so pausing leaves the disc at its current
    // angle and resuming continues from it.
    var rotation by remember { mutableFloatStateOf(0f) }

    // Advances the disc by 15 degrees per second of frame time, counting at most 100 ms per frame
    LaunchedEffect(isSpin) {
        // Because the effect is keyed on isSpin, a change cancels the running coroutine, which is
        // the only way the endless loop below ends.
        if (isSpin) {
            // The first frame sets the baseline, so time spent paused is never counted as
            // rotation.
            var lastFrameNanos = withFrameNanos { it }
            while (true) {
                withFrameNanos { frameNanos ->
                    val deltaNanos = (frameNanos - lastFrameNanos).coerceAtMost(100_000_000L)
                    // At 15 degrees per second, a 16.7 ms frame adds about 0.25 degrees, and a 2 s
                    // stall is capped to 0.1 s, adding 1.5 degrees. The modulo keeps the angle in
                    // 0 to 360.
                    rotation = (rotation + deltaNanos / 1E9f * 15f) % 360f
                    lastFrameNanos = frameNanos
                }
            }
        }
    }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds()
            .background(LocalAppColors.current.background),
    ) {
        // With a song, AlbumArt fills the background and reports each loaded cover, together with
        // that song, to component.onCoverLoaded. Without one, the placeholder is blurred heavily
        // instead.
        if (song != null) {
            AlbumArt(
                song,
                coverSize,
                Modifier.fillMaxSize(),
                { state -> component.onCoverLoaded(state.result.image, song) },
                null,
            )
        } else {
            Image(
                painter = artwork,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .blur(150.dp),
                contentScale = ContentScale.Crop,
            )
        }

        // The palette colour is re-read on every change and tints a full-size layer above the
        // background art but below the disc.
        val backgroundColor by component.colors.bgColor.subscribeAsState()
        Box(
            modifier = Modifier
                .background(Color(backgroundColor.toArgb()))
                .fillMaxSize()
        )

        // Vinyl/disc composition with rotation
        Canvas(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // For a 400 by 800 canvas the radius is min(246, 228) × 0.9 = 205.2 and the centre is
            // (280, 332), so the disc reaches past the right edge.
            val discRadius = min(size.width * 0.615f, size.height * 0.285f) * 0.9f
            val discCenter = Offset(size.width * 0.7f, size.height * 0.415f)

            // 唱片投影
            val shadow = Brush.radialGradient(
                listOf(Color.Black.copy(alpha = 0.55f), Color.Transparent),
                center = discCenter + Offset(0f, discRadius * 0.1f),
                radius = discRadius * 1.14f,
            )
            // The shadow is drawn outside the rotation, so it stays still. It is shifted down by a
            // tenth of the radius and is 14% wider than the disc.
            drawCircle(
                brush = shadow,
                radius = discRadius * 1.14f,
                center = discCenter + Offset(0f, discRadius * 0.1f),
            )

            // Only the disc turns about its own centre, and the clipped cover label turns with it.
            rotate(degrees = rotation, pivot = discCenter) {
                drawVinyl(discCenter, discRadius, artwork)
            }
        }

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 24.dp)
        ) {
            content()
        }
    }
}

/**
 * Every size is a fraction of outerRadius, so the disc scales as one piece. The layers are a base
 * fill, a sweep sheen, grooves, a radial shading, the label hole, the clipped cover, and the edge
 * strokes.
 */
fun DrawScope.drawVinyl(
    vinylCenter: Offset,
    outerRadius: Float,
    artwork: Painter,
) {
    // 唱片底色（外环黑）
    drawCircle(color = Color(0xFF080808), radius = outerRadius, center = vinylCenter)

    // 更丰富的中频银色→亮色→暗环（色相+光照）
    val silverRing = Brush.sweepGradient(
        0.00f to Color(0xFF080808),
        0.12f to Color(0xFF141414),
        0.23f to Color(0xFF343434),
        0.32f to Color(0xFF111111),
        0.48f to Color(0xFF050505),
        0.62f to Color(0xFF171717),
        0.73f to Color(0xFF303030),
        0.83f to Color(0xFF101010),
        1.00f to Color(0xFF080808),
        center = vinylCenter
    )
    drawCircle(
        brush = silverRing,
        radius = outerRadius * 0.989f,
        center = vinylCenter
    )

    // 主沟槽（精密条纹）
    val grooves = 100
    // The rings run from 0.44 to 0.44 + 99 × 0.00545 ≈ 0.98 of the radius. Every third one (34 of
    // the 100) is a faint light line, and the rest are dark.
    repeat(grooves) { i ->
        val ratio = 0.44f + i * 0.00545f
        val showAccent = (i % 3 == 0)
        val color =
            if (showAccent) Color.White.copy(alpha = 0.085f) else Color.Black.copy(alpha = 0.38f)
        drawCircle(
            color = color,
            radius = outerRadius * ratio,
            center = vinylCenter,
            style = Stroke(width = outerRadius * 0.0015f)
        )
    }

    // 内层反射环与高光
    val innerRing = Brush.radialGradient(
        0.00f to Color(0xFF030303),
        0.36f to Color(0xFF050505),
        0.43f to Color(0xFF0B0B0B),
        0.53f to Color.Black.copy(alpha = 0.35f),
        0.72f to Color.Transparent,
        1.00f to Color.Black.copy(alpha = 0.22f),
        center = vinylCenter,
        radius = outerRadius
    )
    // This radial layer covers the whole disc, darkening the centre, leaving the middle band clear
    // and shading the rim again.
    drawCircle(brush = innerRing, radius = outerRadius, center = vinylCenter)

    // 中央商标窟窿 + 中心孔
    drawCircle(
        color = Color(0xFF080808), radius = outerRadius * 0.405f, center = vinylCenter
    )
    // 中心孔
    drawCircle(
        color = Color(0xFF020202), radius = outerRadius * 0.355f, center = vinylCenter
    )

    // 封面按圆形裁剪，等比缩放铺满标签区域后居中绘制
    val labelRadius = outerRadius * 0.335f
    // Rect(center, radius) is the square bounding the label circle, so the oval added to the path
    // is exactly that circle.
    val labelBounds = Rect(vinylCenter, labelRadius)
    val labelPath = Path().apply { addOval(labelBounds) }
    clipPath(labelPath) {
        drawCircle(
            color = Color(0xFF151515),
            radius = labelRadius,
            center = vinylCenter
        )
        val intrinsicSize = artwork.intrinsicSize
        val targetSize = labelRadius * 2f
        val artSize = if (
            intrinsicSize.width.isFinite() &&
            intrinsicSize.height.isFinite() &&
            intrinsicSize.width > 0f &&
            intrinsicSize.height > 0f
        ) {
            // Taking the larger ratio makes the shorter side fill the label, as in a crop. With a
            // target of 100 and a 200 by 100 image, the scale is max(0.5, 1) = 1, giving 200 by
            // 100, and the extra width is clipped.
            val scale = max(targetSize / intrinsicSize.width, targetSize / intrinsicSize.height)
            Size(intrinsicSize.width * scale, intrinsicSize.height * scale)
        } else {
            // A painter without a finite, positive intrinsic size is stretched to the label's
            // square.
            Size(targetSize, targetSize)
        }
        // Shifting by half the art size puts the art's centre on the disc centre, because
        // Painter.draw paints from the current origin.
        translate(
            left = vinylCenter.x - artSize.width / 2f,
            top = vinylCenter.y - artSize.height / 2f
        ) {
            with(artwork) {
                draw(artSize)
            }
        }
    }

    // 外缘描边
    drawCircle(
        color = Color(0xFF454545).copy(alpha = 0.45f),
        radius = outerRadius * 0.993f,
        center = vinylCenter,
        style = Stroke(width = outerRadius * 0.006f)
    )
    // The edge strokes are drawn last, so they stay visible over the grooves and shading.
    drawCircle(
        color = Color.Black.copy(alpha = 0.8f),
        radius = outerRadius * 0.98f,
        center = vinylCenter,
        style = Stroke(width = outerRadius * 0.003f)
    )
}
