package app.viewmodel

class HomeListConsumer(private val viewModel: MovieDetailViewModel) : (List<Any?>?) -> Unit {
    override fun invoke(it: List<Any?>?) {
        // A null list is ignored, so the current seasonEpisodes stay in place.
        if (it != null) {
            viewModel.seasonEpisodes.value = it
        }
    }
}
