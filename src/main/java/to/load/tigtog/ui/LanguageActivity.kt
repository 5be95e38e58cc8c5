/*
 * Lists the supported languages parsed from AppConfig.appSupportLanguage and marks the current
 * locale as selected. initView parses the stored list. If that fails, refreshLanguages calls
 * AppViewModel.requestNoticeIfDue with force set and parses again on success. The adapter reports
 * positions into checkedIndexLiveData, separate from selectedIndexLiveData, which holds the
 * locale's index.
 */
package to.load.tigtog.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.b.R
import app.screen.BaseActivity
import adapter.LanguageAdapter as PageState
import app.adapter.ChannelSelectionHandler
import adapter.LanguageItemBinder
import app.base.BaseViewModel
import app.base.BindingVariables
import app.config.AppConfig
import app.config.AppViewModel
import app.config.LocaleHelper
import app.databinding.ListRefreshBinding2
import app.common.ToastUtil

class LanguageActivity : BaseActivity<ListRefreshBinding2, BaseViewModel>(
    R.layout.activity_language, BaseViewModel::class.java
) {

    companion object {
        private const val NO_VALUE = 0
    }

    @JvmField var selectedCode: String? = null
    @JvmField val languagesLiveData: MutableLiveData<List<Pair<String, String>>> = MutableLiveData()
    @JvmField val selectedIndexLiveData: MutableLiveData<Int> = MutableLiveData(-1)
    @JvmField val checkedIndexLiveData: MutableLiveData<Int> = MutableLiveData(-1)

    override fun getBindingVariables(): BindingVariables? =
        BindingVariables(com.b.view.BR.listener, this).apply {
            put(com.b.view.BR.appVM, AppViewModel.sharedInstance)
        }

    /**
     * Starts with selectedIndex -1 so the first successful load can set it.
     */
    @JvmField val adapter = PageState(
        R.layout.item_language,
        LanguageItemBinder(), true
    ).apply {
        selectedIndex = -1
        selectionHandler = ChannelSelectionHandler(this) { position ->
            checkedIndexLiveData.value = position
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        if (!loadLanguages()) {
            refreshLanguages()
        }
    }

    private fun loadLanguages(): Boolean {

        // runCatching swallows parse errors, and return true inside it leaves loadLanguages
        // directly; a null config value or any exception ends in return false.
        runCatching {

            AppConfig.appSupportLanguage?.let {

                // Entries are first,second pairs joined by "|": "en,English|fr,Français" gives
                // [(en, English), (fr, Français)], and an entry without a comma throws and makes
                // the load fail.
                languagesLiveData.value = it.split("|").map { entry ->
                    with(entry.split(",")) { this[0] to this[1] }
                }

                // A stored non-blank language wins; otherwise LocaleHelper's locale string is
                // used.
                val localeCode = AppConfig.appLanguage?.let { code ->
                    if (code.isNotBlank()) code else null
                } ?: LocaleHelper.localeString

                // Matching is case-insensitive on the first field; no code or no match selects
                // index 0.
                selectedIndexLiveData.value = localeCode?.let { code ->
                    languagesLiveData.value?.indexOfFirst { code.equals(it.first, true) }
                        ?.let { if (it == -1) null else it } ?: NO_VALUE
                } ?: NO_VALUE

                adapter.apply {
                    // Only the first load moves the adapter selection; later reloads leave it as
                    // is.
                    if (selectedIndex == -1) {
                        val index = selectedIndexLiveData.value ?: NO_VALUE
                        val last = selectedIndex
                        if (index != last) {
                            selectedIndex = index
                            notifyItemChanged(last)
                            notifyItemChanged(selectedIndex)
                        }
                    }
                }
                return true
            }

        }

        return false
    }

    fun refreshLanguages() {

        binding?.refreshLayout?.isRefreshing = true

        AppViewModel.sharedInstance.requestNoticeIfDue({ b ->

            binding?.refreshLayout?.isRefreshing = false

            // A failed request and a list that still will not parse show the same c_fail toast.
            if (b) {

                if (!loadLanguages()) {
                    ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value!!.c_fail)
                }

            } else
                ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value!!.c_fail)
        }, force = true)
    }
}
