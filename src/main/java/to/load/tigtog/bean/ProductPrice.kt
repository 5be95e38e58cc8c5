package to.load.tigtog.bean

import androidx.annotation.Keep

/** A store price split into its number and currency unit. */
@Keep
data class ProductPrice(
    val productId: String = "",
    val productType: String = "",
    val unit: String = "",
    val price: Float = 0f,
    val formattedPrice: String = ""
) {
    companion object {
        /** The number in a formatted price, thousands separators included, e.g. "1,299.00". */
        @JvmField
        val priceRegex = Regex("\\d[\\d,]*(\\.\\d+)?")
    }
}
