package app.viewmodel

import app.repository.Repository
import app.repository.dissolveFamilySuspend

class DissolveFamilyCoroutine {
    /**
     * Returns the repository result untyped, so callers cast it themselves.
     */
    suspend operator fun invoke(): Any? {
        return Repository.callApi(::dissolveFamilySuspend)
    }
}
