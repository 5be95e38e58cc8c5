/*
 * Builds the Play Billing client on the application context, with BillingManager receiving
 * purchase updates and pending purchases enabled.
 */
package app.config

import com.android.billingclient.api.BillingClient
import to.load.tigtog.ui.MainApplication

class BillingClientFactory : () -> BillingClient {
    override fun invoke(): BillingClient {
        return BillingClient.newBuilder(MainApplication.getInstance()).setListener(
            BillingManager
        ).enablePendingPurchases().build()
    }
}
