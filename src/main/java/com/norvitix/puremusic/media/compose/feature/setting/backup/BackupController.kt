/*
 * Backup and restore of the misc settings page: the data directory (settings and databases) goes
 * into one zip file the user picks, and a restore keeps such a file in the data directory for the
 * next start to unpack over it (applyRestore, before the program reads it), since the running
 * program's settings stores and open databases would write theirs back. Progress and results are
 * told through the root's messages.
 */
package com.norvitix.puremusic.media.compose.feature.setting.backup

import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.AppStorage
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.file_format_error
import com.norvitix.puremusic.shared.generated.resources.restore_success
import com.norvitix.puremusic.util.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.awt.FileDialog
import java.awt.Frame
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

class BackupController(
    val scope: CoroutineScope,
    private val actions: RootActions,
) {
    private var job: Job? = null

    fun startBackup() {
        val target = pickFile(FileDialog.SAVE, "puremusic-backup.zip") ?: return
        run { backup(AppStorage.dataDir(), target); target.absolutePath }
    }

    fun startRestore() {
        val source = pickFile(FileDialog.LOAD, null) ?: return
        run { restore(source, AppStorage.dataDir()); ResourceStrings.getString(Res.string.restore_success) }
    }

    fun release() {
        job?.cancel()
    }

    private fun run(task: suspend () -> String) {
        if (job?.isActive == true) return
        job = scope.launch {
            actions.showMessage(runCatching { task() }.getOrElse { it.message ?: it.toString() })
        }
    }

    private fun backup(dir: File, target: File) {
        ZipOutputStream(target.outputStream()).use { zip ->
            dir.walkTopDown().filter { it.isFile && it != target && it != File(dir, PENDING) }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.relativeTo(dir).invariantSeparatorsPath))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }

    internal fun restore(source: File, dir: File) {
        val restored = ZipInputStream(source.inputStream()).use { zip -> generateSequence { zip.nextEntry }.filter { !it.isDirectory }.onEach { target(dir, it) }.count() }
        check(restored > 0) { ResourceStrings.getString(Res.string.file_format_error) }
        source.copyTo(File(dir, PENDING), overwrite = true)
    }

    companion object {
        private const val PENDING = "restore.zip"

        /** Where the backup entry [entry] is unpacked in [dir]: a file inside it that is no folder there, else the entry's name is the error. */
        private fun target(dir: File, entry: ZipEntry) = File(dir, entry.name).canonicalFile.also {
            require(it.startsWith(dir.canonicalFile) && !it.isDirectory) { entry.name }
        }

        /**
         * Unpacks the backup that a restore left in [dir] over it. A database journal (-wal, -shm)
         * that the backup lacks is removed, so it is not applied to the restored database. A backup
         * that can't be unpacked is logged and dropped, so the program still starts.
         */
        fun applyRestore(dir: File = AppStorage.dataDir()) {
            val pending = File(dir, PENDING).takeIf { it.isFile } ?: return
            ZipInputStream(pending.inputStream()).runCatching { use { zip ->
                val files = generateSequence { zip.nextEntry }.filter { !it.isDirectory }.map { entry ->
                    val file = target(dir, entry)
                    file.parentFile.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                    file
                }.toSet()
                files.flatMap { listOf(File(it.path + "-wal"), File(it.path + "-shm")) }.filter { it !in files }.forEach { it.delete() }
            } }.onFailure { AppLog.error("restore error", "BackupController", it, true) }
            pending.delete()
        }
    }

    private fun pickFile(mode: Int, name: String?): File? {
        val dialog = FileDialog(null as Frame?, null, mode)
        if (name != null) dialog.file = name
        dialog.isVisible = true
        return dialog.file?.let { File(dialog.directory, it) }.also { dialog.dispose() }
    }
}
