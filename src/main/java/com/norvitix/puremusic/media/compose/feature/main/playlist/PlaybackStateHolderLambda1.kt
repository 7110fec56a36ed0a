/*
 * Renders one reorderable playlist row through PlaybackStateHolder, as a callable taking the
 * reorder scope, an unused flag, the composer and a change mask. Each call folds the scope into a
 * dirty mask, then either ends in composer.n() or reads the current index from state and passes it
 * on. It also passes delete, play, edit and rename handlers bound to component, reused from
 * composer.s() unless composer.c(component) returns true or the stored value is p.a.a().
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import androidx.compose.c.aK
import androidx.compose.c.p
import androidx.compose.d.i.e.d
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.model.PlaylistItem
import sh.calvin.reorderable.ReorderableCollectionItemScope

internal class PlaybackStateHolderLambda1(
    private val playlistItem: PlaylistItem,
    private val index: Int,
    private val actions: RootActions,
    private val dValue: d,
    private val state: aK,
    private val component: AbsPlaylistListComponent
) : Function4<ReorderableCollectionItemScope, Boolean, p, Int, Unit> {
    override fun invoke(
        scope: ReorderableCollectionItemScope,
        unused: Boolean,
        composer: p,
        changed: Int
    ) {
        var dirty = changed
        // Record whether the scope changed unless the caller already knows
        if ((changed and 6) == 0) {
            // With changed = 0, dirty becomes 4 when composer.b(scope) is true and 2 when false; a
            // caller mask already holding the bit worth 2 or 4 is kept as is.
            dirty = dirty or (if (composer.b(scope)) 4 else 2)
        }
        // Skip the body when nothing changed and skipping is allowed
        if (composer.a((dirty and 131) != 130, dirty and 1)) {
            // dirty and 131 equals 130 only when the bits worth 128 and 2 are set and the bit
            // worth 1 is clear; changed = 128 with composer.b(scope) false gives 130, so
            // composer.a gets false. state.value is cast to Number, so a non-numeric value throws
            // ClassCastException.
            val currentIndex = (state.value as Number).toInt()

            // Each callback is kept in the composition and only recreated when the component changes
            val deleteChanged = composer.c(component)
            val cachedDelete = composer.s()
            val onDeletePlaylist: Function1<PlaylistEntity, Unit>
            if (!deleteChanged && cachedDelete !== p.a.a()) {
                onDeletePlaylist = cachedDelete as Function1<PlaylistEntity, Unit>
            } else {
                val handler = PlaylistDeleteHandler(component)
                composer.a(handler)
                onDeletePlaylist = handler
            }

            // composer.c(component) is called once per handler, so all four checks run on every
            // pass that reaches here, in the order delete, play, edit, rename.
            val playChanged = composer.c(component)
            val cachedPlay = composer.s()
            val onPlayPlaylist: Function1<PlaylistEntity, Unit>
            if (!playChanged && cachedPlay !== p.a.a()) {
                onPlayPlaylist = cachedPlay as Function1<PlaylistEntity, Unit>
            } else {
                val handler = PlaylistPlayHandler(component)
                composer.a(handler)
                onPlayPlaylist = handler
            }

            val editChanged = composer.c(component)
            val cachedEdit = composer.s()
            val onEditPlaylist: Function1<PlaylistEntity, Unit>
            if (!editChanged && cachedEdit !== p.a.a()) {
                onEditPlaylist = cachedEdit as Function1<PlaylistEntity, Unit>
            } else {
                val handler = PlaylistEditHandler(component)
                composer.a(handler)
                onEditPlaylist = handler
            }

            val renameChanged = composer.c(component)
            val cachedRename = composer.s()
            val onRenamePlaylist: Function2<PlaylistEntity, String, Unit>
            if (!renameChanged && cachedRename !== p.a.a()) {
                onRenamePlaylist = cachedRename as Function2<PlaylistEntity, String, Unit>
            } else {
                val handler = PlaylistRenameHandler(component)
                composer.a(handler)
                onRenamePlaylist = handler
            }

            // Flags combine PlaylistItem.$stable, d.$stable shifted by 9, and dirty shifted by 27
            // masked with 0x70000000; dirty = 4 yields 0x20000000, while the bit worth 1 lands at
            // bit 27 and is dropped.
            PlaybackStateHolder(
                playlistItem,
                index,
                actions,
                dValue,
                currentIndex,
                onDeletePlaylist,
                onPlayPlaylist,
                onEditPlaylist,
                onRenamePlaylist,
                scope,
                composer,
                PlaylistItem.`$stable` or (d.`$stable` shl 9) or (0x70000000 and (dirty shl 27)),
                0
            )
        } else {
            // On this path no handler is read or built and PlaybackStateHolder is not called.
            composer.n()
        }
    }
}
