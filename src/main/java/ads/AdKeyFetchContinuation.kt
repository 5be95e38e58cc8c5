/*
 * Fetches ad identifiers with Repository.sendTracking("ad_key"), retrying until the request
 * succeeds or the scope is cancelled. The values go into AdUtil, and the SDK is initialised on the
 * main thread. The outcome is then reported through AnalyticsTracker.
 */
package ads

import app.config.AnalyticsTracker
import app.repository.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import to.load.tigtog.bean.KeyedItem
import java.util.LinkedHashMap
import kotlin.math.min

// 拉取广告平台标识（appKey / placement id），初始化对应广告 SDK。
// Handles remote ad configuration fetch and SDK initialisation.
suspend fun CoroutineScope.getAdKey() {
    if (!isActive) return
    // 请求广告配置，接口失败时循环重试
    var result = Repository.sendTracking("ad_key")
    var retryCount = 0
    while (!result.isSuccess()) {
        retryCount++
        val retryAfter = min(retryCount * retryCount, 30) * 1000L
        // Each retry waits retryCount squared seconds, capped at 30: 1, 4, 9, 16 and 25 s, then 30
        // s from the sixth retry on.
        delay(retryAfter)
        if (!isActive) return
        result = Repository.sendTracking("ad_key")
    }
    // A null payload and an empty map both count as failure: AdUtil is left untouched and the SDK
    // is not initialised.
    var dataMap: Map<String, String>? = result.data?.let { KeyedItem.toValueMap(it) }
    if (!dataMap.isNullOrEmpty()) {
        // Missing keys become empty strings rather than null.
        AdUtil.appKey = dataMap["sdk_key"].orEmpty()
        AdUtil.homeBannerUnitId = dataMap["native"].orEmpty()
        AdUtil.bannerUnitId = dataMap["banner"].orEmpty()
        AdUtil.interstitialUnitId = dataMap["iv"].orEmpty()
        AdUtil.rewardedUnitId = dataMap["rv"].orEmpty()
        AdUtil.mrecUnitId = dataMap["mrec"].orEmpty()
        withContext(Dispatchers.Main) {
            AdUtil.initSdk()
        }
    }
    val categoryId = if (dataMap.isNullOrEmpty()) "get_ad_key_fail"
    else "get_ad_key_success"
    val paramMap = LinkedHashMap<String, String?>()
    paramMap["result"] = if (dataMap.isNullOrEmpty()) "fail" else "success"
    if (!dataMap.isNullOrEmpty()) {
        // On success the event carries "result" first, followed by every config entry.
        paramMap.putAll(dataMap)
    }
    AnalyticsTracker.sendWithDefaults(categoryId, paramMap)
}
