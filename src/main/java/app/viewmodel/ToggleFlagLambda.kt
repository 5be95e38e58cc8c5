/*
 * isLoading becomes true only for 1; null or any other value clears it.
 */
package app.viewmodel

class ToggleFlagLambda(private val viewModel: MovieDetailViewModel) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        viewModel.isLoading.value = (p1 == 1)
    }
}
