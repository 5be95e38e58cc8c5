/*
 * Callable action that resets the fragment's clearFlag live value to false.
 */
package to.load.tigtog.ui

class ClearFlagAction(private val viewModel: MessageFragment) : () -> Unit {

    override fun invoke() {
        viewModel.clearFlag.value = false
    }

}
