/*
 * Queries Play Billing for product details. It builds one query entry per ID, all with the same
 * product type, and suspends until the billing client returns the result.
 */
package app.config

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal suspend fun ProductDetailsQueryCoroutine(productIds: Array<String>, productType: String): ProductDetailsResult {
    val billingClient = BillingManager.getBillingClient()
    val builder = QueryProductDetailsParams.newBuilder()
    val products = ArrayList<QueryProductDetailsParams.Product>(productIds.size)
    for (cap in productIds) {
        val productBuilder = QueryProductDetailsParams.Product.newBuilder()
        productBuilder.setProductId(cap).setProductType(productType)
        products.add(productBuilder.build())
    }
    builder.setProductList(products)
    val query = builder.build()
    // Uses the billing KTX suspend extension rather than a listener callback.
    return billingClient.queryProductDetails(query)
}
