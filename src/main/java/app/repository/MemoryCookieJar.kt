package app.repository

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * One list is kept for every host; each non-empty response replaces it whole, and a request
 * gets only the cookies whose domain and path match its URL.
 */
class MemoryCookieJar : CookieJar {
    lateinit var cookies: List<Cookie>

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookies.filter { it.matches(url) }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isNotEmpty()) {
            // save only if we got some cookies: caching solution
            this.cookies = cookies
        }
    }
}
