/*
 * Clears the family view model's loading flag and serves as FamilyCallback's completion step.
 */
package app.viewmodel

class ResetAction(private val viewModel: FamilyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loading.value = false
    }
}
