/*
 * Returns the fragment argument under "type", or defaultValue when the arguments are unset or lack
 * that entry.
 */
package app.ui.ext

import androidx.fragment.app.Fragment

internal class FragmentTypeProvider(
    private val fragment: Fragment,
    private val defaultValue: Int?,
) : () -> Any? {
    private val key = "type"

    override operator fun invoke(): Any? {
        val type = fragment.arguments?.get(key) ?: defaultValue
        return type
    }
}
