/*
 * Backs the VIP screens. It seeds the individual and family plan lists from AppConfig and keeps
 * the chosen plan of each tab. It also derives price labels, icons, tag drawables and colors from
 * the user state held by AppViewModel. loadData starts the plan and tracking requests, plus the
 * family-parameter request when the user is logged in. Their results come back through the action
 * objects each launch passes.
 */
package app.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.common.ObservableValue
import app.config.AppConfig
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.repository.GetFamilyParamsCoroutine
import app.repository.Repository
import app.request.ViewModelLauncher
import com.fenvatra.R
import to.load.tigtog.bean.MES

class MemberViewModel : BaseViewModel() {

    /**
     * Takes AppConfig's plan lists as they are when the view model is built.
     */
    val allSchemes = ObservableValue(AppConfig.vipSchemes)

    val schemeList = ObservableValue(AppConfig.familySchemes)

    val selectedIndex = ObservableValue(0)

    val selectedScheme = MutableLiveData<MES>()

    val selectedDetail = MutableLiveData<MES>()

    /** The plan picked on the individual page (VipIndividualFragment); the same LiveData as selectedScheme. */
    val vipIndividualSelected: MutableLiveData<MES>
        get() = selectedScheme

    /** The plan picked on the family page (VipFamilyFragment); the same LiveData as selectedDetail. */
    val vipFamilySelected: MutableLiveData<MES>
        get() = selectedDetail

    /** The shown tab (0 individual, 1 family), which VipActivity keeps in step with the pager. */
    val tabPosition: ObservableValue<Int>
        get() = selectedIndex

    /**
     * Joins vip_launch_pay with the chosen individual plan's price, and familyAvatar below applies
     * the same formula to the chosen family plan.
     */
    val launchPriceText = selectedScheme.map {

        AppViewModel.sharedInstance.userInfoState.value.vip_launch_pay + it.price
    }

    val familyAvatar = selectedDetail.map {

        AppViewModel.sharedInstance.userInfoState.value.vip_launch_pay + it.price
    }

    val familyLoading = MutableLiveData<Boolean>()

    val familyJoinIcon = AppViewModel.sharedInstance.userBeanState.map {

        if (it.isJoinFamilyVip()) R.drawable.img_family_settings else R.drawable.img_family_join
    }

    val familyAvatarIcon = AppViewModel.sharedInstance.userBeanState.map {

        if (it.isUserVip) R.drawable.img_default_vip_avatar else R.drawable.img_default_avatar
    }

    val familyTagIcon = AppViewModel.sharedInstance.userBeanState.map {

        if (it.isFamilyVip) R.drawable.img_default_vip_avatar else R.drawable.img_default_avatar
    }

    val familyTagColor = AppViewModel.sharedInstance.userBeanState.map {

        // An owner (isOwner 1) gets the leader tag and a member who joined gets the member tag.
        // Anyone else gets 0.
        if (it.isOwner == 1) R.drawable.img_tag_vip_leader else if (it.isJoinFamilyVip()) R.drawable.img_tag_vip_member else 0
    }

    val userAvatarIcon = AppViewModel.sharedInstance.userBeanState.map {

        // Picks one of two colors by whether the individual expiry is positive, and userTagColor
        // does the same with the family expiry.
        Color.parseColor(if (it.userExpireMillis > 0) "#E1B367" else "#C4C4C6")
    }

    val userTagColor = AppViewModel.sharedInstance.userBeanState.map {

        Color.parseColor(if (it.familyExpireMillis > 0) "#E1B367" else "#C4C4C6")
    }

    /**
     * Evaluated once at construction from the current user info and the configured family member
     * count.
     */
    val title = ObservableValue(DateTextFormatter.format2(

        AppViewModel.sharedInstance.userInfoState.value.vip_max_member,

        AppConfig.familyVipMemberCount.toInt()))

    fun loadData() {

        // Loads the plans, with RequestConfigurer setting up how the response is handled.
        ViewModelLauncher.launchRequestInViewModel(this, { refreshSchemes() }, action = RequestConfigurer(this))

        ViewModelLauncher.launchRequestInViewModel(this, { Repository.sendTracking("family") }, action = { it.onSuccess = ClientCountUpdater(this) })

        with(AppViewModel.sharedInstance) {

            if (isLoggedIn) {

                refreshUserInfo(null)

                // Inside with, this is AppViewModel, so the launch must name this@MemberViewModel
                // as the owning view model.
                ViewModelLauncher.launchRequestInViewModel(this@MemberViewModel, { Repository.callApi(GetFamilyParamsCoroutine()) }, action = LaunchRequestInitializer.instance)
            }
        }
    }

    /** VipActivity's load of the plans, the family config and (logged in) the member data. */
    fun loadVipInfo() = loadData()

}
