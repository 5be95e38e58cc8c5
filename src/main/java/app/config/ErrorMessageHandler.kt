/*
 * Posts only the message to the loader as an error, ignoring the code and the throwable.
 */
package app.config

class ErrorMessageHandler(private val loader: ConfigViewModel) : (Int?, Throwable?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: Throwable?, message: String?) {
        loader.postResult(message, true)
    }
}
