/*
 * Posts true to the view model's refreshing LiveData through postIfChanged.
 */
package app.viewmodel

import app.ui.ext.postIfChanged

internal class SetFlagTrueAction(private val viewModel: MediaViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshing.postIfChanged(true)
    }
}
