/*
 * Logs whether a request to change a cast session's active media tracks succeeded, using the
 * status carried in the media channel result.
 */
package app.cast.callbacks

import com.apkfuns.logutils.LogUtils
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback

class ActiveTracksResultCallback<R : Result> private constructor() : ResultCallback<R> {
    override fun onResult(result: R) {
        // The unchecked cast throws ClassCastException if the callback is ever handed a result
        // that is not a MediaChannelResult.
        val trackResult = result as RemoteMediaClient.MediaChannelResult
        if (!trackResult.status.isSuccess) {
            LogUtils.e("Failed setActiveMediaTracks code:" + trackResult.status.statusCode)
        } else {
            LogUtils.i("setActiveMediaTracks Success")
        }
    }

    companion object {
        /**
         * The private constructor makes this the only instance, shared by every caller and typed
         * to the base Result.
         */
        val INSTANCE = ActiveTracksResultCallback<Result>()
    }
}
