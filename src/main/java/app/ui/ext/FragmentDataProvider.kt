package app.ui.ext

import androidx.fragment.app.Fragment

internal class FragmentDataProvider(private val fragment: Fragment) : () -> Any? {

    private val key = "data"

    override operator fun invoke(): Any? {
        // Null when the arguments are unset or have no "data" entry.
        val arg = fragment.arguments?.get(key)
        return arg
    }
}
