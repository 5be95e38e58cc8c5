/*
 * Shows the settings screen with version, cache size and current language labels. The labels are
 * reached through the x, B and y binding properties. A coroutine measures the external and
 * internal cache directories in parallel, then writes the total into cacheSizeBytes and the cache
 * label. The language label is looked up from AppConfig's supported-language list. Any lookup
 * failure falls back to the English label text.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.base.BaseViewModel
import app.base.BindingVariables
import app.databinding.SettingsBinding
import app.databinding.FeedbackBaseBinding
import app.config.AppConfig
import app.config.AppViewModel
import app.screen.BaseActivity
import com.apkfuns.logutils.LogUtils
import com.app.BR
import com.app.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class SettingsActivity:BaseActivity<FeedbackBaseBinding, BaseViewModel>(R.layout.activity_settings,BaseViewModel::class.java) {

    /**
     * Total cache size in bytes. -1 means no measurement has finished yet, and a finished
     * measurement is always 0 or more.
     */
    @JvmField var cacheSizeBytes: Long = -1L

    override fun getBindingVariables(): BindingVariables {
        return BindingVariables(BR.lifecycleOwner,this).put(BR.appViewModel, AppViewModel.sharedInstance).put(BR.login,true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts the measurement before the labels are filled. The coroutine suspends at its first
        // await, so it does not block initView; its result overwrites the cache label later.
        refreshCache()
        binding?.let {
            binding?.B?.text = "1.0.7"
            // While the size is still -1, the localized "calculating" text is shown instead of a
            // number.
            binding?.x?.text = if (cacheSizeBytes == -1L)
                AppViewModel.sharedInstance.userInfoState.get().settings_calculating
            else "${cacheSizeBytes / 1024 / 1024}MB"

            val language = AppConfig.appLanguage
            // For language "FR" and supported list "en,English|fr,Français", the entry whose code
            // matches ignoring case is "fr,Français", so the label reads "Français". If no entry
            // matches, or the entry has no name part, the English label is used.
            binding?.y?.text = if (language != null && language.isNotBlank()) {
                try {
                    // supported languages are "code,name" entries separated by "|"
                    AppConfig.appSupportLanguage?.split("|")?.firstOrNull {
                        language.equals(it.split(",").getOrNull(0), true)
                    }?.split(",")?.getOrNull(1)
                        ?: AppViewModel.sharedInstance.userInfoState.get().settings_language_english
                } catch (e: Throwable) {
                    // The failure is logged and the English label is used, so a malformed list
                    // never leaves the label unset.
                    LogUtils.w(e)
                    AppViewModel.sharedInstance.userInfoState.get().settings_language_english
                }
            } else AppViewModel.sharedInstance.userInfoState.get().settings_language_english
        }
    }


    /** Measures the cache directories and shows their size (on opening and after logging out). */
    fun refreshCache() {
        lifecycleScope.launch {
            // Both directories are walked at the same time on the IO dispatcher. A null directory
            // yields null, which is counted as 0 below.
            val externalJob = async(Dispatchers.IO) {
                MainApplication.getInstance().externalCacheDir?.let { directorySize(it) }
            }
            val internalJob = async(Dispatchers.IO) {
                MainApplication.getInstance().cacheDir?.let { directorySize(it) }
            }
            val externalSize = externalJob.await()
            val internalSize = internalJob.await()
            // The megabyte figure uses integer division, so it truncates. For example, 5,500,000
            // bytes gives 5,500,000 / 1024 / 1024 = 5MB.
            cacheSizeBytes = (externalSize ?: 0) + (internalSize ?: 0)
            // 主线程更新UI
            binding?.x?.text = "${cacheSizeBytes / 1024 / 1024}MB"
        }
    }

    private fun directorySize(file: File): Long {
        // Recurses into directories and sums file lengths. When listFiles returns null, as for a
        // missing path, the result is 0.
        return if (file.isFile) file.length() else file.listFiles()?.sumOf { directorySize(it) }
            ?: 0
    }
}

/** Cache size label (slot 9, in the clear-cache row of activity_settings). */
internal val FeedbackBaseBinding.x get() = textCannotPlay
/** Version label (tvVersion). */
internal val FeedbackBaseBinding.B get() = textCancel
/** Current language label (tvCurLanguage). */
internal val FeedbackBaseBinding.y get() = textContentMismatch
