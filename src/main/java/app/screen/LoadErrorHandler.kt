/*
 * Load error callback that flags the genres screen as empty only when no genres are loaded yet.
 */
package app.screen

class LoadErrorHandler(
    private val fragment: LiveGenresFragment
) : Function3<Int?, Throwable?, String?, Unit> {

    override fun invoke(finF: Int?, fin: Throwable?, msg: String?) {
        val r2 = fragment.genres.value
        if(r2.isNullOrEmpty()){
            fragment.empty.value = true
        }
    }

}
