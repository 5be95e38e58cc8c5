/*
 * After a successful login, starts four requests on the shared AppViewModel, each pairing a
 * request job with its configurer. A false result starts nothing.
 */
package app.screen

import app.config.AdSwitchRequest
import app.config.AppViewModel
import app.config.CommonConfigCoroutine
import app.config.CommonConfigFetchJob
import app.config.ConfigRequestStarter
import app.config.NoticeFetchJob
import app.config.PrivacyPolicyCoroutine
import app.config.RequestConfigurer
import app.config.RequestConfigurerDefault
import app.request.ViewModelLauncher

object InitOnLoginHandler : Function1<Boolean, Unit> {
  override fun invoke(success: Boolean) {
    if (success) {
      with(AppViewModel.sharedInstance) {
        // CommonConfigCoroutine, PrivacyPolicyCoroutine, CommonConfigFetchJob and NoticeFetchJob
        // are launched in this order. Only the privacy policy request uses the shared default
        // configurer.
        ViewModelLauncher.launchRequestInViewModel(this, CommonConfigCoroutine(),
          RequestConfigurer(this))
        ViewModelLauncher.launchRequestInViewModel(this, PrivacyPolicyCoroutine(),
          RequestConfigurerDefault)
        ViewModelLauncher.launchRequestInViewModel(this, CommonConfigFetchJob(), AdSwitchRequest(this))
        ViewModelLauncher.launchRequestInViewModel(this, NoticeFetchJob(), ConfigRequestStarter(this))
      }
    }
  }

}
