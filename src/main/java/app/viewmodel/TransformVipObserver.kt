package app.viewmodel

import androidx.lifecycle.Observer
import app.config.AppViewModel
import to.load.tigtog.bean.MJO

/**
 * MovieListViewModel's account observer (app.screen.MultiObserver's case for it, without the
 * player and account-screen cases that merged class also carries): the transform-VIP button shows
 * only when the device and the account both report VIP, and its text depends on the login.
 */
internal class TransformVipObserver(private val listModel: MovieListViewModel) : Observer<MJO> {
    override fun onChanged(value: MJO) {
        listModel.refreshingLiveData.value = value.isDeviceVip && value.isVip
        listModel.toastLiveData.value = if (value.isLogin) AppViewModel.sharedInstance.userInfoState.value.home_transform_vip else
            AppViewModel.sharedInstance.userInfoState.value.home_transform_vip_not_login
    }
}
