/*
 * The error code, throwable and message are all ignored; the empty state is shown only while the
 * list still holds no items.
 */
package to.load.tigtog.ui

import util.setData

/**
 * 请求失败：列表仍为空时显示空状态。
 */
internal class OnRequestErrorHandler(
    private val viewModel: MEU,
) : Function3<Int?, Throwable?, String?, Unit> {
    override fun invoke(code: Int?, throwable: Throwable?, message: String?) {
        val old = viewModel.dataList.d()
        if (old.isNullOrEmpty()) {
            setData(viewModel.showEmpty, true)
        }
    }
}
