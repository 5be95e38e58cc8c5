/*
 * Error callback that ignores its three arguments. It shows the empty state only when no items are
 * loaded, and always clears loading and refreshing.
 */
package app.viewmodel

import app.util.LiveDataHelper

class LoadErrorHandler(private val viewModel: SubscriptionViewModel) : Function3<Int?, Throwable?, String?, kotlin.Unit> {
  override fun invoke(p1: Int?, p2: Throwable?, p3: String?) {
    if (viewModel.items.value.isEmpty()) {
      LiveDataHelper.setValue(viewModel.showEmpty, true)
    }
    LiveDataHelper.setValue(viewModel.loading, false)
    LiveDataHelper.setValue(viewModel.refreshing, false)
  }
}
