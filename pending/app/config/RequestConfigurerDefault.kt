package app.config

import app.request.ResponseBuilder

internal object RequestConfigurerDefault : Function1<ResponseBuilder, Unit> {
    override fun invoke(builder: ResponseBuilder) {
        // Only success is handled; on failure the privacy policy URL keeps its value.
        builder.onSuccess = ClearSearchKeyAction
    }
}
