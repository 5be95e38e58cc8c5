/*
 * Applies a fetched strings bean by storing it and episodeIndex in AppConfig, syncing the chosen
 * language to analytics and logging, refreshing shared view-model data, and restarting into
 * MainActivity. A null bean instead toasts the failure text and hides loading.
 */
package app.screen

import android.content.Intent
import android.widget.Toast
import app.common.ToastUtil
import app.config.AnalyticsTracker
import app.config.AppConfig
import app.config.AppViewModel
import app.config.LocaleHelper
import app.repository.LoggingInterceptor
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.ui.LanguageActivity
import to.load.tigtog.ui.MainActivity

suspend fun downloadConfigCoroutine2(bean: LocalizedStrings?, episodeIndex: Int, activity: LanguageActivity) {
    if (bean != null) {
        AppConfig.tb = bean
        AppConfig.configVersion = episodeIndex
        val lang = activity.selectedCode
        AppConfig.appLanguage = lang

        // Sync to AnalyticsTracker
        AnalyticsTracker.language = lang ?: LocaleHelper.localeString ?: ""
        LoggingInterceptor.appLanguage = AnalyticsTracker.language

        val vm = AppViewModel.sharedInstance

        vm.userInfoState.value = bean
        vm.getGenreFromServer()
        vm.getCountriesFromServer()

        activity.startActivity(Intent(activity, MainActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK replaces the whole back stack, so back does not return to
            // the language screen.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    } else {
        ToastUtil.showTypedToast(Toast.LENGTH_SHORT, AppViewModel.sharedInstance.userInfoState.value?.c_fail)
        activity.hideLoading()
    }
}
