/*
 * Sets ClearSearchKeyAction as the success handler, so the fetched value becomes the privacy
 * policy URL.
 */
package app.config

import app.request.ResponseBuilder
import to.load.tigtog.bean.KeyedItem

internal object RequestConfigurerDefault : Function1<ResponseBuilder<KeyedItem?>, Unit> {
    override fun invoke(builder: ResponseBuilder<KeyedItem?>) {
        builder.onSuccess = ClearSearchKeyAction
    }
}
