/*
 * Sets the member view model's familyLoading flag to true when invoked.
 */
package app.viewmodel

class SetTrueAction(private val viewModel: MemberViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.familyLoading.value = true
    }
}
