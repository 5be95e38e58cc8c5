/*
 * Starts a price update for each non-null product list, launched through the view model on
 * Dispatchers.IO; null is ignored.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import to.load.tigtog.bean.MES

class PriceListObserver(private val viewModel: MediaViewModel) : Function1<List<MES>?, kotlin.Unit> {
    public override operator fun invoke(it: List<MES>?) {
      if ((it != null)) {
        viewModel.launch(Dispatchers.IO) { GooglePriceUpdate(it, viewModel).run() }
      }
    }
}
