package app.storage

import java.io.File
import java.util.zip.ZipInputStream

object ZipUtils {

    /**
     * Extracts [zipFile] into the folder [destDir]; false when the archive can't be read or an entry
     * would land outside that folder.
     */
    fun unzip(zipFile: File, destDir: String): Boolean {
        val dest = File(destDir).canonicalFile
        dest.mkdirs()
        return try {
            ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val out = File(dest, entry.name).canonicalFile
                    if (!out.path.startsWith(dest.path + File.separator)) return false
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        out.outputStream().use { zip.copyTo(it) }
                    }
                    entry = zip.nextEntry
                }
            }
            true
        } catch (e: java.io.IOException) {
            false
        }
    }
}
