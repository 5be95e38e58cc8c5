package app.dialog

import app.repository.Repository
import app.repository.TransformVipContinuation

/**
 * TransformVipContinuation takes no value, so callers cannot pick one.
 */
suspend fun MgiConfirmClickJob() =
    Repository.callApi { TransformVipContinuation().invoke() }
