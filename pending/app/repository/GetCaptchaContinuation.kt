package app.repository

import app.common.ToastUtil
import architecture.net.base.BaseRepository
import okhttp3.ResponseBody
import retrofit2.Response

class GetCaptchaContinuation {
    /**
     * Network failures are shown as a toast and turned into null, so callers must handle null
     * instead of catching an exception.
     */
    suspend operator fun invoke(): Response<ResponseBody>? {
        return try {
            // execute() runs the call synchronously on the calling thread inside this suspend
            // function.
            Repository.api.getCaptcha().execute()
        } catch (e: Throwable) {
            ToastUtil.show(0,
                BaseRepository.parseError(e).localizedMessage)
            null
        }
    }
}
