package util

import android.content.ContentResolver
import android.net.Uri

object UriUtils {

    /**
     * True for a file Uri into the app's own packaged assets (file:///android_asset/...), which is
     * no file on disk.
     */
    fun isSelfUri(uri: Uri): Boolean =
        uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == "android_asset"
}
