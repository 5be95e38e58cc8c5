package app.repository

/**
 * @param familyNo String
 * */
suspend fun checkFamilyContinuation(familyNo: String): AAResult<FamilyCreateResult>? {
    // The result is nullable, so callers handle null as well as failure.
    return Repository.api.checkFamilyQcode(familyNo)
}
