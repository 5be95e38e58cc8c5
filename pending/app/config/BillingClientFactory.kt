package app.config

import com.android.billingclient.api.BillingClient
import to.load.tigtog.ui.MHM

/**
 * Serves as the lazy initializer. The client reports updates to BillingManager and allows pending
 * purchases.
 */
class BillingClientFactory : () -> BillingClient {
    override fun invoke(): BillingClient {
        return BillingClient.newBuilder(MHM.getInstance()).setListener(
            BillingManager
        ).enablePendingPurchases().build()
    }
}
