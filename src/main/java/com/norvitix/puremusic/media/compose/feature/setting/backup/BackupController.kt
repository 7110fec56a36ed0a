/*
 * Backup and restore of the misc settings page: the data directory (settings and databases) goes
 * into one zip file the user picks, and a restore unpacks such a file back over it; the new data
 * is read when the program starts again. Progress and results are told through the root's messages.
 */
package com.norvitix.puremusic.media.compose.feature.setting.backup

import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.compose.ui.AppStorage
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.file_format_error
import com.norvitix.puremusic.shared.generated.resources.restore_success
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
            dir.walkTopDown().filter { it.isFile && it != target }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.relativeTo(dir).invariantSeparatorsPath))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }

    private fun restore(source: File, dir: File) {
        ZipInputStream(source.inputStream()).use { zip ->
            val restored = generateSequence { zip.nextEntry }.filter { !it.isDirectory }.onEach { entry ->
                val file = File(dir, entry.name).canonicalFile
                require(file.path.startsWith(dir.canonicalPath)) { entry.name }
                file.parentFile.mkdirs()
                file.outputStream().use { zip.copyTo(it) }
            }.count()
            check(restored > 0) { ResourceStrings.getString(Res.string.file_format_error) }
        }
    }

    private fun pickFile(mode: Int, name: String?): File? {
        val dialog = FileDialog(null as Frame?, null, mode)
        if (name != null) dialog.file = name
        dialog.isVisible = true
        return dialog.file?.let { File(dialog.directory, it) }
    }
}
