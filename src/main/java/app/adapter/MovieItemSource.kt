/*
 * Renders a mixed home feed: getItemViewType reads each Movie's itemType, onCreateViewHolder maps
 * that type to a layout, and bindItem casts the binding to match and fills the row. Child adapters
 * for nested rows are given handler objects that hold a reference to this adapter, and several of
 * them call its public callbacks, so the host only sets onItemClick, onSecondClick and
 * onTopicClick here. The banner view is held weakly so stopAutoLoop can halt it outside binding.
 * autoLoop is read on every banner bind, so a change reaches the banner only on its next bind or
 * through stopAutoLoop.
 */
package app.adapter

import app.adapter.HomePreviewAdapter as PreviewAdapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b.R
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import adapter.BindingViewHolder
import adapter.DataListAdapter
import app.databinding.BannerBinding
import app.databinding.ListBindingBase
import app.databinding.ListHeaderBinding
import app.databinding.RecyclerBinding
import app.databinding.RecyclerListBinding
import app.databinding.ToolbarBinding
import app.databinding.ItemBaseBinding
import app.databinding.VipGuideBinding
import app.config.AppViewModel
import to.load.tigtog.bean.GenreBean
import to.load.tigtog.bean.Movie
import to.load.tigtog.ui.MainApplication
import java.lang.ref.WeakReference

/**
 * Home feed adapter in which each Movie's itemType picks the row layout. Most rows that hold a
 * nested list share one lazily built child adapter per row type.
 */
class MovieItemSource(val style: Int) : DataListAdapter<Movie>(Movie.DIFF_CALLBACK) {
    /**
     * Reached by action 3 on this list's own rows and by horizontal-row items through
     * ItemClickHandler.
     */
    var onItemClick : (( Movie ) -> Unit)? = null
    /**
     * Reached by preview-row items through SecondItemClickHandler.
     */
    var onSecondClick : (( Movie ) -> Unit)? = null
    /**
     * Reached by action 2 on this list's rows with the item's genreBean, and by hot text items
     * through TopicClickHandler.
     */
    var onTopicClick : (( GenreBean? ) -> Unit)? = null
    var onItemAction : (( Movie, Int ) -> Unit)? = null
    /**
     * Weak, so the adapter does not keep a detached banner view alive; it is replaced whenever a
     * different banner view is bound.
     */
    var bannerRef : WeakReference<Banner<*, *>>? = null
    /**
     * Decides on each banner bind whether to start or stop looping.
     */
    var autoLoop = false
    // The names HomeListFragment uses for the members above and below.
    var onMoreClick by this::onSecondClick
    var onAction by this::onTopicClick
    var onFollowClick by this::onItemAction
    /**
     * Setting resumed to false only changes the flag; unlike stopAutoLoop, it does not stop a
     * banner that is already looping.
     */
    var resumed by this::autoLoop
    fun stop() = stopAutoLoop()
    /**
     * lazyOf takes an already computed value, so reading followAdapter builds previewAdapter if
     * needed; each read wraps the same instance in a new Lazy.
     */
    val followAdapter get() = lazyOf(previewAdapter)
    // action 2 opens the item's genre, action 3 opens the item itself
    private val clickHandler : ( View, Movie?, Int, Int ) -> Unit = { _, item, _, type ->
        item?.run {
            // The fourth argument is the action code; the view and position are ignored, and a
            // null item does nothing.
            when ( type ) {
                2 -> onTopicClick?.invoke(genreBean)

                3 -> onItemClick?.invoke(this)

                else -> {}
            }
        }
    }

    /**
     * Makes clicks on this list's own rows go through the action codes in clickHandler.
     */
    override var clickAction: ((View, Movie?, Int, Int) -> Unit)? = clickHandler

    /**
     * The banner, hot text and preview adapters are built once and shared by every row of their
     * type; topic and titled horizontal rows each hold their own. Rows assign it only
     * when it differs, so a rebind does not reset the nested list.
     */
    private val bannerAdapter by lazy { BannerImageAdapter(style , ItemClickForwarder(this)) }
    private val hotTextAdapter by lazy { HotTextAdapter().apply {
        clickAction = TopicClickHandler(this@MovieItemSource)
    } }
    /**
     * Preview item clicks go to onSecondClick rather than onItemClick.
     */
    private val previewAdapter by lazy { PreviewAdapter().apply {
        clickAction = SecondItemClickHandler(this@MovieItemSource)
        onItemClick = BeanPositionForwarder(this@MovieItemSource)
    } }

    /**
     * Branches on the view type rather than on the item, so each cast matches the layout chosen in
     * onCreateViewHolder; types 6, 7, 0 and any other unlisted type bind nothing here.
     */
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: Movie?, position: Int) {
        when( getItemViewType(position) ) {
            // banner
            1 -> {
                binding as BannerBinding
                // The reference is refreshed only when the old view was collected or another
                // banner view is bound, which keeps stopAutoLoop pointed at the latest banner.
                val oldRef = bannerRef?.get()
                if ( oldRef == null || oldRef != binding.banner ) {
                    bannerRef = WeakReference(binding.banner)
                }
                binding.banner.apply {
                    if(adapter != bannerAdapter) adapter = bannerAdapter
                    setDatas(item?.relatedMovies)
                    // Attached only the first time this banner view is bound; later rebinds keep
                    // the existing indicator.
                    if ( indicator == null ) {
                        setIndicator(RectangleIndicator(MainApplication.getInstance()))
                    }
                    if ( style == 0 ) setBannerGalleryEffect(6 , 6 , 0.91f)
                    // Every bind reapplies the flag, so a rebind with autoLoop false stops a
                    // banner that was looping.
                    if ( autoLoop ) {
                        isAutoLoop( true )
                        start( )
                    } else {
                        stop( )
                        isAutoLoop( false )
                    }
                }
            }

            // group header
            2 -> (binding as VipGuideBinding).apply {
                // Takes the shared view model's user info value at bind time; later changes show
                // only after a rebind.
                setTitle(AppViewModel.sharedInstance.userInfoState.value.c_more)
                setSubtitle(item?.title)
                // isVip is false only for a non-null item whose id is -100; a null item gives
                // true.
                isVip = !(item != null && item.id == -100)
            }

            // A null item skips the binding, so a recycled row keeps its previous content.
            3 -> {
                binding as ItemBaseBinding
                item?.run {
                    binding.item = item
                    binding.textTitle.setText(genres)
                }
            }

            // hot text row, hidden when empty
            5 -> (binding as RecyclerListBinding).run {
                // isNullOrEmpty is true for a null item, a null list and an empty list, and the
                // row is set to GONE in each case.
                if ( !item?.hotTextList.isNullOrEmpty() ) {
                    root.visibility = View.VISIBLE
                    itemList.apply {
                        // Created only when the recycled RecyclerView has none, so rebinding does
                        // not replace it.
                        if(layoutManager == null) layoutManager = LinearLayoutManager(null , RecyclerView.HORIZONTAL , false)
                        if(adapter != hotTextAdapter) adapter = hotTextAdapter
                    }
                    hotTextAdapter.submitList(item?.hotTextList)
                } else {
                    root.visibility = View.GONE
                }
            }

            // topic row
            4 -> (binding as RecyclerBinding).run {
                recyclerView.apply {
                    if(layoutManager == null) layoutManager = LinearLayoutManager(null , RecyclerView.HORIZONTAL , false)
                    // Each topic RecyclerView gets its own TopicCarouselAdapter on first bind and
                    // keeps it while the view is reused; only its list is resubmitted.
                    if(adapter !is TopicCarouselAdapter) adapter = TopicCarouselAdapter(BeanCallbackForwarder(this@MovieItemSource)).apply {
                        clickAction = BeanClickForwarder(this@MovieItemSource)
                    }
                    (adapter as TopicCarouselAdapter).submitList(item?.relatedMovies)
                }
            }

            // horizontal row with title
            10 -> (binding as ListBindingBase).run {
                titleView.setText(item?.title)
                recyclerView.apply {
                    if(layoutManager == null) layoutManager = LinearLayoutManager(null , RecyclerView.HORIZONTAL , false)
                    // Likewise one HomeHorizontalAdapter per row view, whose item clicks reach
                    // onItemClick through ItemClickHandler.
                    if(adapter !is HomeHorizontalAdapter) adapter = HomeHorizontalAdapter().apply {
                        clickAction = ItemClickHandler(this@MovieItemSource)
                    }
                    (adapter as HomeHorizontalAdapter).submitList(item?.relatedMovies)
                }
            }

            // preview row
            9 -> (binding as ListHeaderBinding).run {
                setViewModel(AppViewModel.sharedInstance)
                recyclerView.apply {
                    if(layoutManager == null) layoutManager = LinearLayoutManager(null , RecyclerView.HORIZONTAL , false)
                    // Every preview row shares the single previewAdapter, and each bind submits
                    // that row's relatedMovies to it.
                    if(adapter != previewAdapter) adapter = previewAdapter
                }
                previewAdapter.submitList(item?.relatedMovies)
            }

            // guidance
            12 -> (binding as ToolbarBinding).run {
                toolbarView.setData(item?.title)
            }
        }
    }

    /**
     * A null item from getItemAt becomes type 0, which gets item_movie and is not bound in
     * bindItem.
     */
    override fun getItemViewType(position: Int) = getItemAt(position)?.itemType ?: 0

    /**
     * Clears the flag first so the next banner bind does not restart looping, then stops the
     * referenced banner if it has not been collected.
     */
    fun stopAutoLoop() {
        autoLoop = false
        bannerRef?.get()?.stop()
        bannerRef?.get()?.isAutoLoop(false)
    }

    /**
     * Type 3 has no case here, so it shares item_movie with unknown types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val layoutId = when(viewType) {
            1 -> R.layout.item_home_banner
            2 -> R.layout.item_home_group
            4 -> R.layout.item_home_topic_parent
            5 -> R.layout.item_home_hot_text_parent
            6 -> R.layout.item_movie_vertical_ad
            7 -> R.layout.item_movie_horizontal_ad
            10 -> R.layout.item_home_horizontal_parent
            9 -> R.layout.item_home_preview_parent
            12 -> R.layout.item_home_guidance
            else -> R.layout.item_movie
        }
        return createViewHolder(parent , layoutId , viewType == 3 || viewType == 2)
    }
}
