package to.load.tigtog.ui

import java.net.URI

/**
 * The media-source server address, as MainApplication builds it for VContext:
 * HttpConfig.Builder().setHost(null, url).build(), then "${host}:${port}" becomes VContext.host
 * (SourceTask adds the scheme from VContext.protocolType and the path).
 */
class HttpConfig private constructor(
    /** Host name (or address) only, without scheme, port or path. */
    val host: String,
    /** The url's port, or the default port of its scheme (443 for https/wss, 80 for http/ws). */
    val port: Int,
) {

    class Builder {
        private var host: String = ""
        private var port: Int = -1

        /**
         * Takes host and port from [url] (for example "https://media.example" gives media.example
         * and 443; a url without a scheme is read as https). A non-null [host] is used in place of
         * the url's host name, keeping the url's port.
         */
        fun setHost(host: String?, url: String): Builder {
            val uri = URI(if (url.contains("://")) url.trim() else "https://${url.trim()}")
            this.host = host ?: uri.host ?: ""
            this.port = if (uri.port != -1) uri.port else when (uri.scheme?.lowercase()) {
                "http", "ws" -> 80
                else -> 443
            }
            return this
        }

        fun build(): HttpConfig = HttpConfig(host, port)
    }
}
