/*
 * Turns HomeSection.refresh() into a plain () -> Unit callback.
 */
package app.adapter

class RefreshAction(private val owner: HomeSection) : () -> Unit {

    override fun invoke() {
        owner.refresh()
    }

}
