/*
 * Stand-in for the maker's com.norvitix.lib.kmp.kv.KVSettings: named key-value stores over
 * multiplatform-settings. Each store is a properties file in the data directory, written on every
 * change, so values come back after a restart.
 */
package com.norvitix.lib.kmp.kv

import com.norvitix.puremusic.media.compose.ui.AppStorage
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.PropertiesSettings
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SettingsListener
import java.io.File
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object KVSettings {

    private val stores = ConcurrentHashMap<String, ObservableSettings>()

    fun getSetting(name: String): ObservableSettings =
        stores.getOrPut(name) { FileSettings(File(File(AppStorage.dataDir(), "settings"), "$name.properties")) }
}

private class FileSettings private constructor(
    private val listeners: MutableList<() -> Unit>,
    delegate: Settings,
) : ObservableSettings, Settings by delegate {

    constructor(file: File) : this(CopyOnWriteArrayList(), file)

    private constructor(listeners: MutableList<() -> Unit>, file: File) : this(
        listeners,
        PropertiesSettings(load(file)) { props ->
            save(file, props)
            // multiplatform-settings' PropertiesSettings has no listeners of its own. These
            // listeners run only after changes made through this store, and the file is read once,
            // so edits to it from outside are never seen.
            listeners.forEach { it() }
        }
    )

    private fun <T> listen(read: () -> T, callback: (T) -> Unit): SettingsListener {
        var last = read()
        val listener: () -> Unit = {
            val now = read()
            if (now != last) {
                last = now
                callback(now)
            }
        }
        listeners.add(listener)
        return object : SettingsListener {
            override fun deactivate() {
                listeners.remove(listener)
            }
        }
    }

    override fun addIntListener(key: String, defaultValue: Int, callback: (Int) -> Unit) =
        listen({ getInt(key, defaultValue) }, callback)
    override fun addLongListener(key: String, defaultValue: Long, callback: (Long) -> Unit) =
        listen({ getLong(key, defaultValue) }, callback)
    override fun addStringListener(key: String, defaultValue: String, callback: (String) -> Unit) =
        listen({ getString(key, defaultValue) }, callback)
    override fun addFloatListener(key: String, defaultValue: Float, callback: (Float) -> Unit) =
        listen({ getFloat(key, defaultValue) }, callback)
    override fun addDoubleListener(key: String, defaultValue: Double, callback: (Double) -> Unit) =
        listen({ getDouble(key, defaultValue) }, callback)
    override fun addBooleanListener(key: String, defaultValue: Boolean, callback: (Boolean) -> Unit) =
        listen({ getBoolean(key, defaultValue) }, callback)
    override fun addIntOrNullListener(key: String, callback: (Int?) -> Unit) =
        listen({ getIntOrNull(key) }, callback)
    override fun addLongOrNullListener(key: String, callback: (Long?) -> Unit) =
        listen({ getLongOrNull(key) }, callback)
    override fun addStringOrNullListener(key: String, callback: (String?) -> Unit) =
        listen({ getStringOrNull(key) }, callback)
    override fun addFloatOrNullListener(key: String, callback: (Float?) -> Unit) =
        listen({ getFloatOrNull(key) }, callback)
    override fun addDoubleOrNullListener(key: String, callback: (Double?) -> Unit) =
        listen({ getDoubleOrNull(key) }, callback)
    override fun addBooleanOrNullListener(key: String, callback: (Boolean?) -> Unit) =
        listen({ getBooleanOrNull(key) }, callback)

    companion object {
        private fun load(file: File): Properties = Properties().apply {
            if (file.isFile) file.inputStream().use { load(it) }
        }

        private fun save(file: File, props: Properties) = synchronized(props) {
            file.parentFile?.mkdirs()
            val tmp = File(file.path + ".tmp")
            tmp.outputStream().use { props.store(it, null) }
            if (!tmp.renameTo(file)) {
                tmp.copyTo(file, overwrite = true)
                tmp.delete()
            }
        }
    }
}
