package to.load.tigtog.ui

import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** [BaseViewModel.launch] on [context], in the call form launch(Dispatchers.IO, block) SearchActivity2 uses. */
fun BaseViewModel.launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)
