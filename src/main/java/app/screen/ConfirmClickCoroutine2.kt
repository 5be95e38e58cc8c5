package app.screen

import app.repository.InitConfigContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJF

/**
 * The language screen's confirm: asks getAppConfig again for [language], whose answer names the
 * strings package of that language.
 */
class ConfirmClickCoroutine2(private val language: String?) : suspend () -> ApiResponse<MJF?> {
    override suspend fun invoke(): ApiResponse<MJF?> = Repository.callApi(InitConfigContinuation(language ?: ""))
}
