package app.repository

/**
 * Holds no state; each invoke issues one getNotice call.
 */
class GetDialogCoroutine {
    suspend operator fun invoke(): Response<RResponses<DialogResBean>> {
        return Repository.api.getNotice()
    }
}
