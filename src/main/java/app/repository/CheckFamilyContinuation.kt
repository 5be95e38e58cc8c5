package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * @param familyNo String
 * */
suspend fun checkFamilyContinuation(familyNo: String): ApiResponse<String?> {
    // The String data is nullable, so callers handle null as well as failure.
    return Repository.api.checkFamilyQcode(familyNo)
}
