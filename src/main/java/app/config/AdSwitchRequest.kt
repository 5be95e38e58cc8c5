/*
 * Installs a success handler that turns the returned key-value list into ad switches, split
 * between AppConfig fields and view-model states; a null list changes nothing.
 */
package app.config

import app.request.ResponseBuilder
import app.ui.ext.postIfChanged
import to.load.tigtog.bean.KeyedItem

class AdSwitchRequest(private val viewModel: AppViewModel) : (ResponseBuilder<List<KeyedItem>?>) -> Unit {

	override fun invoke(builder: ResponseBuilder<List<KeyedItem>?>) {
		builder.onSuccess = { list: List<KeyedItem>? ->
			if (list != null) {
				// Each switch is on unless its value is exactly "0", so a missing key (null) also
				// turns it on.
				val map = with(KeyedItem) { list.toValueMap() }
				AppConfig.aShowIvAd = map["a_show_iv_ad"] != "0"
				AppConfig.aShowRvAd = map["a_show_rv_ad"] != "0"
				viewModel.adFlagState.value = map["a_show_banner_ad"] != "0"
				viewModel.promoFlagState.postIfChanged(map["a_show_native_ad"] != "0")
			}
		}
	}
}
