package app.viewmodel

import app.repository.FamilyParamsCall
import app.repository.Repository

class FamilyParamsRefresh{
    /**
     * Makes the same request as loadFamilyParams, returning the raw result to the caller.
     */
    suspend fun run(): Any? {
        return Repository.request(FamilyParamsCall(1, null))
    }
}
