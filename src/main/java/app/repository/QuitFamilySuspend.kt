/*
 * Suspending wrapper that passes the family ID directly to deleteFamilyVip.
 */
package app.repository

suspend fun quitFamilySuspend(familyId: Int) = Repository.api.deleteFamilyVip(familyId)
