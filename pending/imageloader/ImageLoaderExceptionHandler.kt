package imageloader

import hf.h0_2
import oe.a_2
import oe.f_2

class ImageLoaderExceptionHandler(
    private val imageLoader: g_2
) : a_2(h0_2.a_2), h0_2 {

    // Uncaught coroutine failures are not reported.
    override fun handleException(context: f_2, throwable: Throwable) {
    }
}
