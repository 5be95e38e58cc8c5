/*
 * A membership purchase screen with two tabbed pages, individual and family, that the user cannot
 * swipe between. The tab titles come from the shared user info. The selected page is mirrored into
 * MemberViewModel, which reloads its membership info at start and whenever request code 1 returns
 * RESULT_OK. buyVip runs its login and family-membership checks first. It then opens the purchase
 * dialog and maps each numeric result to a dialog or a toast, after hiding the loading indicator.
 */
package to.load.tigtog.ui

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.base.BindingVariables
import com.b.R
import com.google.android.material.tabs.TabLayoutMediator
import app.config.AppConfig
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.config.AnalyticsTracker as EventTracker
import app.config.BillingManager as PurchaseManager
import app.databinding.ActivityVipBinding
import app.ui.ext.WindowStyler
import app.ui.ext.setIfChanged as update
import adapter.FragmentPageAdapter as VipPagerAdapter
import app.screen.BaseActivity
import app.screen.PurchaseErrorDialog as ConfirmDialog
import app.screen.TabTitleStrategy
import to.load.tigtog.bean.MES
import app.common.ToastUtil
import app.viewmodel.MemberViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VipActivity : BaseActivity<ActivityVipBinding, MemberViewModel>(
    R.layout.activity_vip,
    MemberViewModel::class.java
) {
    /**
     * Applied to the activity window in initView to make it immersive.
     */
    object WindowInitAction : (WindowStyler) -> Unit {
        override fun invoke(builder: WindowStyler) {
            builder.immersive()
        }
    }

    override fun getBindingVariables(): BindingVariables {
        val bindingVariables = BindingVariables(16, this)

        bindingVariables.put(42, viewModel)

        bindingVariables.put(15, AppViewModel.sharedInstance)

        bindingVariables.put(31, false)

        return bindingVariables
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Logged on every initView, so a recreated activity logs it again.
        EventTracker.logEvent("b_vip", null)

        val windowInit = WindowInitAction
        val window = window
        val builder = WindowStyler(window)
        windowInit.invoke(builder)

        val appViewModel = AppViewModel.sharedInstance
        // The order individual then family must match the fragment order below so that each tab
        // title sits over its own page.
        val items = arrayListOf(
            appViewModel.userInfoState.value.vip_individual,
            appViewModel.userInfoState.value.vip_family
        )

        binding?.let {
            it.viewPager.apply {
                // A limit of 2 keeps both pages alive while either one is shown.
                offscreenPageLimit = 2

                adapter = VipPagerAdapter(this@VipActivity).apply {
                    fragments = listOf(VipIndividualFragment(), VipFamilyFragment())
                }
            }

            TabLayoutMediator(
                it.tabLayout,
                it.viewPager,
                TabTitleStrategy(items, 0)
            ).attach()

            it.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Pushes the selected page index, 0 for individual and 1 for family, to the
                    // view model.
                    viewModel.tabPosition.update(position)
                }
            })

            // Swiping is off, so pages change only when a tab is selected through the mediator.
            it.viewPager.setUserInputEnabled(false)
        }

        viewModel.loadVipInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the membership info as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            viewModel.loadVipInfo()
        }
    }

    fun buyVip(vip: MES?, vip_individual: Boolean) {
        // Login is checked before anything else, so a logged-out user is sent to AL even when vip
        // is null.
        if (vip_individual && !AppViewModel.sharedInstance.isLoggedIn) {
            startActivity(Intent(this, AL::class.java))
            return
        }

        // An individual purchase is refused for a user who has joined a family membership and
        // whose isOwner is 0.
        if (vip_individual && AppViewModel.sharedInstance.userBeanState.value.isJoinFamilyVip() &&
            AppViewModel.sharedInstance.userBeanState.value.isOwner == 0
        ) {
            ToastUtil.show(0, AppViewModel.sharedInstance.userInfoState.value.vip_toast_have_joined_can_not_buy_vip)
            return
        }

        if (vip == null) {
            return
        }

        PurchaseManager.showBuyDialog(vip, AppViewModel.sharedInstance.isLoggedIn) { ret, msg ->
            val activity = this
            // Runs for every result code, before the result is handled.
            activity.hideLoading()

            when (ret) {
                7 -> {
                    ConfirmDialog().show(activity)
                }

                61 -> {
                    // The message template gets one argument, the family end date.
                    val str1 = AppViewModel.sharedInstance.userInfoState.value.family_toast_not_times_join_or_purchase
                    val arrayOfObjects = arrayOfNulls<Any>(1)
                    val appConfig = AppConfig
                    val familyInfo = appConfig.familyParam

                    // No family info gives "--", an endDate of 0 gives "", and any other endDate
                    // is read as epoch milliseconds and formatted as "MMM dd, yyyy" in the default
                    // locale.
                    arrayOfObjects[0] =
                        if (familyInfo == null) {
                            "--"
                        } else if (familyInfo.endDate == 0L) {
                            ""
                        } else {
                            val date = Date(familyInfo.endDate)
                            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date)
                        }

                    val msgFmt = DateTextFormatter.format2(str1, *arrayOfObjects)
                    ToastUtil.show(0, msgFmt)
                }

                0 -> {
                    // Result 0 (OK, sent once the server has checked the purchase) reloads the member
                    // info from the server before showing the returned message.
                    AppViewModel.sharedInstance.refreshUserInfo(null)
                    ToastUtil.show(0, msg)
                }

                else -> {
                    // Any other result code only shows the message returned with it.
                    ToastUtil.show(0, msg)
                }
            }
        }
    }

    companion object Launcher
}
