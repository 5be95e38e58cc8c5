/*
 * Runs the daily check-in screen. It fills a day grid and a rewards list from CheckInViewModel,
 * and a tap on today's unclaimed day becomes a check-in. When both ad flags in AppConfig are on,
 * claimReward asks for confirmation first. It then stores the position in pendingPosition and
 * installs rewardedListener as AdUtil's shared rewarded callback, and the check-in happens only in
 * onUserRewarded. Otherwise it checks in at once. On both paths a reminder dialog follows the
 * check-in when enableCheckInNotification is 0.
 */
package to.load.tigtog.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import app.base.BindingVariables
import app.screen.BaseActivity
import app.screen.CheckInGridBinder
import app.screen.CheckInRewardBinder
import app.config.AppConfig
import app.config.AppViewModel
import app.config.AnalyticsTracker
import app.databinding.CheckInBindingBase
import app.viewmodel.CheckInViewModel
import adapter.BindingListAdapter
import app.screen.ConfirmDialog
import app.ui.ext.WindowStyler
import app.ui.ext.setupAdapter
import ads.AdUtil
import ads.RewardedAdCallback
import app.common.ToastUtil
import com.apkfuns.logutils.LogUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxRewardedAd
import com.b.R
import to.load.tigtog.bean.CheckInDay
import to.load.tigtog.ui.dialog.SetReminderDialog

class CheckInActivity :
    BaseActivity<CheckInBindingBase, CheckInViewModel>(R.layout.activity_check_in, CheckInViewModel::class.java) {

    // 正在等待广告加载的签到项索引（即将签到的 pos）
    private var pendingPosition: Int = -1


    /**
     * This listener is handed to AdUtil only from claimReward. It is detached again on reward, on
     * load or display failure, and in onDestroy.
     */
    private val rewardedListener = object : RewardedAdCallback {

        override fun onRewardedAdReady(ad: MaxAd, rewardedAd: MaxRewardedAd?) {
            // This covers the case where the ad was not ready when confirmed and became ready
            // after reloadRewardedIfNeeded; the ad is shown at once, and a null ad is ignored.
            rewardedAd?.showAd()
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            LogUtils.e("onUserRewarded")

            // Detaching first means no further AdUtil callbacks reach this screen for the ad that
            // just paid out.
            AdUtil.rewardedListener = null
            if (pendingPosition != -1) {
                viewModel.checkIn(pendingPosition) {
                    if (AppConfig.enableCheckInNotification == 0) {
                        SetReminderDialog().showInActivity(this@CheckInActivity)
                    }
                }
                // The reset happens right after the check-in is started, not inside its callback,
                // so a second reward with no new claimReward call finds -1 and does nothing.
                pendingPosition = -1
            }
        }

        override fun onAdHidden(ad: MaxAd) {
            // 广告关闭
            LogUtils.e("onAdHidden")
        }

        override fun onAdLoaded(ad: MaxAd) {
        }

        override fun onAdLoadFailed(
            adUnitId: String,
            error: MaxError
        ) {
            // 激励广告加载失败
            AdUtil.rewardedListener = null
            // This ends the spinner started in claimReward's not-ready branch and shows the c_fail
            // text from the shared user info state.
            hideLoading()
            ToastUtil.showTypedToast(
                type = Toast.LENGTH_SHORT,
                text = AppViewModel.sharedInstance.userInfoState.value.c_fail
            )
        }

        override fun onAdDisplayed(ad: MaxAd) {
            LogUtils.e("onAdDisplayed")
            // Hiding here matters only on the reload path, where showLoading was called while
            // waiting for the ad.
            hideLoading()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            // 激励广告展示失败
            LogUtils.e("onAdDisplayFailed")
            // A display failure detaches the listener but leaves pendingPosition set; the next
            // claimReward overwrites it.
            AdUtil.rewardedListener = null
            hideLoading()
        }

        override fun onAdClicked(ad: MaxAd) {
        }

        fun onRewardedVideoStarted(ad: MaxAd) {
        }

        fun onRewardedVideoCompleted(ad: MaxAd) {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        WindowStyler(window).reset()
        AnalyticsTracker.logInPage("check_in", null)
        // The day grid diffs items with CheckInDay.differCallback, so only changed days are
        // rebound.
        binding?.dayList?.setupAdapter(
            R.layout.item_check_in, CheckInDay.differCallback,
            itemBinder = CheckInGridBinder(this)
        )
        // Today's day, while not checked in, is the check-in button (the enabled day CheckInGridBinder draws).
        (binding?.dayList?.adapter as? BindingListAdapter<CheckInDay, *>)?.clickAction = { _, day, _ ->
            if (day?.dayOfMonth == viewModel.today && day.type == null) claimReward(0)
        }

        binding?.rewardList?.setupAdapter(
            R.layout.item_check_in_rewards,
            itemBinder = CheckInRewardBinder(this)
        )

        // The whole rewards list is redrawn on every tab change.
        // The rewards are reached by the days checked in this month (CheckInRewardBinder).
        viewModel.progress.observe(this) { viewModel.selectedTab.value = it.current }
        viewModel.selectedTab.observe(this) {
            (binding?.rewardList?.adapter as? BindingListAdapter<*, *>)?.notifyDataSetChanged()
        }

        // Loading starts only after both adapters and both observers are in place.
        viewModel.loadData()
    }

    // data binding variable ids
    override fun getBindingVariables(): BindingVariables {
        return BindingVariables(16, this)
            .put(42, viewModel)
            .put(15, AppViewModel.sharedInstance)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared field means AdUtil no longer holds this destroyed activity through
        // rewardedListener.
        AdUtil.rewardedListener = null
    }

    // 点击则可签到按钮处理
    fun claimReward(position: Int) {
        // Both flags must be true for the ad path; if either is false, the check-in is immediate
        // with no confirmation dialog.
        if (AppConfig.watchAdCheckIn && AppConfig.enableAd) {
            val appViewModel = AppViewModel.sharedInstance
            val strings = appViewModel.userInfoState.value
            ConfirmDialog(
                title = strings.check_in_dialog_watch_ad_title,
                content = strings.check_in_dialog_watch_ad_content,
                confirmText = strings.check_in_dialog_watch_ad_contirm_btn,
                onConfirm = {
                    // 看广告则播放完之后调用签到
                    pendingPosition = position
                    AdUtil.rewardedListener = rewardedListener
                    if (AdUtil.isRewardedReady()) {
                        LogUtils.v("showRewardedAdForRewarded")
                        // The request time is 0 when the ad can be shown now, and it is set to the
                        // current time in the else branch when a reload is needed.
                        AdUtil.rewardedShowRequestTime = 0
                        AdUtil.rewardedAd?.showAd()
                    } else {
                        LogUtils.i("激励广告没准备好")
                        AdUtil.rewardedShowRequestTime = System.currentTimeMillis()
                        AdUtil.reloadRewardedIfNeeded()
                        // The spinner stays up until onAdDisplayed, onAdLoadFailed or
                        // onAdDisplayFailed calls hideLoading.
                        showLoading(null, true)
                    }
                }
            ).showInActivity(this@CheckInActivity)
        } else {
            // This is the no-ad path, which takes the same reminder-dialog rule as onUserRewarded.
            viewModel.checkIn(position) {
                if (AppConfig.enableCheckInNotification == 0) {
                    SetReminderDialog().showInActivity(this@CheckInActivity)
                }
            }
        }
    }
}
