package app.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a coroutine in a fragment's lifecycleScope, so it is cancelled when the fragment is destroyed. */
object FragmentLauncher {
    @JvmStatic
    fun launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.lifecycleScope.launch(block = block)

    /** Starts a coroutine in an activity's (or any owner's) lifecycleScope, cancelled when it is destroyed. */
    @JvmStatic
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(block = block)
}
