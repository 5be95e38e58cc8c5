/*
 * Installs a success handler that shows the price of the first returned item on the VIP guide
 * screen. A null or empty list shows nothing.
 */
package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.bean.MES
import to.load.tigtog.ui.VipGuideActivity

class PageRequestLauncher(private val presenter: VipGuideActivity) : Function1<ResponseBuilder<List<MES>?>, Unit> {
  override fun invoke(builder: ResponseBuilder<List<MES>?>) {
    builder.onSuccess = {

      it?.let { list ->
        list.firstOrNull()?.let {
          presenter.showPrice(it)
        }
      }

    }
  }
}
