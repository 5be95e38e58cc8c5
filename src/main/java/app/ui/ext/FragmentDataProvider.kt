/*
 * Reads the fragment argument under "data" and casts it unchecked to T; null if the arguments are
 * unset.
 */
package app.ui.ext

import androidx.fragment.app.Fragment

internal class FragmentDataProvider<T>(private val fragment: Fragment) : () -> T {

    private val key = "data"

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): T {
        val arg = fragment.arguments?.get(key)
        return arg as T
    }
}
