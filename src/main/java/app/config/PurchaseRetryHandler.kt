/*
 * Error callback for purchase verification that retries or reports failure.
 */
package app.config

import com.android.billingclient.api.Purchase
import com.norvonor.R
import app.ui.ext.ResourceUtil

class PurchaseRetryHandler(val purchase: Purchase) :
    Function3<Int?, Throwable?, String?, Unit> {
    override fun invoke(statusCode: Int?, throwable: Throwable?, message: String?) {
        // Only failures carrying a throwable are retried, and the counter is shared on
        // BillingManager. Starting from 0, verification is retried twice (0 becomes 1, then 1
        // becomes 2), and the next failure is reported.
        if (BillingManager.launchCount < 2 && throwable != null) {
            BillingManager.launchCount++
            BillingManager.verifyPurchase(purchase)
        } else {
            val data = BillingManager.pendingLaunchData
            BillingManager.finishWithError(
                data?.listener,
                ResourceUtil.getStringRes(R.string.fail),
                -1
            )
        }
    }
}
