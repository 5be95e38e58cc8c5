/*
 * Wraps the suspending TopicsManager.getTopics call so that callers get a ListenableFuture. Each
 * request starts a coroutine on the main dispatcher, and DeferredFutures.asListenableFuture turns
 * the resulting Deferred into the returned future.
 */
package app.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import app.async.DeferredFutures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerFutures {
    class Api33Ext4JavaImpl(mTopicsManager: TopicsManager) : TopicsManagerFutures() {
        val mTopicsManager: TopicsManager = mTopicsManager

        fun getTopicsAsync(
            request: GetTopicsRequest
        ): ListenableFuture<GetTopicsResponse> {
            // A new CoroutineScope is created for every call and is not stored anywhere in this
            // class.
            return DeferredFutures.asListenableFuture(CoroutineScope(Dispatchers.Main).async {mTopicsManager.getTopics(request)}) as ListenableFuture<GetTopicsResponse>
        }} }
