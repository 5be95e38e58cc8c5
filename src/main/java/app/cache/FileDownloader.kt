package app.cache

import android.content.Context
import java.security.MessageDigest

/**
 * Names the video cache's files: a video's cached file is named by the MD5 of its url (its
 * partial download adds ".download"), in StorageUtils.getDir.
 */
class FileDownloader private constructor(val context: Context) {

    /** The MD5 of url in lower-case hex; a null url hashes as empty. */
    fun hash(url: String?): String = nameOf(url)

    companion object {
        fun create(context: Context): FileDownloader = FileDownloader(context.applicationContext)

        /** [hash] without an instance. */
        fun nameOf(url: String?): String {
            val digest = MessageDigest.getInstance("MD5").digest((url ?: "").toByteArray())
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
}
