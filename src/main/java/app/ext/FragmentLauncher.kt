package app.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a coroutine in a fragment's lifecycleScope, so it is cancelled when the fragment is destroyed. */
object FragmentLauncher {
    @JvmStatic
    fun launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.lifecycleScope.launch(block = block)
}
