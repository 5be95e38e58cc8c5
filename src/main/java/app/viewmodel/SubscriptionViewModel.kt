package app.viewmodel

import app.base.BaseViewModel
import app.common.ObservableValue
import app.repository.GetRandomTrailerContinuation
import app.repository.Repository
import app.ui.ext.setIfChanged
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.TrailerBean

/**
 * The short-video (trailer feed) tab's view model. It is kept by the main activity: the main
 * screen's start job (InitDelayJob) creates it on the activity, and ShortVideoFragment takes the
 * same instance with createViewModel(SubscriptionViewModel::class.java, requireActivity()).
 * The feed's members come with that tab's screen.
 *
 * The feed is a batch of random trailers (getRandomTrailers, leaving out the titles already
 * shown, which lastId lists); TrailerListHandler looks up each trailer's play address on IMDb and
 * adds the ones that have one to [trailers], with an ad placeholder after every fifth.
 */
class SubscriptionViewModel : BaseViewModel() {

    /** The feed as shown by the pager, ad placeholders included; changed in place, then re-set. */
    val trailers = ObservableValue<MutableList<TrailerBean>>(ArrayList())

    /** The name the page tasks read the feed by. */
    val videoList: ObservableValue<MutableList<TrailerBean>> get() = trailers

    /** True while a batch is requested or its play addresses are looked up. */
    @JvmField
    val canLoadMore = ObservableValue(false)

    /** True when the last batch left the feed empty: the retry button shows. */
    @JvmField
    val selectMode = ObservableValue(false)

    /** Set after each trailer of a batch: true while the feed is still empty (loading shows). */
    @JvmField
    val hasTrailers = ObservableValue(true)

    /** The video ids of the trailers requested so far, comma separated (sent as ids). */
    var lastId = ""

    /** Trailers added since the last ad placeholder. */
    var page = 0

    /** The page the pager is on (set when a drag starts and when a page is selected). */
    var count = 0

    /** The index of the last ad page selected; -1 before any. */
    var total = -1

    /** The page whose player was last started. */
    var currentIndex = 0

    /** Whether a page that is switched to starts playing (off while the tab is paused). */
    var autoLoad = false

    /** The name the page tasks read [autoLoad] by. */
    val showPage: Boolean get() = autoLoad

    /** Set once the first non-empty feed has been shown and its first page switched to. */
    var loading = false

    // The first batch is asked for as soon as the model exists (the main screen's start job makes
    // it ahead of the tab), so the feed is ready when the tab opens.
    init {
        loadRandomTrailer()
    }

    /** Asks for the next batch when the page shown is within [PRELOAD_PAGES] of the feed's end. */
    fun checkLoadMore() {
        if (count >= trailers.value.size - PRELOAD_PAGES) {
            requestPage()
        }
    }

    /** The refresh layout's load-more: the next batch, unless one is already on its way. */
    fun requestPage() {
        if (!canLoadMore.value) {
            loadRandomTrailer()
        }
    }

    /**
     * Requests a batch of random trailers. A failed request or an empty batch ends the loading
     * here (with the retry button if the feed is empty); a batch goes to TrailerListHandler, which
     * ends it when the batch is done.
     */
    fun loadRandomTrailer() {
        canLoadMore.setIfChanged(true)
        launch {
            val result = Repository.callApi(GetRandomTrailerContinuation(lastId, BATCH_SIZE))
            val list = (result as? ApiResponse.Success)?.getData()
            if (list.isNullOrEmpty()) {
                if (trailers.value.isEmpty()) selectMode.setIfChanged(true)
                canLoadMore.setIfChanged(false)
            } else {
                TrailerListHandler(this@SubscriptionViewModel).invoke(list)
            }
        }
    }

    companion object {
        /** Trailers asked for per request. */
        const val BATCH_SIZE = 10

        /** How close to the end of the feed the next batch is asked for. */
        const val PRELOAD_PAGES = 3
    }
}
