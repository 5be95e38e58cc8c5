/*
 * Suspends on one Repository.callApi family-params call and returns its raw result.
 */
package app.viewmodel

import app.repository.GetFamilyParamsCoroutine
import app.repository.Repository

class FamilyParamsRefresh{
    suspend fun run(): Any? {
        return Repository.callApi(GetFamilyParamsCoroutine())
    }
}
