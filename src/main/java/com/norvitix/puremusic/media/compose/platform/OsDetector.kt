/*
 * Tells which desktop operating system the program runs on, from the os.name property.
 */
package com.norvitix.puremusic.media.compose.platform

enum class OperatingSystem { Windows, MacOS, Linux, Other }

object OsDetector {

    fun detect(): OperatingSystem {
        val name = System.getProperty("os.name").orEmpty().lowercase()
        return when {
            name.startsWith("windows") -> OperatingSystem.Windows
            name.startsWith("mac") || name.contains("darwin") -> OperatingSystem.MacOS
            name.contains("linux") -> OperatingSystem.Linux
            else -> OperatingSystem.Other
        }
    }
}
