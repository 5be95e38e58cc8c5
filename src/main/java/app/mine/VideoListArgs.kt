package app.mine

import android.os.Bundle

/**
 * Fills the extras VideoListActivity reads: "type" 1 = play records, 2 = collection.
 */
class VideoListArgs(private val type: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("type", type)
    }
}
