/*
 * Opens the Play subscription purchase screen for one attempt: it looks up the product on IO, then
 * launches billing with the first offer. The user id, or "not_login" when it is not positive, and
 * the order id travel with the purchase, and verifyPurchase later reads that order id back. Every
 * failure here goes through BillingManager.finishWithError with the pending attempt's listener.
 */
package app.config

import app.base.BaseBindingActivity
import app.ui.ext.ResourceUtil
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetailsResult
import com.apkfuns.logutils.LogUtils
import com.norvonor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchBillingFlow(private val data: BillingManager.LaunchData, private val activity: BaseBindingActivity<*, *>) {
    suspend fun run() {
        val j: ProductDetailsResult = withContext(Dispatchers.IO) { ProductDetailsQueryCoroutine(arrayOf(data.sku), "subs") }
        val billingResult = j.billingResult
        val productDetailsList = j.productDetailsList
        // Only the first product and its first subscription offer are used; an empty token is
        // passed when there is none.
        val offerToken = productDetailsList?.getOrNull(0)?.subscriptionOfferDetails?.getOrNull(0)?.offerToken ?: ""
        if (billingResult.responseCode == 0 && !productDetailsList.isNullOrEmpty()) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList[0])
                    .setOfferToken(offerToken)
                    .build()
            )
            // Call the launchBillingFlow method to launch the purchase flow for the user.
            val uid = AppViewModel.sharedInstance.userBeanState.requireValue().userId
                .takeIf { it > 0 }?.toString()
            val responseCode = BillingManager.getBillingClient().launchBillingFlow(
                activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(uid ?: "not_login")
                    .setObfuscatedProfileId(data.orderId)
                    .build()
            )
            // A non-OK launch code fails the attempt with -1; an OK code means the result arrives
            // later through BillingManager.onPurchasesUpdated.
            if (responseCode.responseCode != 0) {
                BillingManager.finishWithError(BillingManager.pendingLaunchData?.listener,
                    ResourceUtil.getStringRes(R.string.fail),
                    -1)
                LogUtils.e(responseCode.debugMessage)
            }
            return
        }
        // Reached when the product query is not OK or returns no products.
        BillingManager.finishWithError(BillingManager.pendingLaunchData?.listener,
            AppViewModel.sharedInstance.userInfoState.requireValue()
                .pay_fail_query_goods.takeIf { it != "Text" } ?: "Failed to query goods",
            -1)
        LogUtils.e("fail, code:${billingResult.responseCode},msg:${billingResult.debugMessage}")
    }
}
