/*
 * Marks the loader initialized, then downloads config for a non-blank mod. Otherwise it clears
 * loginHintLiveData and posts a null, non-error result.
 */
package app.config

import to.load.tigtog.bean.MJF

class ConfigItemHandler(private val loader: ConfigViewModel) : (MJF?) -> Unit {
    override fun invoke(modInfo: MJF?) {
        loader.initialized = true
        val valid = modInfo?.takeIf { it.mod.isNullOrBlank().not() }
        when (valid != null) {
            true -> {
                val mod = valid.mod!!
                // Offsets e by 107000, so e = 5 gives category 107005.
                val categoryId = valid.e + 107000
                ConfigViewModel.startDownloadConfig(categoryId, mod, loader)
            }

            else -> {
                AppViewModel.sharedInstance.loginHintLiveData.value = false
                loader.postResult(null, false)
            }
        }
    }
}
