/*
 * Composable body for the trailing actions of a song search result: an add-to-queue icon and a
 * more-options menu button in one row. Clicking the icon runs a LaunchSearchRecord, which passes
 * the song to Analytics.enqueue on the component's scope. The menu gets an ItemProvider that
 * returns the same item as a Song2. Both lambdas are remembered and rebuilt only when their inputs
 * change. The item must be a Song2 because the menu title is read by casting it.
 */
package com.norvitix.puremusic.media.compose.feature.search

import androidx.compose.a.f.aK
import androidx.compose.a.f.aY
import androidx.compose.a.f.g
import androidx.compose.c.c
import androidx.compose.c.cl
import androidx.compose.c.j
import androidx.compose.c.p
import androidx.compose.d.f_2
import androidx.compose.d.i.e.d
import androidx.compose.d.n
import androidx.compose.d.p.i
import androidx.compose.d.w
import androidx.compose.d.y.f
import androidx.compose.material3.aJ
import androidx.compose.material3.bl
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.ic_add_queue
import com.norvitix.puremusic.shared.generated.resources.ic_more
import com.norvitix.puremusic.media.compose.feature.main.content.song.SongMenu
import com.norvitix.puremusic.media.compose.modifier.Modifiers
import com.norvitix.puremusic.model.Song2
import com.norvitix.puremusic.media.compose.widget.painterResource

internal class SearchItemContent(
    private val component: SearchComponent,
    private val item: Any
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        // The row is built unless the low two bits of changed equal 2. For example, changed = 0 or
        // 1 builds it, while 2 or 6 go to the else branch.
        if (composer.a(changed and 3 != 2, changed and 1)) {
            // Inline layout node holding the item's action icons, centered vertically
            val measurePolicy = aY.a(g.a(), f_2.a_2.k(), composer, 48)
            val compositeKeyHash = j.d(composer, 0).hashCode()
            val localMap = composer.t()
            val modifier = n.a(composer, w.b)
            val factory = i.a.a()
            if (composer.a() !is c) {
                j.a()
            }
            composer.o()
            if (composer.b()) {
                composer.a(factory)
            } else {
                composer.p()
            }
            cl.a(composer, measurePolicy, i.a.e())
            cl.a(composer, localMap, i.a.d())
            cl.a(composer, compositeKeyHash, i.a.f())
            cl.b(composer, i.a.g())
            cl.a(composer, modifier, i.a.c())

            val queuePainter = painterResource(Res.drawable.ic_add_queue, composer, 0)
            val tint = bl.a.b(composer, 6).k().g()
            // Remembered click handler, recreated when the component or item changes
            val iconClickChanged = composer.c(component) or composer.c(item)
            val cachedIconClick = composer.s()
            // A cached handler is reused only if no input is flagged as changed and the cached
            // value differs from p.a.a(). Otherwise a new LaunchSearchRecord is built and stored
            // through composer.a.
            val onIconClick = if (!iconClickChanged && cachedIconClick !== p.a.a()) {
                cachedIconClick
            } else {
                LaunchSearchRecord(component, item).also { composer.a(it as Any) }
            }
            // This icon's click runs LaunchSearchRecord, which moves to Dispatchers.Main and
            // passes the item, as a Song2, to Analytics.enqueue.
            aJ.a(
                queuePainter,
                null,
                aK.a(Modifiers.clickable(w.b, onIconClick as () -> Unit, composer, 6), f.c(8.0f)),
                tint,
                composer,
                0x30 or d.`$stable`,
                0
            )

            val menuPainter = painterResource(Res.drawable.ic_more, composer, 0)
            // Only the item is checked here because ItemProvider captures nothing else. A
            // different item builds a new provider.
            val songChanged = composer.c(item)
            val cachedSongProvider = composer.s()
            val songProvider = if (!songChanged && cachedSongProvider !== p.a.a()) {
                cachedSongProvider
            } else {
                ItemProvider(item).also { composer.a(it as Any) }
            }
            // The title cast fails at once for an item that is not a Song2, while the provider
            // does the same cast only when the menu calls it.
            SongMenu.MoreButton(
                menuPainter,
                songProvider as () -> Song2,
                component.rootComponent,
                component.scope,
                (item as Song2).title(),
                null,
                composer,
                d.`$stable`,
                32
            )
            composer.q()
        } else {
            composer.n()
        }
    }
}
