/*
 * Binds a movie detail screen's views to a MemberRefreshViewModel, a PreviewDetailActivity and an
 * AppViewModel, and routes the screen's clicks and pull-to-refresh back to them. Setting a
 * variable or a change in one of the observed LiveData or ObservableValue fields ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads only
 * the data groups whose bits are set, and updates only the views that depend on them. Clicks
 * arrive through numbered ClickListener and RefreshListener callbacks and are dispatched by id to
 * the activity, the view model or a follow request.
 */
package app.databinding

import app.screen.FollowClickCoroutine
import app.screen.FollowRequestAction
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R as BindingR
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.BindingAdapters
import app.common.ObservableValue
import callback.ClickListener
import callback.RefreshListener
import com.b.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.fenvatra.R as KeyR
import app.config.AppViewModel
import app.request.ViewModelLauncher
import to.load.tigtog.bean.Movie
import to.load.tigtog.ui.GenreView
import to.load.tigtog.ui.AL
import to.load.tigtog.ui.PreviewDetailActivity
import to.load.tigtog.ui.view.BannerAdContainer
import app.viewmodel.MemberRefreshViewModel

/**
 * The primary constructor takes the view array built by mapBindings; each os index names one view,
 * and indices not passed to the base class become the fields below.
 */
class MovieDetailBinding private constructor(
    d: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : BaseMovieDetailBinding(
    d, view, os[20] as BannerAdContainer,
    os[21] as AppBarLayout,
    os[13] as ConstraintLayout,
    os[6] as ConstraintLayout,
    os[23] as FlexboxLayout,
    os[3] as ImageView,
    os[7] as ImageView,
    os[4] as ShapeableImageView,
    os[24] as ImageView,
    os[0] as SwipeRefreshLayout,
    os[15] as RecyclerView,
    os[19] as RecyclerView,
    os[17] as RecyclerView,
    os[18] as TextView,
    os[11] as TextView,
    os[14] as TextView,
    os[12] as GenreView,
    os[25] as TextView,
    os[10] as TextView,
    os[16] as TextView,
    os[9] as TextView
), ClickListener.ClickHandler, RefreshListener.RefreshCallback {

    val collapsingToolbar: CollapsingToolbarLayout = os[1] as CollapsingToolbarLayout
    val containerLayout: ConstraintLayout = os[2] as ConstraintLayout
    val posterImage: ImageView = os[5] as ImageView
    val followContainer: ConstraintLayout = os[8] as ConstraintLayout
    /**
     * Each numbered callback forwards to onClick or _internalCallbackOnRefresh with its id: 4
     * follows, 1 refreshes, 2 plays the first trailer and 3 closes the activity.
     */
    val clickCallback4: ClickListener
    val clickCallback1: RefreshListener
    val clickCallback2: ClickListener
    val clickCallback3: ClickListener

    // Pending change bits; -1 until the first bind.
    var dirtyFlags: Long = -1L

    /**
     * By this point mapBindings has already read the views' tags, so they are cleared. The root
     * view is then tagged with this binding so it can be found from the view. invalidateAll runs
     * last so the first executeBindings sees the 0x200 bit and binds everything, including the
     * one-time listeners.
     */
    init {
        banner.tag = null
        followLayout.tag = null
        titleLayout.tag = null
        backgroundImage.tag = null
        backButton.tag = null
        coverImage.tag = null
        collapsingToolbar.tag = null
        containerLayout.tag = null
        posterImage.tag = null
        followContainer.tag = null
        swipeRefreshLayout.tag = null
        videoList.tag = null
        galleryList.tag = null
        trailerList.tag = null
        galleryTitle.tag = null
        dateText.tag = null
        videoTitle.tag = null
        genresText.tag = null
        ratingText.tag = null
        trailerTitle.tag = null
        nameText.tag = null
        view.setTag(BindingR.id.dataBinding, this)
        clickCallback4 = ClickListener(this, 4)
        clickCallback1 = RefreshListener(this, 1)
        clickCallback2 = ClickListener(this, 2)
        clickCallback3 = ClickListener(this, 3)
        invalidateAll()
    }

    /**
     * mapBindings fills a 27-slot array from the root view; VIEWS_WITH_IDS gives the slot for each
     * view that is found by its resource id.
     */
    constructor(d: DataBindingComponent?, view: View) : this(
        d, view, ViewDataBinding.mapBindings(
            d,
            view,
            27,
            null,
            VIEWS_WITH_IDS
        )
    )

    /**
     * Each known variable id stores the value, marks its own dirty bit (viewModel 0x40, activity
     * 0x80, appViewModel 0x100) and schedules a rebind. Any other id returns false, so the caller
     * knows the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            42 -> {
                viewModel = variable as MemberRefreshViewModel?
                synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
                notifyPropertyChanged(42)
                super.requestRebind()
                return true
            }
            16 -> {
                activity = variable as PreviewDetailActivity?
                synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
                notifyPropertyChanged(16)
                super.requestRebind()
                return true
            }
            15 -> {
                appViewModel = variable as AppViewModel?
                synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
                notifyPropertyChanged(15)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    /**
     * This replaces the flags rather than ORing them, which is enough because 0x200 is part of
     * every mask tested in executeBindings, so every view group is rebound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x200L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * galleries, 1 movie, 2 videos, 3 the guest flag, 4 refreshing and 5 trailers. An unknown slot
     * returns false and schedules nothing.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelGalleries(obj as MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelMovie(obj as MutableLiveData<*>?, fieldId)
            2 -> return onChangeViewModelVideos(obj as MutableLiveData<*>?, fieldId)
            3 -> return onChangeAppViewModelIsGuest(obj as ObservableValue<*>?, fieldId)
            4 -> return onChangeViewModelRefreshing(obj as MutableLiveData<*>?, fieldId)
            5 -> return onChangeViewModelTrailers(obj as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole observed value, counts. Each of these handlers sets
     * the low bit of its slot (0x1, 0x2, 0x4, 0x8, 0x10, 0x20) and returns true so that a rebind
     * follows.
     */
    private fun onChangeViewModelGalleries(obj: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }

    private fun onChangeViewModelMovie(obj: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        return true
    }

    private fun onChangeViewModelVideos(obj: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        return true
    }

    /**
     * Bit 0x8 is tested only inside mask 0x308, together with the appViewModel bit 0x100 and the
     * full-rebind bit 0x200.
     */
    private fun onChangeAppViewModelIsGuest(obj: ObservableValue<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        return true
    }

    private fun onChangeViewModelRefreshing(obj: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        return true
    }

    private fun onChangeViewModelTrailers(obj: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        return true
    }

    /**
     * Only clickCallback1 is a RefreshListener, so the id is not checked. A null viewModel makes
     * the refresh a no-op.
     */
    override fun _internalCallbackOnRefresh(callbackId: Int) {
        viewModel?.refresh()
    }

    /**
     * Every branch does nothing while activity is unbound. Id 4 checks AppViewModel.sharedInstance
     * rather than the bound appViewModel before choosing between starting the AL activity and a
     * follow request.
     */
    override fun onClick(callbackId: Int) {
        when (callbackId) {
            2 -> activity?.playTrailer(0, true)
            3 -> activity?.finish()
            4 -> {
                val pDetail = activity ?: return
                if (!AppViewModel.sharedInstance.isLoggedIn) {
                    pDetail.startActivity(Intent(pDetail, AL::class.java))
                } else {
                    // The movie comes from the activity's own view model, not the bound one
                    val movie = (pDetail.viewModel as MemberRefreshViewModel).movie.value as Movie? ?: return
                    // The follow runs FollowClickCoroutine for the movie, with FollowRequestAction
                    // given the movie and the activity.
                    ViewModelLauncher.launch(
                        pDetail, { FollowClickCoroutine(movie).run() }, null,
                        FollowRequestAction(movie, pDetail)
                    )
                }
            }
        }
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while views are
     * being updated sets a fresh bit and causes another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        val appViewModel = this.appViewModel
        // These defaults are what the view updates use for any group whose bits are not set in
        // this pass.
        var rating = 0F
        var hasGalleries = false
        var galleries: List<*>? = null
        var genres: String? = null
        var imageUrl: String? = null
        var date: String? = null
        var name: String? = null
        var hasMovie = false
        var isRatingZero = false
        var videos: List<*>? = null
        var hasVideos = false
        var refreshing = false
        var trailers: List<*>? = null
        var hasTrailers = false
        var hasTrailerList = false
        // 0x277 is the union of the five viewModel LiveData bits, the viewModel bit 0x40 and
        // 0x200. If none of them is set, no viewModel data is read.
        if ((dirtyFlags and 0x277L) != 0L) {
            if ((dirtyFlags and 0x241L) != 0L) {
                val galleriesData = viewModel?.galleries
                updateLiveDataRegistration(0, galleriesData)
                // Re-registering slot 0 each pass moves the observer to a new galleries LiveData
                // when the view model is replaced.
                galleries = galleriesData?.value as List<*>?
                hasGalleries = galleries != null
                if ((dirtyFlags and 0x241L) != 0L) {
                    // Bits from 0x400 upward exist only in this local copy. They record which
                    // branch a value took so later steps can test it; for example, a non-null
                    // galleries list adds 0x2000.
                    dirtyFlags = dirtyFlags or if (hasGalleries) 0x2000L else 0x1000L
                }
            }
            if ((dirtyFlags and 0x242L) != 0L) {
                val movieData = viewModel?.movie
                updateLiveDataRegistration(1, movieData)
                // With no movie, the text fields stay null and the rating is 0, which later hides
                // the date and rating views.
                val movie = movieData?.value as Movie?
                if (movie != null) {
                    genres = movie.genres
                    imageUrl = movie.coverUrl
                    date = movie.getDisplayVideoDate()
                    rating = movie.score
                    name = movie.title
                } else {
                    rating = 0F
                }
                hasMovie = movie != null
                if ((dirtyFlags and 0x242L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasMovie) 0x8000L else 0x4000L
                }
                isRatingZero = rating == 0F
                if ((dirtyFlags and 0x242L) != 0L) {
                    // Example: a score of 7.5 adds 0x400, so ratingValue becomes "7.5"; a score of
                    // 0 adds 0x800 instead.
                    dirtyFlags = dirtyFlags or if (isRatingZero) 0x800L else 0x400L
                }
            }
            if ((dirtyFlags and 0x244L) != 0L) {
                val videosData = viewModel?.videos
                updateLiveDataRegistration(2, videosData)
                videos = videosData?.value as List<*>?
                hasVideos = videos != null
                if ((dirtyFlags and 0x244L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasVideos) 0x200000L else 0x100000L
                }
            }
            if ((dirtyFlags and 0x250L) != 0L) {
                val refreshingData = viewModel?.refreshing
                updateLiveDataRegistration(4, refreshingData)
                // safeUnbox turns a null or unset refreshing value into false.
                refreshing = safeUnbox(refreshingData?.value as Boolean?)
            }
            if ((dirtyFlags and 0x260L) != 0L) {
                val trailersData = viewModel?.trailers
                updateLiveDataRegistration(5, trailersData)
                trailers = trailersData?.value as List<*>?
                hasTrailers = trailers != null
                // Both flags hold the same test. One gates the trailer list and title, the other
                // gates posterImage.
                hasTrailerList = trailers != null
                if ((dirtyFlags and 0x260L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasTrailers) 0x20000L else 0x10000L
                }
                if ((dirtyFlags and 0x260L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasTrailerList) 0x80000L else 0x40000L
                }
            }
        }
        var imgPlaceholder = 0
        // The placeholder drawable is looked up only when the movie group is rebound, and that is
        // the only time it is used.
        if ((dirtyFlags and 0x242L) != 0L) imgPlaceholder = KeyR.drawable.img_default_movie
        var showBanner = false
        // 0x308 covers the guest flag 0x8, the appViewModel bit 0x100 and 0x200. The banner is
        // shown when the slot-3 value is false or null.
        if ((dirtyFlags and 0x308L) != 0L) {
            val isGuestData = appViewModel?.vipStateFlag
            updateLiveDataRegistration(3, isGuestData)
            val isGuest = safeUnbox(isGuestData?.d())
            showBanner = safeUnbox(!isGuest)
        }
        // Example: a galleries list of 3 items has set 0x2000 above, so this is true; an empty
        // list makes it false even though the list is non-null.
        val galleriesNotEmpty = (dirtyFlags and 0x2000L) != 0L && galleries != null && galleries.size > 0
        val videosNotEmpty = (dirtyFlags and 0x200000L) != 0L && videos != null && videos.size > 0
        var ratingValue: String? = if ((dirtyFlags and 0x400L) != 0L) rating.toString() else null
        // 0xa0000 is true if either trailer branch bit 0x20000 or 0x80000 was set, meaning the
        // trailers list was non-null.
        val trailersNotEmpty = (dirtyFlags and 0xa0000L) != 0L && trailers != null && trailers.size > 0
        var showGenres = (dirtyFlags and 0x8000L) != 0L && genres != null && genres.length > 0
        // When the movie group was rebound, a zero score replaces the "0.0" text. For a null
        // movie, ratingText is hidden anyway because hasMovie is false. Genres stay hidden when
        // there is no movie.
        if ((dirtyFlags and 0x242L) != 0L) {
            if (isRatingZero) {
                // A zero rating is shown as a fixed default score
                ratingValue = "6.0"
            }
            if (!hasMovie) showGenres = false
        } else {
            ratingValue = null
            showGenres = false
        }
        // The gallery title is shown only for a non-null, non-empty list in a pass that rebound
        // galleries.
        val showGalleryTitle = (dirtyFlags and 0x241L) != 0L && hasGalleries && galleriesNotEmpty
        val showTrailerList: Boolean
        val showPlayButton: Boolean
        if ((dirtyFlags and 0x260L) != 0L) {
            showTrailerList = hasTrailers && trailersNotEmpty
            showPlayButton = hasTrailerList && trailersNotEmpty
        } else {
            showTrailerList = false
            showPlayButton = false
        }
        val showVideos = (dirtyFlags and 0x244L) != 0L && hasVideos && videosNotEmpty
        if ((dirtyFlags and 0x308L) != 0L) BindingAdapters.setVisibleOrGone(banner, showBanner)
        // Click handlers, refresh wiring and the inset listener are attached only on a full
        // invalidation, because none of them depends on bound data.
        if ((dirtyFlags and 0x200L) != 0L) {
            BindingAdapters.setOnSingleClick(followLayout, 0, clickCallback4)
            BindingAdapters.setOnRefreshClick(titleLayout, true, null, null, null, true, null)
            BindingAdapters.setOnSingleClick(backButton, 0, clickCallback3)
            ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, null)
            BindingAdapters.setOnRefreshClick(containerLayout, null, null, null, null, true, null)
            BindingAdapters.setOnSingleClick(posterImage, 0, clickCallback2)
            BindingAdapters.setOnRefreshClick(followContainer, null, true, null, null, null, null)
            BindingAdapters.setRVScrollListener(swipeRefreshLayout, clickCallback1)
            BindingAdapters.setOnRefreshClick(swipeRefreshLayout, null, true, null, null, null, null)
        }
        // The background and cover share the same URL and placeholder, and the date and rating
        // views appear only when a movie is loaded.
        if ((dirtyFlags and 0x242L) != 0L) {
            BindingAdapters.setImageUrl(backgroundImage, imageUrl, imgPlaceholder)
            BindingAdapters.setImageUrl(coverImage, imageUrl, imgPlaceholder)
            BindingAdapters.setVisibleOrGone(dateText, hasMovie)
            TextViewBindingAdapter.setText(dateText, date)
            BindingAdapters.setVisibleOrGone(genresText, showGenres)
            TextViewBindingAdapter.setText(genresText, genres)
            BindingAdapters.setVisibleOrGone(ratingText, hasMovie)
            TextViewBindingAdapter.setText(ratingText, ratingValue)
            TextViewBindingAdapter.setText(nameText, name)
        }
        // The play button on posterImage is visible only when at least one trailer exists,
        // matching the trailer list and its title.
        if ((dirtyFlags and 0x260L) != 0L) {
            BindingAdapters.setVisibleOrGone(posterImage, showPlayButton)
            BindingAdapters.setItems(trailerList, trailers)
            BindingAdapters.setVisibleOrGone(trailerList, showTrailerList)
            BindingAdapters.setVisibleOrGone(trailerTitle, showTrailerList)
        }
        if ((dirtyFlags and 0x250L) != 0L) {
            // The refreshing value reaches the swipe layout each time the refreshing slot or the
            // viewModel changes.
            BindingAdapters.setAnimation(swipeRefreshLayout, refreshing)
        }
        // The video list gets its items even when it is hidden; an empty or null list hides both
        // the list and its title.
        if ((dirtyFlags and 0x244L) != 0L) {
            BindingAdapters.setItems(videoList, videos)
            BindingAdapters.setVisibleOrGone(videoList, showVideos)
            BindingAdapters.setVisibleOrGone(videoTitle, showVideos)
        }
        if ((dirtyFlags and 0x241L) != 0L) {
            BindingAdapters.setItems(galleryList, galleries)
            BindingAdapters.setVisibleOrGone(galleryTitle, showGalleryTitle)
        }
    }

    /**
     * VIEWS_WITH_IDS gives mapBindings the array index for views located by resource id, slots 21
     * to 26.
     */
    companion object {
        @JvmField
        val VIEWS_WITH_IDS = SparseIntArray().apply {
                put(R.id.appBarLayout, 21)
                put(R.id.scrollView, 22)
                put(R.id.flexbox, 23)
                put(R.id.imgFollow, 24)
                put(R.id.tvFollow, 25)
                put(R.id.textView83, 26)
            }
    }
}
