package to.load.tigtog.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Test helper: the document a user picks in the system file picker, served as content://to.load.tigtog.test.files/NAME
 * with its MIME type and size (none for a name starting "unsized"), as a documents provider answers.
 */
class TestFiles : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf("mime_type", "_size")).apply { addRow(arrayOf(getType(uri), file(uri).length().toString().takeUnless { uri.lastPathSegment!!.startsWith("unsized") })) }

    override fun getType(uri: Uri) = if (uri.lastPathSegment!!.endsWith(".png")) "image/png" else "video/mp4"

    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private val dir = File(System.getProperty("java.io.tmpdir"), "picked-files").apply { mkdirs() }
        private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)

        /** A picked file of [size] bytes; the picker's answer to hand to the screen. */
        fun pick(name: String, size: Int): Intent {
            Robolectric.setupContentProvider(TestFiles::class.java, "to.load.tigtog.test.files")
            val file = File(dir, name).apply { writeBytes(ByteArray(size) { (it % 251).toByte() }) }
            val uri = Uri.parse("content://to.load.tigtog.test.files/$name")
            // The file's bytes, as the provider would open them.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            return Intent().setData(uri)
        }
    }
}
