/*
 * Wraps the country list request as an argument-free suspend function object.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.CodeName

class GetCountriesContinuation() : suspend () -> ApiResponse<List<CodeName?>?> {
    override suspend fun invoke() = Repository.api.getCountries()
}
