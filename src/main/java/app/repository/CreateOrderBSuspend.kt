/*
 * Suspending wrapper that passes the goods ID straight to createNoPaymentOrder.
 */
package app.repository

suspend fun createOrderBSuspend(goodsId: String) = Repository.api.createNoPaymentOrder(goodsId)
