package app.search

import android.view.View
import to.load.tigtog.bean.TitledItem

/**
 * Forwards a click on an item to [callback].
 */
class ItemClickHandler(val callback: ((mijiao: TitledItem) -> Unit)?) :
    (View, TitledItem?, Int) -> Unit {
    /**
     * Null items are ignored, and position is not used.
     */
    override fun invoke(view: View, mjj: TitledItem?, position: Int) {
        if (mjj != null) {
            callback?.invoke(mjj)
        }
    }
}
