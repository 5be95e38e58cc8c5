package app.repository

/**
 * Forwards familyId to deleteFamilyVip, whereas dissolveFamilySuspend sends no id at all.
 */
suspend fun quitFamilySuspend(familyId: Int) = ApiHolder.api.deleteFamilyVip(familyId)
