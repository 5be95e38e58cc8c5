package app.repository

/**
 * 获取首页标签
 *
 */
class HomeTabsContinuation() {

    /**
     * Returns the home columns with no paging or filter arguments.
     */
    suspend operator fun invoke()=Repository.api.getColumns()

}
