/*
 * The listeners that screens hand to the root's dialogs. Screens of different versions implement
 * them in two shapes, so each has both, the one with the dialog handing on to the other.
 */
package com.norvitix.puremusic.media.compose.common

import com.norvitix.puremusic.media.compose.feature.root.DefaultRootComponent

/** A single-choice list: the root closes the dialog, then reports the picked index. */
interface ItemSelectListener {
    fun onItemSelected(position: Int) {}

    fun onItemSelected(dialog: DefaultRootComponent.DialogConfig, index: Int) = onItemSelected(index)
}

interface ItemClickCallback {
    fun onItemClick(position: Int) {}

    fun onItemClick(dialog: DefaultRootComponent.Dialog, position: Int) = onItemClick(position)
}

/** A text dialog's confirmation with the text entered; the dialog stays open until closed. */
interface ImportCallback {
    fun onConfirm(request: DefaultRootComponent.DialogRequest, text: String) {}

    fun onResult(item: DefaultRootComponent.DialogRequest, value: String) = onConfirm(item, value)
}
