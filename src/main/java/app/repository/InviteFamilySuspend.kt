/*
 * Suspending wrapper that hands the invite code directly to createFamilyVip.
 */
package app.repository

suspend fun inviteFamilySuspend(inviteCode: String) = Repository.api.createFamilyVip(inviteCode)
