/*
 * Clears the member view model's familyLoading flag when invoked.
 */
package app.viewmodel

class SetFalseAction(private val viewModel: MemberViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.familyLoading.value = false
    }
}
