package app.dialog

import app.repository.Repository
import app.repository.TransformVipContinuation

/**
 * Always sends 1 to TransformVipContinuation; callers cannot pick another value.
 */
suspend fun MgiConfirmClickJob() =
    Repository.callApi(TransformVipContinuation(1))
