/*
 * After the server accepts the purchase, acknowledges it with Play, logs success and revenue for
 * the pending item, reports code 0 to the callback and clears the pending attempt.
 */
package app.config

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.norvonor.R
import com.singular.sdk.Singular
import app.ui.ext.ResourceUtil

class PurchaseSuccessLambda(private val purchaseToken:String, private val purchase:Purchase): (String?) -> Unit {
    override fun invoke(response:String?) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // The acknowledgement result is ignored; verifyPurchase skips this purchase once Play
        // reports it as acknowledged.
        BillingManager.getBillingClient().acknowledgePurchase(params) { }
        BillingManager.pendingBean?.let { bean ->
            AnalyticsTracker.logPurchase(bean, "success", null)
            Singular.revenue("USD", bean.price.toDouble(), purchase)
        }
        BillingManager.pendingLaunchData?.listener?.invoke(0, ResourceUtil.getStringRes(R.string.success))
        BillingManager.pendingBean = null
        BillingManager.pendingLaunchData = null
    }
}
