/*
 * Shows an actor's profile with a grid of that actor's movies. The ActorBean comes from the "bean"
 * Intent extra and is stored in actorInfo for the layout. The description switches between an
 * expandable and a plain text view. The movie adapter, created at construction, is bound to the
 * refresh layout, and tapping a movie opens PlayerActivity. Actor details are only loaded through
 * LoadActorInfoTask when a bean was supplied.
 */
package to.load.tigtog.ui

import app.adapter.MovieListAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.IntentCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBindingActivity
import app.base.BaseViewModel
import app.base.BindingVariables
import com.b.R
import com.common.R as CommonR
import app.config.AppViewModel
import app.databinding.ListFragmentBinding
import ext.bar
import app.ui.ext.bindRefreshing
import app.ui.ext.collectInLifecycle
import screen.LoadActorInfoTask
import to.load.tigtog.bean.ActorBean

class VideoPlayerActivity : BaseBindingActivity<ListFragmentBinding, BaseViewModel>(
    R.layout.activity_preview_actor,
    BaseViewModel::class.java
) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val actorInfo = MutableLiveData<ActorBean>()
    @JvmField
    val swipeRefreshHandler: MovieListAdapter

    /**
     * Runs during construction, so the adapter exists before initView binds it to the refresh
     * layout.
     */
    init {
        swipeRefreshHandler = MovieListAdapter(false).apply {
            // A tap on a null movie is ignored. Otherwise PlayerActivity is opened with the
            // movie's id, and its title is passed as name.
            clickAction = { _, meo, _, _ ->
                if (meo != null)
                    PlayerActivity.Launcher.start(
                        this@VideoPlayerActivity, meo.id, name = meo.title
                    )
            }
        }
    }

    override fun getBindingVariables(): BindingVariables? =
        BindingVariables(16, this).apply {
            put(15, AppViewModel.sharedInstance)
        }

    override fun initView(savedInstanceState: Bundle?) {
        bar { setStatusBarColor(CommonR.color.colorWindowBackground) }
        val intent = intent
        // On API 34 and up the typed IntentCompat lookup is used. Older versions cast with as?, so
        // an extra of the wrong type gives null instead of throwing.
        val bean = if (Build.VERSION.SDK_INT >= 34) {
            IntentCompat.getParcelableExtra(intent, "bean", ActorBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("bean") as? ActorBean
        }
        // actorInfo is only set when a bean was found. Otherwise it stays without a value, and the
        // load at the end is skipped.
        bean?.let(actorInfo::setValue)
        binding?.apply {
            // Show either the expandable or the plain description depending on the expand state
            val expandListener = object : ExpandableTextView.ExpandListener {
                override fun onExpand() {
                    tvExpandableDes.visibility = View.VISIBLE
                    tvDes.visibility = View.GONE
                }

                override fun onCollapse() {
                    tvExpandableDes.visibility = View.GONE
                    tvDes.visibility = View.VISIBLE
                }
            }
            tvExpandableDes.setExpandListener(expandListener)
            // post queues the width setup to run after initView returns. It passes the full screen
            // width in pixels, not the view's own width.
            tvExpandableDes.post {
                tvExpandableDes.initWidth(resources.displayMetrics.widthPixels)
            }
            val spanCount = AppViewModel.sharedInstance.spanCount
            // The column count comes from the shared AppViewModel, so a spanCount of 3 gives three
            // columns.
            val mgr = GridLayoutManager(null, spanCount)
            recyclerView.layoutManager = mgr
            refreshLayout.bindRefreshing(swipeRefreshHandler)
        }
        // Only runs when the Intent supplied a bean, and the loader receives that bean and this
        // activity.
        actorInfo.value?.let {
            collectInLifecycle(block = LoadActorInfoTask(it, this))
        }
    }
}
