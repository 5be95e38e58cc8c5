package app.repository

/**
 * The explicit return type pins the raw list response of BannerTextJson items.
 */
suspend fun homeHotTextSuspend(limit: Int): app.network.ListApiResponseRaw<app.network.BannerTextJson> =
    Repository.api.getBannerText(limit)
