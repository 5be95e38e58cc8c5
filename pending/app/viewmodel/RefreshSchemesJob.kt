package app.viewmodel

import app.repository.Repository

/**
 * Loads the VIP price schemes through the repository's shared callApi wrapper.
 */
suspend fun refreshSchemes(): BaseResult<List<VipSchemeBean>?> =
    Repository.sharedInstance.callApi(
        Repository.sharedInstance::getVipPrices
    )
