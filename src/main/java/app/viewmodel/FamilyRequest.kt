package app.viewmodel

import app.repository.GetFamilyMemberCoroutine
import app.repository.Repository

class FamilyRequest {
    suspend operator fun invoke(): Any? {
        // Fetches the family members; the request takes no argument.
        return Repository.callApi(GetFamilyMemberCoroutine())
    }
}
