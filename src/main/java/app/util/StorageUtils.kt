package app.util

import android.content.Context
import java.io.File

/**
 * Where the short-video feed keeps its video cache: the preloaded heads of trailers
 * (preload.PreloadTask) and whole cached files, each named by FileDownloader's hash of its url.
 */
object StorageUtils {

    /** The cache directory (in the app's cache space), made if missing. */
    fun getDir(context: Context): File {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "video-cache")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
