/*
 * Maps a URI with no scheme or a file scheme and an absolute path to a File; URIs that
 * UriUtils.isSelfUri accepts, and all others, yield null.
 */
package app.loader

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import coil.request.Options
import util.UriUtils

/**
 * convert Uri to local File
 */
class UriToFileLoader : ModelLoader<Uri, File> {
    override fun load(model: Uri, options: Options): File? {
        return if (!UriUtils.isSelfUri(model) && (model.scheme == null || model.scheme == "file")) {
            val path = model.path ?: ""
            if (path.length > 0 && path[0] == '/' && model.pathSegments.firstOrNull() != null) {
                if (model.scheme == ContentResolver.SCHEME_FILE) {
                    val path = model.path
                    path?.let(::File)
                } else {
                    // With no scheme the whole URI string becomes the file path, so
                    // "/sdcard/a.jpg" maps to File("/sdcard/a.jpg").
                    val path = model.toString()
                    File(path)
                }
            } else {
                null
            }
        } else {
            null
        }
    }
}
