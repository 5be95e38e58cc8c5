/*
 * Declares a key-based disk cache that hands out editors and entries, plus a builder that creates
 * DiskCache2 instances. The builder sizes the cache at 2% of the volume's total capacity, clamped
 * between 10 MB and 250 MB. It then passes that size, the directory, the system file system and
 * the IO dispatcher to DiskCache2. Snapshot exposes paired metadata and data paths and can open an
 * editor on the entry it describes.
 */
package app.diskcache

import android.os.StatFs
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path

internal interface DiskCache {
    fun fileSystem(): FileSystem

    @Throws(IOException::class)
    fun edit(key: String): DiskCache2.CacheEditor?

    @Throws(IOException::class)
    fun get(key: String): DiskCache2.DiskCacheEntry?

    class Builder {

        val fileSystem: FileSystem = FileSystem.Companion.SYSTEM

        val minSize = 10L * 1024 * 1024 // 10MB
        val maxSize = 250L * 1024 * 1024 // 250MB
        val sizeRatio = 0.02 // 缓存空间与磁盘总空间的比率
        val dispatcher = Dispatchers.IO

        var directory: Path? = null

        // The directory must be assigned before calling this. For a 64 GB volume, 2% is about 1.28
        // GB, which is clamped down to 250 MB. For a 100 MB volume, 2% is 2 MB, which is raised to
        // 10 MB.
        fun build(): DiskCache2 {
            val path = directory ?: throw IllegalStateException("directory == null")
            val cacheSize =
                if (sizeRatio > 0) {
                    try {
                        val javaFile = path.toFile()
                        // StatFs needs an existing path, so the directory is created first.
                        javaFile.mkdir()
                        val stats = StatFs(javaFile.absolutePath)
                        (sizeRatio * stats.blockCountLong * stats.blockSizeLong)
                            .toLong()
                            .coerceIn(minSize, maxSize)
                    } catch (_: Exception) {
                        // Any failure, such as a failing StatFs or mkdir, falls back to the 10 MB
                        // minimum.
                        minSize
                    }
                } else {
                    0L
                }
            return DiskCache2(
                maxSize = cacheSize,
                directory = path,
                fileSystem = fileSystem,
                dispatcher = dispatcher
            )
        }
    }

    interface Snapshot : Closeable {
        val metadata: Path
        val data: Path

        @Throws(IOException::class)
        fun edit(): DiskCache2.CacheEditor?
    }
}
