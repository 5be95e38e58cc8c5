/*
 * Handles the order-creation result. A null holder ends the purchase flow with an error message. A
 * present holder starts billing for the sku with the returned order id, connecting the billing
 * client first if it isn't ready.
 */
package app.config

import to.load.tigtog.bean.OrderIdHolder

class CreateOrderResultHandler(
    val listener: Function2<Int, String, Unit>,
    val sku: String
) : Function1<OrderIdHolder?, Unit> {
    override fun invoke(p1: OrderIdHolder?) {
        if (p1 == null) {
            // The server-configured message is used when present; otherwise the generic text below
            // is used.
            var payCreateOrderFail: String? = AppViewModel.sharedInstance.userInfoState.value.pay_create_order_fail
            // "Text" is the unfilled placeholder value
            if (payCreateOrderFail == "Text") {
                payCreateOrderFail = null
            }
            BillingManager.finishWithError(
                listener,
                payCreateOrderFail ?: "Failed to create order",
                -1
            )
        } else {
            val orderId = p1.orderId
            val launchData = BillingManager.LaunchData(sku = sku, orderId = orderId, listener = listener)
            // Stored on BillingManager before the branch, so both the immediate launch and the
            // reconnect path work from the same data.
            BillingManager.pendingLaunchData = launchData
            if (BillingManager.getBillingClient().isReady()) {
                BillingManager.innerLaunchBilling(BillingManager.pendingLaunchData!!)
            } else {
                BillingManager.needsReconnect = true
                // The connecting flag stops a second startConnection while one is still in
                // progress.
                if (!BillingManager.connecting) {
                    BillingManager.connecting = true
                    BillingManager.getBillingClient().startConnection(BillingManager)
                }
            }
        }
    }
}
