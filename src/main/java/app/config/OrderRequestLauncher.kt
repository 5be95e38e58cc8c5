/*
 * Configures a response builder so a successful RecommendBean is passed to UserInfoHandler2. No
 * error handler is set.
 */
package app.config

import app.request.ResponseBuilder
import to.load.tigtog.bean.RecommendBean

class OrderRequestLauncher(val viewModel: AppViewModel): Function1<ResponseBuilder<RecommendBean?>, Unit> {
    override fun invoke(p1: ResponseBuilder<RecommendBean?>) {
        p1.onSuccess = UserInfoHandler2(viewModel)
    }
}
