/*
 * Shows downloads in two swipeable tabs, finished and in progress, whose titles come from the
 * shared user info. A DownloadListViewModel is the hub: the selected tab, the finished list and
 * all tasks feed its refreshEvent, and the M3U8Downloader progress listener also reports into it.
 * Intent extras can queue a new download and choose the starting tab. Edit mode on
 * DownloadViewModel disables swiping and takes the first back press, while a database flow keeps
 * its downloadCount in step with unfinished downloads. Launcher closes older download and
 * video-select screens before starting a new one.
 */
package to.load.tigtog.ui

import adapter.FragmentPageAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.base.BindingVariables
import com.b.BR
import com.b.R
import com.common.database.AppDatabase
import com.common.m3u8.M3U8Downloader
import com.google.android.material.tabs.TabLayoutMediator
import app.config.AppViewModel
import app.databinding.ActivityDBinding
import app.download.DownloadEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.screen.BaseActivity
import app.common.ActivityStack
import ext.bar
import app.viewmodel.DownloadListViewModel
import app.viewmodel.M3u8TaskListener as DownloadProgressListener
import app.viewmodel.DownloadViewModel
import app.ui.ext.k

/** The name Mine, IntentLauncher and the bindings use for this screen. */
internal typealias DownloadActivity = DA

internal class DA :
    BaseActivity<ActivityDBinding, DownloadViewModel>(R.layout.activity_d, DownloadViewModel::class.java) {

    companion object {
        val INIT_PAGE = 0

        /** Opens the download screen on tab [selectIndex], queueing [downloadVideo] when given (Launcher.start). */
        fun start(selectIndex: Int, context: Context, downloadVideo: DownloadEntity?) =
            Launcher.start(selectIndex, context, downloadVideo)
    }

    /**
     * The order sets the pages: page 0 shows finished downloads and page 1 the download list,
     * matching the title order in initView.
     */
    val fragments = arrayListOf(DownloadFinishFragment(), DownloadListFragment())

    /**
     * Created on first use in initView, so the same instance receives the merged sources, the
     * progress listener and any download from the intent.
     */
    val listViewModel by lazy<DownloadListViewModel> {
        createViewModel(DownloadListViewModel::class.java)
    }

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val initPage = INIT_PAGE
            this@DA::class.java
        }
    }

    override fun getBindingVariables(): BindingVariables? {
        return BindingVariables(16, this).apply {
            put(BR.viewModel, baseViewModel)
            put(BR.appViewModel, AppViewModel.sharedInstance)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bar { setStatusBarColor(com.common.R.color.colorPrimary) }
        // Index 0 titles the finished page and index 1 the in-progress page, so this list must
        // stay aligned with fragments.
        val tabs = arrayListOf(
            AppViewModel.sharedInstance.userInfoState.value.video_downloaded,
            AppViewModel.sharedInstance.userInfoState.value.video_downloading
        )


        listViewModel.apply {
            // All three sources share one observer, so a change to the selected tab or either list
            // recomputes refreshEvent.
            refreshEvent.addSource(selectedIndex, observer)
            refreshEvent.addSource(finishedList, observer)
            refreshEvent.addSource(allTasks, observer)
            // Both observers run on the list view model's own scope, so they live as long as that
            // view model rather than this activity.
            viewModelScope.launch{
                observeDownloadingState(listViewModel)
            }

            viewModelScope.launch{
                observeDownloadedState(listViewModel)
            }
        }

        val downloadProgressListener = DownloadProgressListener(listViewModel)
        // From here on, download progress from the downloader singleton is delivered into this
        // screen's listViewModel.
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(downloadProgressListener)


        binding?.apply {
            // A download passed under "m3u8" is queued before the pager is built; without that
            // extra nothing is queued.
            val downloadEntity = intent?.getSerializableExtra("m3u8") as DownloadEntity?
            if (downloadEntity != null) {
                this@DA.listViewModel.addDownload(downloadEntity)
            }
            // A missing "selectIndex" extra gives 0, the finished tab.
            this@DA.listViewModel.selectedIndex.k(intent?.getIntExtra("selectIndex",0))

            val pagerAdapter = FragmentPageAdapter(this@DA)
            pagerAdapter.setData(fragments)

            viewPager.adapter = pagerAdapter
            val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = tabs[position]
                })
            tabLayoutMediator.attach()
            // Keeps selectedIndex in step with swipes, which in turn recomputes refreshEvent
            // through the shared observer.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    this@DA.listViewModel.selectedIndex.k(position)
                }
            })
            viewPager.registerOnPageChangeCallback(pageChangeCallback);

            intent?.apply {
                val selectIndex = getIntExtra("selectIndex",0)
                // Tab 0 needs no deferred selection, so only other indices wait; for example,
                // selectIndex 1 waits for a layout pass and then selects the in-progress tab.
                if(selectIndex != 0){
                    // Select the requested tab once the tab layout has been laid out
                    tabLayout.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removing the listener first means the tab is selected on the first
                            // layout pass only, not again on later passes.
                            binding?.tabLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                            binding?.tabLayout?.getTabAt(selectIndex)?.select();

                        }
                    })
                }
            }
        }
        // While edit mode is on, swiping is disabled, so the page cannot change during an edit.
        baseViewModel.editMode.observe(this){
            binding?.viewPager?.isUserInputEnabled = !it
        }

        lifecycleScope.launch {
            val db = AppDatabase.instance
            // collectLatest updates downloadCount on each change to the unfinished count while the
            // activity's lifecycle scope is active.
            db.downloadDao().observeUnfinishedCount().collectLatest{
                baseViewModel.downloadCount.k(it)
            }
        }
    }


    override fun onBackPressed() {
        // A back press in edit mode only leaves edit mode; a later press outside edit mode closes
        // the screen.
        if(baseViewModel.editMode.value == true){
            baseViewModel.editMode.k( false)
            return
        }
        super.onBackPressed()
    }


    object Launcher {
        fun start(selectIndex:Int, context: Context , downloadVideo:DownloadEntity?) {
            // Older DA and VideoSelectActivity screens are handed to ActivityStack to finish
            // before the new DA is started.
            ActivityStack.finishActivity(DA::class.java)
            ActivityStack.finishActivity(VideoSelectActivity::class.java)

            // initView reads this bundle under the keys "selectIndex" and "m3u8".
            val bundleInitializer = SelectIndexBundleInitializer(selectIndex,downloadVideo)
            val intent = Intent(context, DA::class.java)
            val bundle = Bundle()
            bundleInitializer.invoke(bundle)
            intent.putExtras(bundle)
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
