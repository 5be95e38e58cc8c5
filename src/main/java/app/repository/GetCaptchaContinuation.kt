/*
 * Runs the captcha call with a blocking execute and returns the raw response, or null after any
 * failure.
 */
package app.repository

import app.common.ToastUtil
import okhttp3.ResponseBody
import retrofit2.Response

class GetCaptchaContinuation : suspend () -> Response<ResponseBody?>? {
    override suspend fun invoke(): Response<ResponseBody?>? {
        return try {
            Repository.api.getCaptcha().execute()
        } catch (e: Throwable) {
            // Failures surface only as a toast.
            ToastUtil.show(0,
                Repository.mapException(e).localizedMessage)
            null
        }
    }
}
