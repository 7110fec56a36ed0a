/*
 * The root's player sheet events: SheetShowEvent shows or closes the sheet
 * (SheetVisibilityCollector), PlayPageEvent tells the play page it opened or closed
 * (PlayPageVisibilityCollector). DefaultRootComponent posts both as the sheet's state changes.
 */
package com.norvitix.puremusic.media.compose.feature.root

enum class SheetShowEvent { Show, Close }

enum class PlayPageEvent { Open, Close }
