package app.repository

/** 解散家庭。 */
suspend fun dissolveFamilySuspend() = Repository.api.dismissFamilyVip()
