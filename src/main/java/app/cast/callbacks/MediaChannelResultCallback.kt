/*
 * Handles the result of a cast media request. A non-null media error is reported to CastManager
 * and the session is disconnected. Otherwise a success toast is shown, the cast count grows by one
 * and an analytics event is logged. Track id 1 is then activated on the same client, and that
 * outcome goes to ActiveTracksResultCallback.
 */
package app.cast.callbacks

import com.apkfuns.logutils.LogUtils
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import app.cast.callbacks.CastManager
import app.common.ToastUtil
import app.config.AnalyticsTracker
import app.config.AppConfig
import app.config.AppViewModel

class MediaChannelResultCallback<R : Result>(mRemoteMediaClient: RemoteMediaClient) : ResultCallback<R> {
    val client = mRemoteMediaClient

    @Override
    override fun onResult(result: R) {
        val r = result as RemoteMediaClient.MediaChannelResult

        LogUtils.i("setResultCallback\n${r.customData}")
        val mediaError: MediaError? = r.mediaError
        if(mediaError != null){
            LogUtils.e("code = ${mediaError.detailedErrorCode}\nreason = ${mediaError.reason}\ntype = ${mediaError.type}")
            CastManager.onCastFailed("code = ${mediaError.detailedErrorCode}, reason = ${mediaError.reason}, type = ${mediaError.type}")
            CastManager.disconnect(false)
        }else{
            ToastUtil.showTypedToast(0,AppViewModel.sharedInstance.userInfoState.current().cast_success)
            AppConfig.castCount = AppConfig.castCount + 1
            // A missing title or url is sent as an empty string.
            AnalyticsTracker.logCastEvent("google","success",CastManager.sourceType,CastManager.title ?: "",CastManager.url ?: "")
            val mediaTrackIds = LongArray(1)
            // Only the track with id 1 is made active, so any track not listed here is switched
            // off.
            mediaTrackIds[0] = 1
            client.setActiveMediaTracks(mediaTrackIds).setResultCallback(ActiveTracksResultCallback.INSTANCE)
        }

    }
}
