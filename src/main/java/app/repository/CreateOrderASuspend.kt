/*
 * Suspending wrapper that passes the goods ID and pay type unchanged to createNoUserOrder.
 */
package app.repository

suspend fun createOrderASuspend(goodsId: String, payType: String) =
    Repository.api.createNoUserOrder(goodsId, payType)
