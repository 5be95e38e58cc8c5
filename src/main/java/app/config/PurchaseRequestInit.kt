/*
 * Sets the server-check result handlers for one purchase: success goes to PurchaseSuccessLambda
 * with the token, errors to PurchaseRetryHandler.
 */
package app.config

import com.android.billingclient.api.Purchase
import app.request.ResponseBuilder

class PurchaseRequestInit(private val purchaseToken:String, private val purchase:Purchase): (ResponseBuilder<String?>) -> Unit {
    override fun invoke(builder:ResponseBuilder<String?>) {
        builder.onSuccess = PurchaseSuccessLambda(purchaseToken, purchase)
        builder.onError = PurchaseRetryHandler(purchase)
    }
}
