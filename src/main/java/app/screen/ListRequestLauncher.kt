/*
 * Installs a success handler that turns a fetched movie list into the home header item and places
 * it at the front of the fragment's item list. The header is a Movie with itemType 1. Its
 * relatedMovies holds the fetched entries, or one blank Movie when the list is null or empty.
 */
package app.screen

import app.config.AppConfig
import app.config.AppViewModel
import app.request.ResponseBuilder
import app.ui.ext.parseIntOrZero
import to.load.tigtog.bean.Movie
import to.load.tigtog.ui.HomeListFragment

class ListRequestLauncher(private val viewModel: HomeListFragment) : (ResponseBuilder<List<Movie>?>) -> Unit {
  override fun invoke(builder: ResponseBuilder<List<Movie>?>) {
    builder.onSuccess = {

      val listT = it
      // item type 1 marks the header entry
      if (listT.isNullOrEmpty()) {
        viewModel.headerBean = Movie().apply {
          itemType = 1
          relatedMovies = mutableListOf(Movie())
        }
      } else {
        viewModel.headerBean = Movie().apply {
          itemType = 1
          relatedMovies = listT.map {
            // Each fetched Movie gets its id from its value in place, so the original objects
            // change too.
            it.id = it.value.parseIntOrZero()
            it
          }.toMutableList()
        }
      }
      if (AppViewModel.sharedInstance.nonVipFlag.value!!) {
        if (AppConfig.showHomeBannerAd)
          (viewModel.headerBean.relatedMovies as MutableList<Movie>?)?.add(
            Movie(id = (System.currentTimeMillis() / 1000).toInt()).apply {
              itemType = 8
            })
      }
      if (viewModel.loadMode != 1) {
        viewModel.itemsLiveData.apply {
          if (!value.isNullOrEmpty()) {
            value!!.toMutableList().apply {
              if (get(0).itemType == 1) set(0,
                viewModel.headerBean)
              else add(0, viewModel.headerBean)
            }.let {
              value = it
            }
          }
        }
      }

    }
  }
}
