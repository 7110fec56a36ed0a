/*
 * The libmpv client API (2.0) as seen through JNA: only the functions MPVHandle calls. Loaded by
 * its versioned name as well, since Debian's libmpv2 ships libmpv.so.2 without the unversioned
 * development link.
 */
package org.tallator.mediamp.mpv

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

internal interface LibMpv : Library {
    /**
     * Null when libmpv cannot create a context; MPVHandle turns that into an "mpv_create failed"
     * exception.
     */
    fun mpv_create(): Pointer?
    fun mpv_initialize(ctx: Pointer): Int
    fun mpv_set_option_string(ctx: Pointer, name: String, data: String): Int
    fun mpv_observe_property(ctx: Pointer, replyUserdata: Long, name: String, format: Int): Int
    fun mpv_get_property(ctx: Pointer, name: String, format: Int, data: Pointer): Int
    fun mpv_set_property(ctx: Pointer, name: String, format: Int, data: Pointer): Int
    /**
     * The returned text belongs to mpv and must be released with mpv_free once read, as
     * MPVHandle.getPropertyString does in its finally block.
     */
    fun mpv_get_property_string(ctx: Pointer, name: String): Pointer?
    fun mpv_free(data: Pointer)
    fun mpv_command(ctx: Pointer, args: Array<String>): Int
    fun mpv_request_log_messages(ctx: Pointer, minLevel: String): Int
    /**
     * The event it points to stays valid only until the next call; MPVHandle passes -1.0 to wait
     * with no time limit.
     */
    fun mpv_wait_event(ctx: Pointer, timeout: Double): Pointer
    /**
     * Wakes a blocked mpv_wait_event from another thread, so MPVHandle.destroy can let the event
     * loop see its stop flag.
     */
    fun mpv_wakeup(ctx: Pointer)
    fun mpv_terminate_destroy(ctx: Pointer)

    companion object {
        val INSTANCE: LibMpv by lazy {
            // Makes JNA pass Kotlin strings to mpv as UTF-8 bytes.
            val options = mapOf(Library.OPTION_STRING_ENCODING to "UTF-8")
            val names = listOf("mpv", "libmpv.so.2", "libmpv.so.1", "mpv-2", "libmpv-2")
            var failure: Throwable? = null
            // Names are tried in order and the first that loads wins; only the first failure is
            // kept for the final error message.
            for (name in names) {
                try {
                    return@lazy Native.load(name, LibMpv::class.java, options)
                } catch (e: UnsatisfiedLinkError) {
                    failure = failure ?: e
                }
            }
            throw UnsatisfiedLinkError("libmpv not found (install libmpv2): ${failure?.message}")
        }
    }
}
