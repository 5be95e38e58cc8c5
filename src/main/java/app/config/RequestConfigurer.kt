/*
 * Sets SetValueCallback as the success handler, so the fetched value goes to the view model and to
 * AppConfig.
 */
package app.config

import app.request.ResponseBuilder
import to.load.tigtog.bean.KeyedItem

internal class RequestConfigurer(private val owner: AppViewModel) : Function1<ResponseBuilder<KeyedItem?>, Unit> {
    override fun invoke(builder: ResponseBuilder<KeyedItem?>) {
        builder.onSuccess = SetValueCallback(owner)
    }
}
