package to.load.tigtog.ui

import android.content.Context

/**
 * Opens the player for item [id], as the reminder list calls it. The player looks the item's
 * sources up by id and reads no url extra, so [url] is not passed on.
 */
fun PlayerActivity.Launcher.start(activity: Context, id: Int, url: String?) = start(activity, id)
