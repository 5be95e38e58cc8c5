package app.viewmodel

import app.repository.GetFamilyMemberCoroutine
import app.repository.Repository

class FamilyRequest {
    suspend operator fun invoke(): Any? {
        // Fetches family members with the fixed argument 1.
        return Repository.callApi(GetFamilyMemberCoroutine(1))
    }
}
