/*
 * Reports every failure to the config view model as an error result, passing on only the response
 * text.
 */
package app.config

class RetryHandler(private val handler: ConfigViewModel) : (Int?, Throwable?, String?) -> Unit {
    override fun invoke(code: Int?, throwable: Throwable?, response: String?) {
        handler.postResult(response, isError = true)
    }
}
