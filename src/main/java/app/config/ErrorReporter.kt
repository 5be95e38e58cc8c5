/*
 * Error callback that forwards only the message to postResult, with true as the second argument.
 */
package app.config

class ErrorReporter(val presenter: ConfigViewModel): Function3<Int?, Throwable?, String?, Unit> {
    override fun invoke(p1: Int?, p2: Throwable?, p3: String?) {
        presenter.postResult(p3, true)
    }
}
