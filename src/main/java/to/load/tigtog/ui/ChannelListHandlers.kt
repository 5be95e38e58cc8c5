package to.load.tigtog.ui

import to.load.tigtog.bean.ChannelData

/**
 * Channel list page loaded (TitleViewModel): delta 0 replaces the list, any other delta appends
 * to it. A full page (40, GetLiveListContinuation's limit) means more may follow.
 */
internal class ChannelListResultHandler(
    private val pageDelta: Int,
    private val activity: TitleViewModel,
) : (List<ChannelData>?) -> Unit {
    override fun invoke(data: List<ChannelData>?) {
        if (!data.isNullOrEmpty()) {
            activity.channelsLiveData.value =
                if (pageDelta == 0) data else (activity.channelsLiveData.value ?: emptyList()) + data
            activity.hasMoreLiveData.value = data.size >= 40
            activity.errorLiveData.value = false
        } else {
            activity.hasMoreLiveData.value = false
            // The error state shows only if nothing is loaded yet.
            if (activity.channelsLiveData.value.isNullOrEmpty()) activity.errorLiveData.value = true
        }
    }
}

/**
 * Channel list request failed: rows already loaded stay; an empty list shows the error state.
 */
internal class ChannelListErrorHandler(
    private val activity: TitleViewModel,
) : (Int?, Throwable?, String?) -> Unit {
    override fun invoke(code: Int?, throwable: Throwable?, msg: String?) {
        if (activity.channelsLiveData.value.isNullOrEmpty()) activity.errorLiveData.value = true
    }
}

/**
 * Channel list request finished: delta 0 ends a refresh, any other delta ends a load-more.
 */
internal class ChannelListCompleteAction(
    private val pageDelta: Int,
    private val activity: TitleViewModel,
) : () -> Unit {
    override fun invoke() {
        if (pageDelta == 0) activity.refreshingLiveData.value = false else activity.loadingLiveData.value = false
    }
}
