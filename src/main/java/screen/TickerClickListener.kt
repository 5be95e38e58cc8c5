package screen

import android.content.Intent
import android.net.Uri
import android.view.View
import com.apkfuns.logutils.LogUtils

/**
 * A ticker line's tap: its tag holds the item's url, which is opened in whatever app views it. A
 * missing or blank url does nothing.
 */
class TickerClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val url = v.tag as? String
        if (url.isNullOrBlank()) return
        try {
            v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (x: Exception) {
            LogUtils.e(x)
        }
    }
}
