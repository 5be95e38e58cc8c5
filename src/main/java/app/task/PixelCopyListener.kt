package app.task

import android.view.PixelCopy
import com.inmobi.media.ra_2

/**
 * Forwards the pixel copy result to [ra_2].
 */
internal class PixelCopyListener(
    private val target: Any,
    private val handler: ra_2,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        // result is the PixelCopy status code. It is passed on unchanged, together with both held
        // objects.
        ra_2.a(target, handler, result)
    }
}
