/*
 * Shows one topic: it reads topicId from the launching intent, requests the topic detail, and
 * lists the topic's videos through a paging adapter whose rows open PlayerActivity. Screen state
 * lives in three LiveData fields, detail, loading and backgroundData. initView observes them to
 * bind the cover, toggle visibility and set the content background. Pull-to-refresh reloads the
 * pager, and the refresh spinner follows the adapter's refresh load state. Launcher.start is the
 * entry point and supplies the topicId extra under the same key that initView reads.
 */
package to.load.tigtog.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.base.BaseViewModel
import app.base.BindingVariables
import app.config.AppViewModel
import app.adapter.MovieListAdapter
import app.databinding.DetailPageBinding
import app.request.ViewModelLauncher
import app.screen.AppBarOffsetListener2
import app.screen.TopicCoverBinder
import app.screen.TopicUpdateSetup
import app.screen.TopicVideosCollector
import app.screen.VisibilityBinder
import app.screen.getTopicDetail
import app.screen.BaseActivity
import app.ui.ext.ResourceUtil
import app.ui.ext.createWindowStyler
import com.b.BR
import com.b.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import to.load.tigtog.bean.Banner2

class SubjectActivity : BaseActivity<DetailPageBinding, BaseViewModel>(
    R.layout.activity_subject,
    BaseViewModel::class.java) {

    companion object {
        /**
         * Used when the intent carries no topicId, so a topicId of 0 means none was supplied.
         */
        const val DEFAULT_FLAG = 0
    }

    var topicId = 0
    /**
     * backgroundData starts with this very Drawable, so a later change to its alpha changes what
     * is already set on contentLayout.
     */
    val background = ColorDrawable(ResourceUtil.getColor(com.common.R.color.colorPrimary)).apply {
        alpha = 0
    }
    val detail = MutableLiveData<Banner2>()
    val loading = MutableLiveData(false)
    val backgroundData = MutableLiveData<Drawable>(background)
    val pagingAdapter = MovieListAdapter(false).apply {
        // Null items are ignored, so tapping a row that has no item loaded does nothing.
        clickAction = { _, item, _, _ ->
            item?.let {
                PlayerActivity.Launcher.start(
                    this@SubjectActivity,
                    id = item.id,
                    genres = item.genres, )
            }
        }
    }

    override fun getBindingVariables(): BindingVariables? = BindingVariables(16, this)
        .apply { this.put(BR.global, AppViewModel.sharedInstance) }

    override fun initView(savedInstanceState: Bundle?) {
        createWindowStyler(this).window.apply {
            // Lets the content draw behind the system bars; together with the transparent status
            // bar, the app bar shows through at the top.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            @Suppress("DEPRECATION")
            this.statusBarColor = android.graphics.Color.TRANSPARENT
        }
        // With a null intent or no extra, topicId falls back to DEFAULT_FLAG.
        topicId = intent?.getIntExtra("topicId", DEFAULT_FLAG) ?: DEFAULT_FLAG
        binding?.apply {
            appBar.addOnOffsetChangedListener(AppBarOffsetListener2(this, this@SubjectActivity, 0))
            // 设置下拉刷新回调
            refreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
            // 监听刷新状态
            lifecycleScope.launch {
                // collectLatest keeps only the newest state; the spinner shows only while refresh
                // is Loading, so it stops on both NotLoading and Error.
                pagingAdapter.loadStateFlow.collectLatest {
                    refreshLayout.isRefreshing = it.refresh is LoadState.Loading
                }
            }
            itemView.setPagingAdapter(pagingAdapter)
            // 添加adapter
            listView.adapter = pagingAdapter.concatAdapter
        }
        // 如果缓存里面已经有这个数据了就不请求了
        if (detail.value == null) {
            // The request is started only here, and its result is handed to TopicUpdateSetup for
            // this activity.
            ViewModelLauncher.request(this, { getTopicDetail(this@SubjectActivity) }, TopicUpdateSetup(this@SubjectActivity))
        }
        // TopicVideosCollector waits until the activity is resumed and is suspended again while it is
        // not.
        lifecycleScope.launchWhenResumed {
            TopicVideosCollector(this@SubjectActivity).run()
        }
        // 监听注册
        detail.observe(this) { TopicCoverBinder(this)(it) }
        loading.observe(this) { VisibilityBinder(this)(it) }
        // Each Drawable posted to backgroundData replaces the content background, and
        // contentLayout is skipped when binding is null.
        backgroundData.observe(this) { binding?.contentLayout?.background = it }
    }

    object Launcher {
        /**
         * The key "topicId" must match the one read in initView; the activity is started without
         * an options bundle.
         */
        fun start(topicId: Int, context: Context) {
            val intent = Intent(context, SubjectActivity::class.java)
            intent.putExtra("topicId", topicId)
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
