package imageloader

import android.graphics.Bitmap
import hf.k0_2
import q3.h_2
import r3.g_2 as Size

class ExecuteMainResultCoroutine(
    private val request: h_2,
    private val imageLoader: g_2,
    private val size: Size,
    private val listener: b_2,
    private val bitmap: Bitmap?
) : suspend (k0_2) -> Any? {
    override suspend fun invoke(scope: k0_2): Any? {
        // The last flag records only whether a bitmap was given; the bitmap itself is not passed.
        val executor = m3.i_2(request, imageLoader.k, 0, request, size, listener, bitmap != null)
        return executor.c(request)
    }
}
