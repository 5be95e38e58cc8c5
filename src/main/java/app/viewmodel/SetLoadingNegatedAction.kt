/*
 * Callback that ignores its result and sets isDetailLoading to the inverse of the captured value,
 * so a captured true gives false.
 */
package app.viewmodel

internal class SetLoadingNegatedAction(private val viewModel: MovieDetailViewModel, private val currentValue: Boolean) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.isDetailLoading.value = !currentValue
    }
}
