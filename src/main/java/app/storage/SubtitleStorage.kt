package app.storage

import app.base.App
import java.io.File

/**
 * Where downloaded subtitles are kept: one folder per movie, season, episode and language under
 * [root] (the app's files directory, "subtitle").
 */
object SubtitleStorage {

    val root: File
        get() = File(App.getInstance().filesDir, "subtitle")

    /** The folder of [key] under [root], created if it is missing. */
    fun dirFor(key: String): File = File(root, key).apply { mkdirs() }
}
