package app.viewmodel

/**
 * Publishes the loaded list as options, replacing the previous value.
 */
internal class PostListAction(private val viewModel: MemberRefreshViewModel) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        val res = list
        viewModel.options.value = res
    }
}
