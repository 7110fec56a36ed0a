/*
 * Loads the native mpv JNI wrapper once per process, optionally copying the platform's runtime
 * files out of the classpath first. loadLibraries and useDefaultRuntimeLibraryDirectory both end
 * in setRuntimeLibraryDirectory, which works out the platform, extracts the manifest's files and
 * calls System.load. The successful directory is kept in loadedDirectory: a repeat call with the
 * same directory does nothing, and a different directory fails. The public entry points are
 * synchronized on the object.
 */
package org.tallator.mediamp.mpv

import com.sun.jna.Native
import com.sun.jna.WString
import com.sun.jna.win32.StdCallLibrary
import com.sun.jna.win32.W32APIOptions
import java.io.File
import java.net.URL
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Locale

object LibraryLoader {
    /**
     * Falls back to the system loader when the class reports a null loader, so resource lookups
     * still work.
     */
    private val classLoader = MPVHandle::class.java.classLoader ?: ClassLoader.getSystemClassLoader()
    private var loadedDirectory: File? = null
    private var temporaryDirectory: File? = null

    @Synchronized
    fun loadLibraries() {
        if (loadedDirectory == null) useDefaultRuntimeLibraryDirectory()
    }

    @Synchronized
    fun useDefaultRuntimeLibraryDirectory() {
        if (loadedDirectory != null) return
        // Reuses a temporary directory made by an earlier call whose load failed, instead of
        // creating another one.
        val directory = temporaryDirectory ?: Files.createTempDirectory("cotton-mpv-").toFile()
            .also { it.deleteOnExit() }
            .also { temporaryDirectory = it }
        setRuntimeLibraryDirectory(directory.absolutePath, extractRuntimeLibrary = true)
    }

    @Synchronized
    fun setRuntimeLibraryDirectory(path: String, extractRuntimeLibrary: Boolean) {
        require(path.isNotBlank()) { "MPV runtime directory must not be blank" }
        // The canonical form makes differently written paths to the same folder compare equal in
        // the check below.
        val directory = File(path).canonicalFile
        loadedDirectory?.also { loaded ->
            check(loaded == directory) { "MPV is already loaded from $loaded; cannot switch to $directory" }
            return
        }

        val platform = platformSuffix()
        if (extractRuntimeLibrary) extractRuntime(directory, platform)
        val library = File(directory, when {
            platform.startsWith("windows-") -> "mediampv.dll"
            platform.startsWith("macos-") -> "libmediampv.dylib"
            else -> "libmediampv.so"
        })
        check(library.isFile) { "MPV JNI wrapper not found: $library" }

        if (platform.startsWith("windows-")) {
            withWindowsDllDirectory(directory) { System.load(library.absolutePath) }
        } else {
            System.load(library.absolutePath)
        }
        // Recorded only after System.load returns, so a failed attempt can be retried.
        loadedDirectory = directory
    }

    private fun extractRuntime(directory: File, platform: String) {
        val manifestName = "mpv-natives-$platform.txt"
        val manifest = checkNotNull(classLoader.getResource(manifestName)) {
            "Missing $manifestName. Package mediamp-mpv-runtime-$platform:0.5.3 with isTransitive = false."
        }

        if (!directory.isDirectory) check(directory.mkdirs()) { "Cannot create MPV runtime directory: $directory" }
        val names = manifest.openStream().bufferedReader().useLines { lines ->
            lines.map { it.trim() }.filter { it.isNotEmpty() }.toList()
        }
        check(names.isNotEmpty()) { "Empty MPV runtime manifest: $manifestName" }

        // Each entry must be a bare file name, so "../x" or "a/b" is rejected and every file lands
        // directly inside directory.
        names.forEach { name ->
            require(name != "." && name != ".." && name.none { it == '/' || it == '\\' || it == ':' }) {
                "Invalid MPV runtime entry: $name"
            }
            val destination = File(directory, name)
            // Entries are resolved relative to the manifest's URL, so each file is read from
            // beside the manifest.
            URL(manifest, name).openStream().use { input ->
                Files.copy(input, destination.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
            // Only files in the loader's own temporary directory are deleted on exit. Because
            // deleteOnExit runs in reverse registration order, these files are removed before
            // their directory.
            if (directory == temporaryDirectory?.canonicalFile) destination.deleteOnExit()
        }
    }

    private fun platformSuffix(): String {
        // For example, os.name "Mac OS X" with os.arch "aarch64" gives "macos-arm64".
        val name = System.getProperty("os.name").lowercase(Locale.ROOT)
        val os = when {
            name.startsWith("windows") -> "windows"
            name.startsWith("mac") -> "macos"
            name.startsWith("linux") -> "linux"
            else -> error("Unsupported MPV OS: $name")
        }
        val arch = System.getProperty("os.arch").lowercase(Locale.ROOT)
        val architecture = when (arch) {
            "aarch64", "arm64" -> "arm64"
            "x86_64", "amd64" -> "x64"
            else -> error("Unsupported MPV architecture: $arch")
        }
        check(os != "linux" || architecture == "x64") {
            "Mediamp 0.5.3 has no Linux ARM64 runtime"
        }
        return "$os-$architecture"
    }

    private fun withWindowsDllDirectory(directory: File, load: () -> Unit) {
        val kernel32 = WindowsDllKernel32.INSTANCE
        // A zero-size call asks for the buffer length needed. A result of 0 leaves previous null.
        val requiredSize = kernel32.GetDllDirectoryW(0, null)
        val previous = if (requiredSize > 0) {
            val buffer = CharArray(requiredSize + 1)
            // The result must be smaller than the buffer, which confirms the whole path fit.
            check(kernel32.GetDllDirectoryW(buffer.size, buffer) < buffer.size)
            WString(Native.toString(buffer))
        } else null
        check(kernel32.SetDllDirectoryW(WString(directory.absolutePath))) {
            "Cannot set Windows DLL search directory: $directory"
        }
        try {
            load()
        } finally {
            // Runs even if loading throws. Passing null restores the default DLL search order.
            check(kernel32.SetDllDirectoryW(previous)) { "Cannot restore Windows DLL search directory" }
        }
    }

    private interface WindowsDllKernel32 : StdCallLibrary {
        fun SetDllDirectoryW(path: WString?): Boolean
        fun GetDllDirectoryW(size: Int, buffer: CharArray?): Int

        companion object {
            val INSTANCE: WindowsDllKernel32 =
                Native.load("kernel32", WindowsDllKernel32::class.java, W32APIOptions.DEFAULT_OPTIONS)
        }
    }
}
