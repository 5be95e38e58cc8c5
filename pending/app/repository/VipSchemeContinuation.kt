package app.repository

suspend fun vipSchemeContinuation(isNew: Boolean): AAResult<List<VipPrice>> {
    // isNew is sent as 1 when true and 0 otherwise.
    return Repository.api.getVipConfigs(if (isNew) 1 else 0)
}
