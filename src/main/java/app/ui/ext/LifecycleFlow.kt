package app.ui.ext

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The extra is read once, on first access. Later changes to the intent are not seen.
 */
internal fun Activity.stateFlowOfExtra(key: String, defaultValue: Int?): Lazy<Any?> =
    lazy<Any?>(ActivityExtraWithDefault(this, key, defaultValue))

internal fun LifecycleOwner.collectInLifecycle(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // The job is cancelled when the owner's lifecycle is destroyed.
    return lifecycleScope.launch(context = context, start = start, block = block)
}

/**
 * [stateFlowOfExtra] for an Int extra with a non-null default, typed as Int.
 */
internal fun Activity.stateFlowOfExtra(key: String, defaultValue: Int): Lazy<Int> =
    lazy { ActivityExtraWithDefault(this, key, defaultValue).invoke() as Int }

/** [collectInLifecycle] under the name the language screen's download steps call it by. */
internal fun LifecycleOwner.launchWithLifecycle(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    collectInLifecycle(context, block = block)
