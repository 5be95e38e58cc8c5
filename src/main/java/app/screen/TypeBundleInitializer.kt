/*
 * Writes the configured type into a Bundle under the key "type".
 */
package app.screen

import android.os.Bundle

class TypeBundleInitializer(private val type: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("type", type)
    }
}
