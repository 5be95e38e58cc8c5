package app.repository

/**
 * Forwards goodsId and payType to createNoUserOrder, with no user identifier passed.
 */
suspend fun createOrderASuspend(goodsId: String, payType: String) =
    ApiHolder.api.createNoUserOrder(goodsId, payType)
