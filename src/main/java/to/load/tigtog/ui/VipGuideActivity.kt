/*
 * Shows a VIP offer and its 30-day price through priceText. If AppConfig.vipSchemes already has an
 * entry, the first scheme is priced at once. Otherwise a placeholder is shown and refreshSchemes
 * is requested. Closing the screen clears AppConfig.isShowVipGuide.
 */
package to.load.tigtog.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.b.R
import app.base.BaseViewModel
import app.base.BindingVariables
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.ResetPasswordBindingBase
import app.request.ViewModelLauncher
import app.screen.BaseActivity
import app.screen.PageRequestLauncher
import app.util.StatusBar
import app.common.StringUtils
import app.viewmodel.refreshSchemes
import to.load.tigtog.bean.MES

class VipGuideActivity : BaseActivity<ResetPasswordBindingBase, BaseViewModel>(R.layout.activity_vip_guide, BaseViewModel::class.java) {
  companion object
  val priceText = MutableLiveData<String>()

  override fun getBindingVariables(): BindingVariables? {
    return BindingVariables(16, this).apply { put(15, AppViewModel.sharedInstance) }
  }

  override fun initView(bundle: Bundle?) {
    StatusBar.with(this).transparent()
    AppConfig.vipSchemes.firstOrNull()?.let {
      showPrice(it)
    } ?: run {
      // The placeholder stays while refreshSchemes is requested through a PageRequestLauncher tied
      // to this activity.
      priceText.value = "--"
      ViewModelLauncher.request(this, { refreshSchemes() }, PageRequestLauncher(this))
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cleared on every destroy, so the flag drops whenever the guide closes.
    AppConfig.isShowVipGuide = false
  }

  fun showPrice(movie: MES) {
    (movie.price / movie.day * 30).let {
      // The text is a space, a dollar sign, the amount formatted by StringUtils.formatPrice, and
      // then "/ ".
      priceText.value = " $" + StringUtils.formatPrice(it) + "/ "
    }
  }

}
