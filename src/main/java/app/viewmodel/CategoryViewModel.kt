package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.AppConfig
import to.load.tigtog.bean.MJE

/**
 * 首页分类视图模型。
 *
 * 提供首页分类列表数据和页面状态。
 */
class CategoryViewModel : BaseViewModel() {
    /** 页面状态 */
    val pageLiveData = MutableLiveData(1)

    /** 首页分类列表 */
    val listLiveData = MutableLiveData<List<MJE>>(AppConfig.homeTabs)

    /** 首次加载标记 */
    @JvmField
    var firstLoad = true

    // Names the home screen (HomeFragment, HomePagerAdapter, its binding and list pages) uses.
    val items get() = listLiveData
    val tabList get() = listLiveData
    val categories get() = listLiveData
    val loadState get() = pageLiveData
    val selectedTab get() = pageLiveData
    /** Tabs are loaded on refresh even when some are shown, until the first load has succeeded. */
    val forceLoad get() = firstLoad

}
