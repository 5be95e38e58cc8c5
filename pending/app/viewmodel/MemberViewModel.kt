package app.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.common.ObservableValue
import app.config.AppConfig
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.request.ViewModelLauncher
import com.fenvatra.R
import to.load.tigtog.bean.MES

class MemberViewModel : BaseViewModel() {

    val allSchemes = ObservableValue(AppConfig.getVipSchemes())

    val schemeList = ObservableValue(AppConfig.getFamilySchemes())

    val selectedIndex = ObservableValue(0)

    val selectedScheme = MutableLiveData<MES>()

    val selectedDetail = MutableLiveData<MES>()

    val launchPriceText = selectedScheme.map {

        AppViewModel.sharedInstance.userInfoState.value.vip_launch_pay + it.price
    }

    val familyAvatar = selectedDetail.map {

        AppViewModel.sharedInstance.userInfoState.value.vip_launch_pay + it.price
    }

    val familyLoading = MutableLiveData<Boolean>()

    /**
     * These icon and color mappings recompute on every userBeanState change.
     */
    val familyJoinIcon = AppViewModel.sharedInstance.userBeanState.map {

        if (it.isJoinFamilyVip) R.drawable.img_family_settings else R.drawable.img_family_join
    }

    val familyAvatarIcon = AppViewModel.sharedInstance.userBeanState.map {

        if (it.isUserVip) R.drawable.img_default_vip_avatar else R.drawable.img_default_avatar
    }

    val familyTagIcon = AppViewModel.sharedInstance.userBeanState.map {

        if (it.isFamilyVip) R.drawable.img_default_vip_avatar else R.drawable.img_default_avatar
    }

    val familyTagColor = AppViewModel.sharedInstance.userBeanState.map {

        // 0 means no tag drawable for users who are neither owner nor member.
        if (it.isOwner == 1) R.drawable.img_tag_vip_leader else if (it.isJoinFamilyVip) R.drawable.img_tag_vip_member else 0
    }

    val userAvatarIcon = AppViewModel.sharedInstance.userBeanState.map {

        Color.parseColor(if (it.userExpireMillis > 0) "#E1B367" else "#C4C4C6")
    }

    val userTagColor = AppViewModel.sharedInstance.userBeanState.map {

        Color.parseColor(if (it.familyExpireMillis > 0) "#E1B367" else "#C4C4C6")
    }

    /**
     * Computed once at construction, so later changes to userInfoState do not update it.
     */
    val title = ObservableValue(DateTextFormatter.format2(

        AppViewModel.sharedInstance.userInfoState.value.vip_max_member,

        AppConfig.getFamilyVipMemberCount().toInt()))

    /**
     * The two scheme and config requests always run. User info and family parameters are only
     * refreshed when logged in.
     */
    fun loadData() {

        ViewModelLauncher.launchRequestInViewModel(this, RefreshSchemesJob(1), action = RequestConfigurer(this))

        ViewModelLauncher.launchRequestInViewModel(this, VipConfigRefresher(1), action = VideoFragment(this))

        with(AppViewModel.sharedInstance) {

            if (isLoggedIn) {

                refreshUserInfo(null)

                ViewModelLauncher.launchRequestInViewModel(this@MemberViewModel, FamilyParamsRefresh(1), action = LaunchRequestInitializer.getInstance())
            }
        }
    }

}
