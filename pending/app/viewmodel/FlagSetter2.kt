/*
 * Index 0 posts false to isFavorite, and any other index, negatives included, posts true to
 * isSharing.
 */
package app.viewmodel

class FlagSetter2(private val index: Int, private val viewModel: MovieDetailViewModel) : () -> Unit {
    override fun invoke() {
        if (index == 0) {
            viewModel.isFavorite.postValue(false)
        } else {
            viewModel.isSharing.postValue(true)
        }
    }
}
