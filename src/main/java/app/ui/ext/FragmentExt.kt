package app.ui.ext

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

internal fun Fragment.launchInLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // Tied to the fragment's lifecycle, not its view's, so it outlives the view.
    lifecycleScope.launch(context = EmptyCoroutineContext, block = block)
}

internal fun <F : Fragment> F.setArgs(vararg args: Pair<String, Any?>): F {
    // Replaces any existing arguments completely; the fragment is handed back for the show call.
    arguments = bundleOf(*args)
    return this
}
