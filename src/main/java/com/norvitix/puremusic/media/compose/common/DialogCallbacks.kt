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

    fun onItemClick(request: DefaultRootComponent.DialogRequest, position: Int) = onItemClick(position)
}

/** A text dialog's confirmation with the text entered; the dialog stays open until closed. */
interface ImportCallback {
    fun onConfirm(request: DefaultRootComponent.DialogRequest, text: String) {}

    fun onResult(item: DefaultRootComponent.DialogRequest, value: String) = onConfirm(item, value)
}

/** An option list's choice (the picked index), or a plain click. */
interface ClickListener {
    fun onClick(index: Int) = onClick()

    fun onClick() {}
}

/** A text dialog's confirmation; the dialog stays open until the listener closes it. */
interface InputCallback {
    fun onInput(request: DefaultRootComponent.DialogRequest, text: String)
}

interface TextInputListener {
    fun onInput(d: DefaultRootComponent.DialogRequest, text: String)
}

/** A list dialog's choice with the request it came from. */
abstract class ItemClickAdapter {
    abstract fun onItemClick(request: DefaultRootComponent.DialogRequest, position: Int)
}
