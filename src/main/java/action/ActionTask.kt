/*
 * Abstract task holding a state and parameter, run against a data binding.
 */
package action

import androidx.databinding.ViewDataBinding

abstract class ActionTask(val state: Int, val param: Int) {
    abstract fun execute(holder: ViewDataBinding)
}
