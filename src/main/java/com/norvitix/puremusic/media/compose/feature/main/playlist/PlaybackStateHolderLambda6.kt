/*
 * Renders one reorderable playlist row through PlaylistRowItem, as a callable taking the reorder
 * scope, an unused flag, the composer and a change mask. It keeps the same dirty-mask and skip
 * logic as the PlaybackStateHolder row, then builds a title and artist line from playlistItem.
 * Five callbacks come from composer.s() or are built and given to composer.a: four bound only to
 * component, and a click handler bound to both actions and playlistItem.
 */
package com.norvitix.puremusic.media.compose.feature.main.playlist

import androidx.compose.c.p
import androidx.compose.d.i.e.d
import com.norvitix.puremusic.db.model.PlaylistEntity
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.artist
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.model.PlaylistItem
import org.jetbrains.compose.resources.stringResource
import sh.calvin.reorderable.ReorderableCollectionItemScope

/**
 * No index or state is captured, so everything the row shows comes from playlistItem, with dValue
 * passed through unchanged.
 */
internal class PlaybackStateHolderLambda6(
    private val playlistItem: PlaylistItem,
    private val actions: RootActions,
    private val dValue: d,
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
            // With changed = 0, dirty becomes 4 or 2 depending on composer.b(scope); a caller mask
            // with the bit worth 2 or 4 set is kept.
            dirty = dirty or (if (composer.b(scope)) 4 else 2)
        }
        // Skip the body when nothing changed and skipping is allowed
        if (composer.a((dirty and 131) != 130, dirty and 1)) {
            // The title is the playlist name as stored, with no fallback for an empty name.
            val itemName = playlistItem.playlist.name
            // The label, a colon with no space, and playlistItem.artist are joined; a label
            // "Artist" and artist "X" give "Artist:X".
            val artistName = stringResource(Res.string.artist, composer, 0) + ":" + playlistItem.artist

            // Each callback is kept in the composition and only recreated when its inputs change
            val primaryChanged = composer.c(component)
            val cachedPrimary = composer.s()
            val onPrimaryAction: Function1<PlaylistEntity, Unit>
            // Reuse needs composer.c(component) false and a stored value other than p.a.a();
            // otherwise a new PlaylistPrimaryActionHandler goes to composer.a and is used
            // directly.
            if (!primaryChanged && cachedPrimary !== p.a.a()) {
                onPrimaryAction = cachedPrimary as Function1<PlaylistEntity, Unit>
            } else {
                val handler = PlaylistPrimaryActionHandler(component)
                composer.a(handler)
                onPrimaryAction = handler
            }

            val secondaryChanged = composer.c(component)
            val cachedSecondary = composer.s()
            val onSecondaryAction: Function1<PlaylistEntity, Unit>
            if (!secondaryChanged && cachedSecondary !== p.a.a()) {
                onSecondaryAction = cachedSecondary as Function1<PlaylistEntity, Unit>
            } else {
                val handler = PlaylistSecondaryActionHandler(component)
                composer.a(handler)
                onSecondaryAction = handler
            }

            val tertiaryChanged = composer.c(component)
            val cachedTertiary = composer.s()
            val onTertiaryAction: Function1<PlaylistEntity, Unit>
            if (!tertiaryChanged && cachedTertiary !== p.a.a()) {
                onTertiaryAction = cachedTertiary as Function1<PlaylistEntity, Unit>
            } else {
                val handler = PlaylistTertiaryActionHandler(component)
                composer.a(handler)
                onTertiaryAction = handler
            }

            // This action also takes a String, so its handler is held as Function2 rather than
            // Function1.
            val namedChanged = composer.c(component)
            val cachedNamed = composer.s()
            val onNamedAction: Function2<PlaylistEntity, String, Unit>
            if (!namedChanged && cachedNamed !== p.a.a()) {
                onNamedAction = cachedNamed as Function2<PlaylistEntity, String, Unit>
            } else {
                val handler = PlaylistNamedActionHandler(component)
                composer.a(handler)
                onNamedAction = handler
            }

            // Kotlin's Boolean or does not short-circuit, so composer.c runs for both actions and
            // playlistItem; a change in either rebuilds the click handler, unlike the four
            // handlers that depend on component alone.
            val clickChanged = composer.c(actions) or composer.c(playlistItem)
            val cachedClick = composer.s()
            val onItemClick: Function0<Unit>
            if (!clickChanged && cachedClick !== p.a.a()) {
                onItemClick = cachedClick as Function0<Unit>
            } else {
                val handler = PlaylistItemClickHandler(actions, playlistItem)
                composer.a(handler as Any)
                onItemClick = handler
            }

            // Here PlaylistItem.$stable is shifted by 3 and d.$stable by 12, one step further than
            // in the PlaybackStateHolder call; dirty shifted by 27 and masked with 0x70000000
            // keeps only the bits worth 2, 4 and 8, so dirty = 2 yields 0x10000000.
            PlaylistRowItem(
                actions,
                playlistItem,
                itemName,
                artistName,
                dValue,
                onPrimaryAction,
                onSecondaryAction,
                onTertiaryAction,
                onNamedAction,
                scope,
                onItemClick,
                composer,
                (PlaylistItem.`$stable` shl 3) or (d.`$stable` shl 12) or (0x70000000 and (dirty shl 27)),
                0,
                0
            )
        } else {
            // Skipped passes neither read the string resource nor touch any handler.
            composer.n()
        }
    }
}
