/*
 * Reacts to a list of keyed config items by parsing its "version" value. A version above 107 opens
 * the two-button prompt once the host activity is resumed. Otherwise a "latest version" toast is
 * shown when requested.
 */
package app.dialog

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingActivity
import app.common.ToastUtil
import app.config.AppViewModel
import to.load.tigtog.bean.KeyedItem

class VersionCheckHandler(
    private val host: BaseBindingActivity<*, *>,
    private val forceShow: Boolean,
    private val showToast: Boolean,
) : (List<KeyedItem>?
) -> Unit {
    override fun invoke(items: List<KeyedItem>?) {
        val itemMap = items?.takeIf { it.isNotEmpty() }
            ?.let { KeyedItem.toValueMap(it) }
        // A null or empty list gives a null map, which compares unequal to true and so falls to
        // the else branch. "108" opens the prompt and "107" does not.
        if (itemMap?.get("version")?.toInt()
                ?.let { it > 107 } == true
        ) {
            // The companion flag limits the prompt to one showing unless forceShow is set.
            if (!TwoButtonViewModel.isShown || forceShow) {
                host.lifecycleScope.launchWhenResumed {
                    TwoButtonViewModel(itemMap).showInActivity(host)
                }
                // The flag is set right away, not when the deferred launch actually shows the
                // prompt.
                TwoButtonViewModel.isShown = true
            }
        } else {
            if (showToast) {
                ToastUtil.showTypedToast(
                    Toast.LENGTH_SHORT,
                    AppViewModel.sharedInstance.userInfoState.value?.settings_latest_version,
                )
            }
        }
        return
    }
}
