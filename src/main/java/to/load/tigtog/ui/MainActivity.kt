package to.load.tigtog.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.dialog.ExitDialog
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.BaseViewModel
import app.config.AppViewModel
import app.databinding.BottomNavBinding
import app.screen.BaseActivity
import app.screen.ShowDialogLambda
import com.b.R
import kotlinx.coroutines.launch

/**
 * The B main screen (layout activity_in): the bottom navigation (menu_main_b) switches the tab
 * fragments shown in homeFrameLayout. LaunchActivity opens it with the "localPlayer" extra and its
 * own launch extras (openType/openValue); a push notification opens it with the message's data.
 */
@Route(path = "/b/BActivity")
class MainActivity : BaseActivity<BottomNavBinding, BaseViewModel>(R.layout.activity_in, BaseViewModel::class.java) {
    /**
     * Menu item id of the tab shown.
     */
    var selectedTab = R.id.home

    /**
     * The tab fragments by menu item id. A tab with no entry shows an empty frame.
     */
    val tabs: Map<Int, () -> Fragment> = mapOf(R.id.home to { HomeFragment() }, R.id.category to { CategoryFragment() }, R.id.live to { app.screen.LiveFragment() },
        R.id.video to { app.screen.ShortVideoFragment() }, R.id.mine to { MineFragment() })

    override fun initView(savedInstanceState: Bundle?) {
        selectedTab = savedInstanceState?.getInt("selectedTab", selectedTab) ?: selectedTab
        binding?.bottomNavView?.apply {
            // The downloaded texts replace the menu's own titles; a blank text keeps the title.
            AppViewModel.sharedInstance.userInfoState.value?.let { strings ->
                mapOf(
                    R.id.home to strings.home_tab_home,
                    R.id.category to strings.home_tab_categories,
                    R.id.live to strings.home_tab_live,
                    R.id.video to strings.home_tab_shorts,
                    R.id.mine to strings.home_tab_mine
                ).forEach { (id, title) ->
                    if (title.isNotBlank()) menu.findItem(id)?.title = title
                }
            }
            selectedItemId = selectedTab
            // Every item of the menu is selectable, whether or not its tab has a fragment.
            setOnItemSelectedListener {
                showTab(it.itemId)
                true
            }
        }
        showTab(selectedTab)
        // Back on the main screen asks first (ExitDialog); confirming leaves the app.
        onBackPressedDispatcher.addCallback(this) { ExitDialog { finish() }.showInActivity(this@MainActivity) }
        // The notice popup (NoticeDialog) for the notice texts AppViewModel publishes.
        AppViewModel.sharedInstance.extraInfoLiveData.observe(this, Observer(ShowDialogLambda(this)))
        // The start-up work that waits for the first frame: ads, user data, deep links, cast, billing.
        lifecycleScope.launch { InitDelayJob(this@MainActivity).run() }
    }

    /**
     * Adds the tab's fragment once, tagged with its item id, shows it and lets it reach RESUMED;
     * the other added tabs are hidden and capped at STARTED.
     */
    fun showTab(itemId: Int) {
        selectedTab = itemId
        supportFragmentManager.commit {
            tabs.forEach { (id, create) ->
                val added = supportFragmentManager.findFragmentByTag(id.toString())
                if (id == itemId) {
                    val fragment = added ?: create().also { add(R.id.homeFrameLayout, it, id.toString()) }
                    setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    show(fragment)
                } else if (added != null) {
                    setMaxLifecycle(added, Lifecycle.State.STARTED)
                    hide(added)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedTab", selectedTab)
    }
}
