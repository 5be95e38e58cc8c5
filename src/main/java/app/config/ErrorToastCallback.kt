/*
 * Reports an order-creation failure through BillingManager, using the configured message unless it
 * equals "Text" and passing -1 for a null code.
 */
package app.config

internal class ErrorToastCallback(private val callback: Function2<Int, String, Unit>?) : Function3<Int?, Throwable?, String?, Unit> {
    override fun invoke(code: Int?, error: Throwable?, message: String?) {
        val config = AppViewModel.sharedInstance.userInfoState.d()
        val fail = config.pay_create_order_fail.takeUnless { it == "Text" } ?: "Failed to create order"
        BillingManager.finishWithError(callback, fail, code ?: -1)
    }
}
