/*
 * No-argument callback whose only effect is hiding the owner's loading indicator.
 */
package app.viewmodel

internal class RefreshCallbackLambda(private val owner: PostEditorViewModel) :
    Function0<Unit> {

    override fun invoke() {
        owner.hideLoading()
    }
}
