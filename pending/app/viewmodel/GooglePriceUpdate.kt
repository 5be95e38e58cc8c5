/*
 * Fills each MES product's googleUnit and googlePrice from product details queried as "subs" for
 * all product ids. If every product then has a non-zero price, it posts the list and clears
 * loading on the view model. Otherwise it waits and asks the view model to refresh again.
 */
package app.viewmodel

import app.config.DialogHelper
import kotlinx.coroutines.delay
import to.load.tigtog.bean.MES
import to.load.tigtog.bean.ProductPrice

class GooglePriceUpdate(
    private val products: List<MES>,
    private val viewModel: MediaViewModel
) {
    suspend fun run() {
        val result =
            DialogHelper.queryProductDetails("subs", *(products.map { it.productId }).toTypedArray())
        val googlePrices = result.productDetailsList?.map { bean ->
            val productType = bean.productType
            // Subscriptions use the first pricing phase of their first offer, other products their one-time offer
            val formattedPrice = (if (productType == "subs") {
                bean.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
            } else {
                bean.oneTimePurchaseOfferDetails?.formattedPrice
            }) ?: ""
            // The number is whatever priceRegex matches, and the unit is the rest. For example, a
            // match of "1,234.50" in "$1,234.50" leaves the unit "$". With no match, the number is
            // empty and the unit keeps the whole string.
            val number = ProductPrice.priceRegex.find(formattedPrice)?.value ?: ""
            val unit = formattedPrice.replace(number, "")
            // Commas are dropped before parsing, so "1,234.50" becomes 1234.5. A failed parse at
            // either step gives 0.0f, which the zero check below treats as still missing.
            val price = number.replace(",", "").toFloatOrNull()
                ?.let { kotlin.jvm.internal.h0_2.h(it).toFloatOrNull() } ?: 0.0f
            ProductPrice(bean.productId, productType, unit, price, formattedPrice)
        }
        // A product with no matching detail keeps its previous googleUnit and googlePrice.
        googlePrices?.let { prices ->
            products.forEach { product ->
                prices.find { it.productId == product.productId }?.let {
                    product.googleUnit = it.unit
                    product.googlePrice = it.price
                }
            }
        }
        // One product at 0.0f is enough to skip posting the list and retry.
        val hasZeroPrice = products.find { it.googlePrice == 0.0f }
        if ((hasZeroPrice == null)) {
            viewModel.productList.postValue((products))
            viewModel.loading.postValue(false)
        } else {
            // Some prices are still missing, ask again after a short pause
            delay(2000)
            viewModel.refreshGooglePrice()
        }
    }
}
