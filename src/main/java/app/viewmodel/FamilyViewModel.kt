/*
 * Holds family screen state: members, the selected member, owner info seeded from AppConfig, and
 * text and alpha values derived from the spot count. loadFamilyParams requests the params on IO
 * and passes success to FamilyParamsResultHandler. removeMember sends a SetOwnerRequest through
 * LoadingRequestLauncher.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.config.AppConfig
import app.config.AppViewModel
import app.config.hintText
import app.common.ObservableValue
import app.request.launchRequestOnIO
import app.request.launchRequestInFragment
import app.repository.GetFamilyParamsCoroutine
import app.repository.Repository
import app.ui.ext.ResourceUtil
import com.fenvatra.R
import to.load.tigtog.bean.MME
import to.load.tigtog.bean.MMO

class FamilyViewModel : BaseViewModel() {
  /**
   * Read once at construction from the current user info, so later changes to userInfoState do not
   * update this title.
   */
  val addMemberTitle = AppViewModel.sharedInstance.userInfoState.value.family_add_member_step_1.hintText(ResourceUtil.getString(R.string.app_name))
  val familyMembers = MutableLiveData<List<MME>>()
  val selectedMember = MutableLiveData<MME>()
  val ownerInfo = MutableLiveData<MMO>(AppConfig.familyParam)
  val isOwner = AppViewModel.sharedInstance.userBeanState.map { it.isOwner == 1 }
  val loading = MutableLiveData<Boolean>(false)
  val spotsCount = ObservableValue<Int>(0)

  /**
   * Recomputed only when spotsCount changes; user info is read at that moment, not observed.
   */
  val spotsLeftText: LiveData<String> = spotsCount.map {
    AppViewModel.sharedInstance.userInfoState.value.family_spots_left.hintText(it)
  }

  /**
   * Full opacity only when spots remain and isFamily is 1. For example, 0 spots gives 0.1 even for
   * a family user.
   */
  val fadedAlpha = spotsCount.map {
    if (it > 0 && AppViewModel.sharedInstance.userBeanState.value.isFamily==1) 1.0f else 0.1f
  }

  /**
   * Same rule as fadedAlpha, with 0.4 as the fallback.
   */
  val halfAlpha = spotsCount.map {
    if (it > 0 && AppViewModel.sharedInstance.userBeanState.value.isFamily==1) 1.0f else 0.4f
  }

    fun loadFamilyParams() {
        launchRequestOnIO({ Repository.callApi(GetFamilyParamsCoroutine()) }) {
            success = FamilyParamsResultHandler(this@FamilyViewModel)
        }
    }

    /**
     * Sends the member's id (SetOwnerRequest) with the loading dialog shown; on success the
     * family list is loaded again.
     */
    fun removeMember(member: MME) {
        launchRequestInFragment(SetOwnerRequest(member.id), LoadingRequestLauncher(this))
    }
}

/** The success handler loadFamilyParams sets: MemberUpdateLambda stores the params. */
typealias FamilyParamsResultHandler = MemberUpdateLambda
