package app.download

import java.io.File

/**
 * The size on disk of one download's folder (what the downloading list shows under a paused or
 * failed task): [fetchSize] adds up the files saved so far, [totalSize] keeps the last figure read.
 */
class DownloadStats(private val dir: String) {
    @JvmField var totalSize: Long = 0

    fun fetchSize(): Long = File(dir).walk().filter { it.isFile }.sumOf { it.length() }
}
