package app.util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Sets this fragment's arguments from [pairs] and returns the fragment. */
fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, Any?>): T = apply { arguments = bundleOf(*pairs) }

/**
 * Starts [block] in this owner's lifecycleScope once the owner is started (a pager's fragment that
 * is not attached yet waits for it), so it is cancelled when the owner is destroyed.
 */
fun LifecycleOwner.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { lifecycle.withStarted { }; block() }
