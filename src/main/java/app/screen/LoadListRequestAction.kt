/*
 * Sets up a list request so that a successful result is handed to UpdateListAction for this
 * fragment.
 */
package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.ui.HomeListFragment

class LoadListRequestAction(owner: HomeListFragment) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        it as ResponseBuilder<Any?>
        it.onSuccess = UpdateListAction(owner)
    }
}
