/*
 * Installs a success handler that reads a single config item and refreshes the notice through the
 * view model.
 */
package app.config

import app.request.ResponseBuilder
import to.load.tigtog.bean.KeyedItem

class ConfigRequestStarter(private val viewModel: AppViewModel) : (ResponseBuilder<KeyedItem?>) -> Unit {

	override fun invoke(builder: ResponseBuilder<KeyedItem?>) {
		builder.onSuccess = { item: KeyedItem? ->
			if (item != null) {
				// Only the values "1" and "3" trigger the refresh; any other value or a null item
				// does nothing.
				when (item.value) {
					"1", "3" -> viewModel.refreshNotice()
				}
			}
		}
	}
}
