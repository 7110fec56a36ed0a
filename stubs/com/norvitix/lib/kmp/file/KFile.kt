/*
 * Stand-in for the maker's com.norvitix.lib.kmp.file.KFile: a file path on the local file system,
 * backed by java.io.File.
 */
package com.norvitix.lib.kmp.file

import java.io.File

class KFile(private val file: File) {

    val absolutePath: String get() = file.absolutePath
    val name: String get() = file.name
    val parentFile: KFile? get() = file.absoluteFile.parentFile?.let { KFile(it) }

    fun isDirectory(): Boolean = file.isDirectory
    fun exists(): Boolean = file.exists()
    fun length(): Long = file.length()
    fun lastModified(): Long = file.lastModified()
    fun mkdirs(): Boolean = file.mkdirs()
    fun delete(): Boolean = file.delete()
    fun renameTo(dest: KFile): Boolean = file.renameTo(dest.file)
    fun listFiles(): List<KFile>? = file.listFiles()?.map { KFile(it) }

    override fun equals(other: Any?) = other is KFile && other.file == file
    override fun hashCode() = file.hashCode()
    override fun toString() = file.path
}

fun createFile(path: String): KFile = KFile(File(path))
