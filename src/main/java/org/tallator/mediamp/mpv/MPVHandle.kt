/*
 * One libmpv player instance over the client API (JNA, see LibMpv). Options are set before
 * initialize; initialize starts a daemon thread that waits on mpv's event queue and hands property
 * changes, start-file, end-file and other events to the EventListener, and log lines to MPVLog.
 * destroy stops that thread and frees the instance; calls made afterwards do nothing (reads answer
 * 0 or null), since callbacks queued elsewhere may still arrive.
 */
package org.tallator.mediamp.mpv

import com.sun.jna.Pointer
import com.sun.jna.ptr.DoubleByReference
import com.sun.jna.ptr.IntByReference
import com.sun.jna.ptr.LongByReference

/**
 * context is the platform context of the original binding; the desktop has none and ignores it.
 */
class MPVHandle(@Suppress("UNUSED_PARAMETER") context: Any) {
    private val lib = LibMpv.INSTANCE
    private val lock = Any()
    private var ptr: Pointer? = checkNotNull(lib.mpv_create()) { "mpv_create failed" }
    @Volatile
    private var listener: EventListener? = null
    private var eventThread: Thread? = null

    init {
        lib.mpv_request_log_messages(ptr!!, "warn")
    }

    fun option(key: String, value: String): Boolean = call { lib.mpv_set_option_string(it, key, value) } == 0

    fun setEventListener(listener: EventListener?) {
        this.listener = listener
    }

    fun initialize(): Boolean {
        val handle = ptr ?: return false
        if (call { lib.mpv_initialize(it) } != 0) return false
        eventThread = Thread({ eventLoop(handle) }, "mpv-events").apply {
            isDaemon = true
            start()
        }
        return true
    }

    fun observeProperty(name: String, format: Int): Boolean =
        call { lib.mpv_observe_property(it, 0, name, format) } == 0

    fun setPropertyBoolean(name: String, value: Boolean) {
        val data = IntByReference(if (value) 1 else 0)
        call { lib.mpv_set_property(it, name, FORMAT_FLAG, data.pointer) }
    }

    fun setPropertyDouble(name: String, value: Double) {
        val data = DoubleByReference(value)
        call { lib.mpv_set_property(it, name, FORMAT_DOUBLE, data.pointer) }
    }

    /** 0.0 when the property is unavailable (e.g. time-pos with no file loaded). */
    fun getPropertyDouble(name: String): Double {
        val data = DoubleByReference()
        return if (call { lib.mpv_get_property(it, name, FORMAT_DOUBLE, data.pointer) } == 0) data.value else 0.0
    }

    fun getPropertyLongOrNull(name: String): Long? {
        val data = LongByReference()
        return if (call { lib.mpv_get_property(it, name, FORMAT_INT64, data.pointer) } == 0) data.value else null
    }

    fun getPropertyString(name: String): String? {
        synchronized(lock) {
            val handle = ptr ?: return null
            val text = lib.mpv_get_property_string(handle, name) ?: return null
            try {
                return text.getString(0, "UTF-8")
            } finally {
                lib.mpv_free(text)
            }
        }
    }

    fun command(vararg args: String): Int = call { lib.mpv_command(it, arrayOf(*args)) }

    fun destroy() {
        val handle = synchronized(lock) { ptr } ?: return
        val thread = eventThread
        listener = null
        if (thread != null) {
            stopping = true
            lib.mpv_wakeup(handle)
            if (thread !== Thread.currentThread()) thread.join()
        }
        synchronized(lock) {
            ptr = null
            lib.mpv_terminate_destroy(handle)
        }
    }

    @Volatile
    private var stopping = false

    private inline fun call(block: (Pointer) -> Int): Int {
        synchronized(lock) {
            val handle = ptr ?: return ERROR_UNINITIALIZED
            return block(handle)
        }
    }

    /**
     * Event data is only valid until the next mpv_wait_event, so everything is read and handed on
     * before waiting again. Offsets are those of client.h on 64-bit targets.
     */
    private fun eventLoop(handle: Pointer) {
        while (!stopping) {
            val event = lib.mpv_wait_event(handle, -1.0)
            val id = event.getInt(0)
            if (id == MPVEvent.SHUTDOWN) break
            if (id == MPVEvent.NONE || stopping) continue
            val data: Pointer? = event.getPointer(16)
            try {
                dispatch(id, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun dispatch(id: Int, data: Pointer?) {
        val listener = listener
        when (id) {
            EVENT_LOG_MESSAGE -> if (data != null) {
                val prefix = data.getPointer(0)?.getString(0, "UTF-8") ?: ""
                val text = data.getPointer(16)?.getString(0, "UTF-8") ?: ""
                MPVLog.log(MPVLogMessage(data.getInt(24), prefix, text.trimEnd('\n')))
            }
            EVENT_PROPERTY_CHANGE -> if (data != null && listener != null) {
                val name = data.getPointer(0).getString(0, "UTF-8")
                val value: Pointer? = data.getPointer(16)
                when (if (value == null) FORMAT_NONE else data.getInt(8)) {
                    FORMAT_STRING -> value!!.getPointer(0)?.let { listener.onPropertyChange(name, it.getString(0, "UTF-8")) }
                    FORMAT_FLAG -> listener.onPropertyChange(name, value!!.getInt(0) != 0)
                    FORMAT_INT64 -> listener.onPropertyChange(name, value!!.getLong(0))
                    FORMAT_DOUBLE -> listener.onPropertyChange(name, value!!.getDouble(0))
                    else -> listener.onPropertyChange(name)
                }
            }
            MPVEvent.START_FILE -> listener?.onStartFile(data?.getLong(0) ?: 0)
            MPVEvent.END_FILE -> if (data != null) listener?.onEndFile(data.getInt(0), data.getInt(4), data.getLong(8))
            else -> listener?.onEvent(id)
        }
    }

    private companion object {
        const val FORMAT_NONE = 0
        const val FORMAT_STRING = 1
        const val FORMAT_FLAG = 3
        const val FORMAT_INT64 = 4
        const val FORMAT_DOUBLE = 5
        const val EVENT_LOG_MESSAGE = 2
        const val EVENT_PROPERTY_CHANGE = 22
        const val ERROR_UNINITIALIZED = -3
    }
}
