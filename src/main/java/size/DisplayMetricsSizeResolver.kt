/*
 * Resolves a square size whose sides both equal the larger display dimension, ignoring any view; a
 * 1080×2400 screen yields 2400×2400.
 */
package size

import android.content.Context
import kotlin.math.max

internal data class DisplayMetricsSizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun resolveSize(): Size {
        val displayMetrics = context.resources.displayMetrics
        val maxDisplayDimension = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        return Size(Dimension.Pixels(maxDisplayDimension), Dimension.Pixels(maxDisplayDimension))
    }
}
