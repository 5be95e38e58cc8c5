package app.config

import app.request.RequestState

class ListUpdateLambda(private val sender: AppViewModel):(List<Any>?)->Unit {
    override fun invoke(list:List<Any>?) {
        // A null list leaves the genre list, countries and countryRequest unchanged.
        if (list != null) {
            val viewModel = sender
            viewModel.genreListLazy.value.setValue(list)
            AppConfig.countries = list
            viewModel.countryRequest = RequestState.Success(0)
        }
    }
}
