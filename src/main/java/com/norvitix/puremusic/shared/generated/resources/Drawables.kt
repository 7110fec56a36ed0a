/*
 * Images the screens read through Res.drawable. Each is a plain placeholder: a 24 x 24 PNG holding
 * one solid shape (circle, square or diamond) in its own colour, under drawable/<name>.png.
 */
@file:OptIn(InternalResourceApi::class)

package com.norvitix.puremusic.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// The whole file is the image, so the item has no offset or size (-1).
private fun drawable(name: String): DrawableResource = DrawableResource(
    "drawable:$name",
    setOf(ResourceItem(setOf(), "composeResources/com.norvitix.puremusic.shared.generated.resources/drawable/$name.png", -1, -1)),
).also { drawableNames[it] = name }

/**
 * Only drawable() puts into this map, once for each entry of Drawables when that entry is first
 * read, and only fileName() reads it. A ConcurrentHashMap lets lazy initializers on different
 * threads add names without any further locking. The keys are the instances the lazy properties
 * hand out, so fileName() finds a name for such an instance, or for one equal to it. For any
 * DrawableResource not built by drawable() it returns null.
 */
private val drawableNames = java.util.concurrent.ConcurrentHashMap<DrawableResource, String>()

/** The file name (without .png) of a drawable of this table, e.g. "ic_skip_next". */
fun DrawableResource.fileName(): String? = drawableNames[this]

/**
 * Nothing is built when the object loads. Each property creates its DrawableResource on its first
 * read by calling drawable(name), and later reads return that same object. Kotlin's default lazy
 * is synchronized, so two threads reading a property for the first time together still get one
 * instance and one map entry. The object is internal, so code outside the module reaches these
 * images through the Res.drawable getters further down.
 */
internal object Drawables {
    /**
     * On this line and those below, the string passed to drawable() is the property's own name. So
     * action_button_background gets the id "drawable:action_button_background" and the file
     * drawable/action_button_background.png, and fileName() returns the same text a screen writes
     * after Res.drawable. Renaming the property without its string, or the string alone, breaks
     * that match and points the resource at a different file name.
     */
    val action_button_background: DrawableResource by lazy { drawable("action_button_background") }
    val action_button_icon: DrawableResource by lazy { drawable("action_button_icon") }
    val checkIcon: DrawableResource by lazy { drawable("checkIcon") }
    val extra_action: DrawableResource by lazy { drawable("extra_action") }
    val ic_add: DrawableResource by lazy { drawable("ic_add") }
    val ic_add_queue: DrawableResource by lazy { drawable("ic_add_queue") }
    val ic_album: DrawableResource by lazy { drawable("ic_album") }
    val ic_arrow_right: DrawableResource by lazy { drawable("ic_arrow_right") }
    val ic_artist: DrawableResource by lazy { drawable("ic_artist") }
    val ic_blank_cd: DrawableResource by lazy { drawable("ic_blank_cd") }
    val ic_circle: DrawableResource by lazy { drawable("ic_circle") }
    val ic_close: DrawableResource by lazy { drawable("ic_close") }
    val ic_cloud: DrawableResource by lazy { drawable("ic_cloud") }
    val ic_drag_handle: DrawableResource by lazy { drawable("ic_drag_handle") }
    val ic_drive: DrawableResource by lazy { drawable("ic_drive") }
    val ic_drive_file: DrawableResource by lazy { drawable("ic_drive_file") }
    val ic_edit: DrawableResource by lazy { drawable("ic_edit") }
    val ic_faq: DrawableResource by lazy { drawable("ic_faq") }
    /**
     * ic_favorite, ic_favorite_border, ic_favorite_filled and ic_favorite_outline are four
     * independent entries, with four files and four ids. None of them falls back to another, so
     * each needs its own PNG under drawable/.
     */
    val ic_favorite: DrawableResource by lazy { drawable("ic_favorite") }
    val ic_favorite_border: DrawableResource by lazy { drawable("ic_favorite_border") }
    val ic_favorite_filled: DrawableResource by lazy { drawable("ic_favorite_filled") }
    val ic_favorite_outline: DrawableResource by lazy { drawable("ic_favorite_outline") }
    val ic_file: DrawableResource by lazy { drawable("ic_file") }
    val ic_folder: DrawableResource by lazy { drawable("ic_folder") }
    /**
     * ic_folder, ic_folder_cloud and ic_folder_network share only a prefix. Each is read from its
     * own file, and adding a variant means adding its own property and getter.
     */
    val ic_folder_cloud: DrawableResource by lazy { drawable("ic_folder_cloud") }
    val ic_folder_network: DrawableResource by lazy { drawable("ic_folder_network") }
    val ic_header_action: DrawableResource by lazy { drawable("ic_header_action") }
    val ic_help: DrawableResource by lazy { drawable("ic_help") }
    val ic_label: DrawableResource by lazy { drawable("ic_label") }
    val ic_login: DrawableResource by lazy { drawable("ic_login") }
    val ic_lyrics: DrawableResource by lazy { drawable("ic_lyrics") }
    val ic_mark: DrawableResource by lazy { drawable("ic_mark") }
    val ic_more: DrawableResource by lazy { drawable("ic_more") }
    val ic_more_menu: DrawableResource by lazy { drawable("ic_more_menu") }
    val ic_pause: DrawableResource by lazy { drawable("ic_pause") }
    val ic_placeholder: DrawableResource by lazy { drawable("ic_placeholder") }
    val ic_play: DrawableResource by lazy { drawable("ic_play") }
    val ic_play_next: DrawableResource by lazy { drawable("ic_play_next") }
    val ic_playback_settings: DrawableResource by lazy { drawable("ic_playback_settings") }
    val ic_playlist_add: DrawableResource by lazy { drawable("ic_playlist_add") }
    val ic_primary_action: DrawableResource by lazy { drawable("ic_primary_action") }
    val ic_pro: DrawableResource by lazy { drawable("ic_pro") }
    val ic_queue: DrawableResource by lazy { drawable("ic_queue") }
    val ic_rectangle: DrawableResource by lazy { drawable("ic_rectangle") }
    val ic_refresh: DrawableResource by lazy { drawable("ic_refresh") }
    val ic_remove: DrawableResource by lazy { drawable("ic_remove") }
    val ic_round: DrawableResource by lazy { drawable("ic_round") }
    val ic_secondary_action: DrawableResource by lazy { drawable("ic_secondary_action") }
    val ic_select: DrawableResource by lazy { drawable("ic_select") }
    val ic_share: DrawableResource by lazy { drawable("ic_share") }
    val ic_shuffle: DrawableResource by lazy { drawable("ic_shuffle") }
    val ic_skip_next: DrawableResource by lazy { drawable("ic_skip_next") }
    val ic_skip_previous: DrawableResource by lazy { drawable("ic_skip_previous") }
    /**
     * ic_sleep_timer and ic_sleep_timer_on are separate resources, and so are ic_timer and
     * ic_timer_on further down. A screen that swaps between the two of a pair gets two different
     * instances, each recorded in drawableNames at its own first read.
     */
    val ic_sleep_timer: DrawableResource by lazy { drawable("ic_sleep_timer") }
    val ic_sleep_timer_on: DrawableResource by lazy { drawable("ic_sleep_timer_on") }
    val ic_sort: DrawableResource by lazy { drawable("ic_sort") }
    val ic_speed: DrawableResource by lazy { drawable("ic_speed") }
    val ic_stroke: DrawableResource by lazy { drawable("ic_stroke") }
    val ic_sync: DrawableResource by lazy { drawable("ic_sync") }
    /**
     * ic_theme_1 through ic_theme_7 are seven separate entries, not built from a number. An eighth
     * would need its own property here, its own getter below and its own ic_theme_8.png.
     */
    val ic_theme_1: DrawableResource by lazy { drawable("ic_theme_1") }
    val ic_theme_2: DrawableResource by lazy { drawable("ic_theme_2") }
    val ic_theme_3: DrawableResource by lazy { drawable("ic_theme_3") }
    val ic_theme_4: DrawableResource by lazy { drawable("ic_theme_4") }
    val ic_theme_5: DrawableResource by lazy { drawable("ic_theme_5") }
    val ic_theme_6: DrawableResource by lazy { drawable("ic_theme_6") }
    val ic_theme_7: DrawableResource by lazy { drawable("ic_theme_7") }
    val ic_timer: DrawableResource by lazy { drawable("ic_timer") }
    val ic_timer_on: DrawableResource by lazy { drawable("ic_timer_on") }
    val ic_toolbar_action: DrawableResource by lazy { drawable("ic_toolbar_action") }
    /**
     * iconResource and painterIcon keep their camel case in the path exactly as written, so their
     * files are drawable/iconResource.png and drawable/painterIcon.png.
     */
    val iconResource: DrawableResource by lazy { drawable("iconResource") }
    val label_icon: DrawableResource by lazy { drawable("label_icon") }
    val main_action: DrawableResource by lazy { drawable("main_action") }
    val navigation_icon: DrawableResource by lazy { drawable("navigation_icon") }
    val painterIcon: DrawableResource by lazy { drawable("painterIcon") }
    /**
     * Res.drawable.thanks (this image) and Res.string.thanks (an entry of the string extras) share
     * a name but are different resources; only their receivers tell them apart.
     */
    val thanks: DrawableResource by lazy { drawable("thanks") }
    val vipIcon: DrawableResource by lazy { drawable("vipIcon") }
}

/**
 * Each getter forwards to the matching Drawables property and never uses its receiver, which only
 * puts the name under Res.drawable. The first read through here builds the resource and records
 * its file name, and later reads give back the same object. A new image needs both a property
 * above and a getter here.
 */
val Res.drawable.action_button_background: DrawableResource get() = Drawables.action_button_background
val Res.drawable.action_button_icon: DrawableResource get() = Drawables.action_button_icon
val Res.drawable.checkIcon: DrawableResource get() = Drawables.checkIcon
val Res.drawable.extra_action: DrawableResource get() = Drawables.extra_action
val Res.drawable.ic_add: DrawableResource get() = Drawables.ic_add
val Res.drawable.ic_add_queue: DrawableResource get() = Drawables.ic_add_queue
val Res.drawable.ic_album: DrawableResource get() = Drawables.ic_album
val Res.drawable.ic_arrow_right: DrawableResource get() = Drawables.ic_arrow_right
val Res.drawable.ic_artist: DrawableResource get() = Drawables.ic_artist
val Res.drawable.ic_blank_cd: DrawableResource get() = Drawables.ic_blank_cd
val Res.drawable.ic_circle: DrawableResource get() = Drawables.ic_circle
val Res.drawable.ic_close: DrawableResource get() = Drawables.ic_close
val Res.drawable.ic_cloud: DrawableResource get() = Drawables.ic_cloud
val Res.drawable.ic_drag_handle: DrawableResource get() = Drawables.ic_drag_handle
val Res.drawable.ic_drive: DrawableResource get() = Drawables.ic_drive
val Res.drawable.ic_drive_file: DrawableResource get() = Drawables.ic_drive_file
val Res.drawable.ic_edit: DrawableResource get() = Drawables.ic_edit
val Res.drawable.ic_faq: DrawableResource get() = Drawables.ic_faq
val Res.drawable.ic_favorite: DrawableResource get() = Drawables.ic_favorite
val Res.drawable.ic_favorite_border: DrawableResource get() = Drawables.ic_favorite_border
val Res.drawable.ic_favorite_filled: DrawableResource get() = Drawables.ic_favorite_filled
val Res.drawable.ic_favorite_outline: DrawableResource get() = Drawables.ic_favorite_outline
val Res.drawable.ic_file: DrawableResource get() = Drawables.ic_file
val Res.drawable.ic_folder: DrawableResource get() = Drawables.ic_folder
val Res.drawable.ic_folder_cloud: DrawableResource get() = Drawables.ic_folder_cloud
val Res.drawable.ic_folder_network: DrawableResource get() = Drawables.ic_folder_network
val Res.drawable.ic_header_action: DrawableResource get() = Drawables.ic_header_action
val Res.drawable.ic_help: DrawableResource get() = Drawables.ic_help
val Res.drawable.ic_label: DrawableResource get() = Drawables.ic_label
val Res.drawable.ic_login: DrawableResource get() = Drawables.ic_login
val Res.drawable.ic_lyrics: DrawableResource get() = Drawables.ic_lyrics
val Res.drawable.ic_mark: DrawableResource get() = Drawables.ic_mark
val Res.drawable.ic_more: DrawableResource get() = Drawables.ic_more
val Res.drawable.ic_more_menu: DrawableResource get() = Drawables.ic_more_menu
val Res.drawable.ic_pause: DrawableResource get() = Drawables.ic_pause
val Res.drawable.ic_placeholder: DrawableResource get() = Drawables.ic_placeholder
val Res.drawable.ic_play: DrawableResource get() = Drawables.ic_play
val Res.drawable.ic_play_next: DrawableResource get() = Drawables.ic_play_next
val Res.drawable.ic_playback_settings: DrawableResource get() = Drawables.ic_playback_settings
val Res.drawable.ic_playlist_add: DrawableResource get() = Drawables.ic_playlist_add
val Res.drawable.ic_primary_action: DrawableResource get() = Drawables.ic_primary_action
val Res.drawable.ic_pro: DrawableResource get() = Drawables.ic_pro
val Res.drawable.ic_queue: DrawableResource get() = Drawables.ic_queue
val Res.drawable.ic_rectangle: DrawableResource get() = Drawables.ic_rectangle
val Res.drawable.ic_refresh: DrawableResource get() = Drawables.ic_refresh
val Res.drawable.ic_remove: DrawableResource get() = Drawables.ic_remove
val Res.drawable.ic_round: DrawableResource get() = Drawables.ic_round
val Res.drawable.ic_secondary_action: DrawableResource get() = Drawables.ic_secondary_action
val Res.drawable.ic_select: DrawableResource get() = Drawables.ic_select
val Res.drawable.ic_share: DrawableResource get() = Drawables.ic_share
val Res.drawable.ic_shuffle: DrawableResource get() = Drawables.ic_shuffle
/**
 * Res.drawable.ic_skip_next.fileName() always returns "ic_skip_next". Reading this getter builds
 * and registers the resource before fileName() looks it up.
 */
val Res.drawable.ic_skip_next: DrawableResource get() = Drawables.ic_skip_next
val Res.drawable.ic_skip_previous: DrawableResource get() = Drawables.ic_skip_previous
val Res.drawable.ic_sleep_timer: DrawableResource get() = Drawables.ic_sleep_timer
val Res.drawable.ic_sleep_timer_on: DrawableResource get() = Drawables.ic_sleep_timer_on
val Res.drawable.ic_sort: DrawableResource get() = Drawables.ic_sort
val Res.drawable.ic_speed: DrawableResource get() = Drawables.ic_speed
val Res.drawable.ic_stroke: DrawableResource get() = Drawables.ic_stroke
val Res.drawable.ic_sync: DrawableResource get() = Drawables.ic_sync
val Res.drawable.ic_theme_1: DrawableResource get() = Drawables.ic_theme_1
val Res.drawable.ic_theme_2: DrawableResource get() = Drawables.ic_theme_2
val Res.drawable.ic_theme_3: DrawableResource get() = Drawables.ic_theme_3
val Res.drawable.ic_theme_4: DrawableResource get() = Drawables.ic_theme_4
val Res.drawable.ic_theme_5: DrawableResource get() = Drawables.ic_theme_5
val Res.drawable.ic_theme_6: DrawableResource get() = Drawables.ic_theme_6
val Res.drawable.ic_theme_7: DrawableResource get() = Drawables.ic_theme_7
val Res.drawable.ic_timer: DrawableResource get() = Drawables.ic_timer
val Res.drawable.ic_timer_on: DrawableResource get() = Drawables.ic_timer_on
val Res.drawable.ic_toolbar_action: DrawableResource get() = Drawables.ic_toolbar_action
val Res.drawable.iconResource: DrawableResource get() = Drawables.iconResource
val Res.drawable.label_icon: DrawableResource get() = Drawables.label_icon
val Res.drawable.main_action: DrawableResource get() = Drawables.main_action
val Res.drawable.navigation_icon: DrawableResource get() = Drawables.navigation_icon
val Res.drawable.painterIcon: DrawableResource get() = Drawables.painterIcon
val Res.drawable.thanks: DrawableResource get() = Drawables.thanks
/**
 * The getters run in the same order as the properties of Drawables and, like them, end with
 * vipIcon. A property without a getter here could be read only from inside the module.
 */
val Res.drawable.vipIcon: DrawableResource get() = Drawables.vipIcon
