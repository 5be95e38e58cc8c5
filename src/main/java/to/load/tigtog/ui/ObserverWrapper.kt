/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each change to it; equality and
 * hash follow the wrapped function, so two wrappers of one lambda compare equal.
 */
package to.load.tigtog.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper<T : Any?>(private val function: (T) -> Unit) :
Observer<T>, FunctionAdapter {
    override fun onChanged(param: T) {
        function(param)
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other is Observer<*> && other is FunctionAdapter ->
            function == other.getFunctionDelegate()
        else -> false
    }

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate() = function
}
