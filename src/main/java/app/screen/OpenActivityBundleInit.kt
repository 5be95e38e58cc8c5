/*
 * Writes typeId and name into a Bundle under the keys "typeId" and "name", which the reading side
 * must use as well.
 */
package app.screen

class OpenActivityBundleInit(
    private val typeId: Int,
    private val name: String,
) : (android.os.Bundle) -> Unit {
    override fun invoke(bundle: android.os.Bundle) {
        bundle.putInt("typeId", typeId)
        bundle.putString("name", name)
    }
}
