/*
 * Fetches hot text for the fragment's tab id through Repository.callApi; tabBean must be non-null.
 */
package app.screen

import app.repository.homeHotTextSuspend
import app.repository.Repository
import to.load.tigtog.ui.HomeListFragment

suspend fun loadHomeHotText(viewModel: HomeListFragment): Any? {
  val id: Int = viewModel.tabBean!!.id
  return Repository.callApi { homeHotTextSuspend(id) }
}
