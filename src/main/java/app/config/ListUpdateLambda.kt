/*
 * Takes the loaded code-name list: a null list changes nothing, otherwise it fills the genre list
 * and AppConfig.countries and marks the country request successful.
 */
package app.config

import app.request.RequestState
import to.load.tigtog.bean.CodeName

class ListUpdateLambda(private val sender: AppViewModel):(List<CodeName>?)->Unit {
    override fun invoke(list:List<CodeName>?) {
        if (list != null) {
            val viewModel = sender
            viewModel.genreListLazy.value.setValue(list)
            AppConfig.countries = list
            viewModel.countryRequest = RequestState.Success(0)
        }
    }
}
