package app.viewmodel

import to.load.tigtog.bean.MEO

/**
 * Publishes the loaded list as options, replacing the previous value.
 */
internal class PostListAction(private val viewModel: MemberRefreshViewModel) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        @Suppress("UNCHECKED_CAST")
        val res = list as List<MEO>
        viewModel.options.value = res
    }
}
