/*
 * Base for synchronous HTTPS requests through OkHttp. The constructor points _url at a fixed host,
 * sets TLS to use the platform's default trust store and adds a desktop-browser User-Agent.
 * Subclasses fill in the request in generateContext, which execue calls just before it builds a
 * client and sends the request. addParam and setProxy must run before execue, because the client
 * and request builders are only read when execue builds them.
 */
package com.king.video.core

import com.king.net.Pojo.HttpProtocolType
import com.king.net.Pojo.HttpUrlUtils
import com.king.net.RequestProxy
import com.king.video.entity.DataMap
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route
import app.common.StringUtils
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

abstract class BaseOperation {

    protected var _client: OkHttpClient.Builder = OkHttpClient().newBuilder()
    @JvmField protected var _build: Request.Builder = Request.Builder()
    @JvmField protected var _url:   HttpUrlUtils = HttpUrlUtils()

    /**
     * If setSSLVerify throws, addHeader is skipped, yet construction still completes with only a
     * printed stack trace.
     */
    init {
        _url.host =  "myflixer.to"
        _url.protocolType = HttpProtocolType.HTTPS

        try {
                    setSSLVerify()
                    addHeader()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }

    }

    private fun addHeader() {
        _build.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.82 Safari/537.36")
    }

    /**
     * Joins entries in map order as key=value pairs separated by &, so {a=1, b=2} becomes
     * "a=1&b=2", and sends them as the body of a POST request.
     */
    fun  addParam(map: LinkedHashMap<String, String>) {


        var paramsBuffer: StringBuilder? = null
        for ((key, value) in map) {
            if (null == paramsBuffer) {
                paramsBuffer = StringBuilder()
            } else {
                paramsBuffer.append("&")
            }
            paramsBuffer.append(key)
            paramsBuffer.append("=")
            paramsBuffer.append(value)
        }
        // An empty map leaves paramsBuffer null, so this throws a NullPointerException.
        val temp : String = paramsBuffer!!.toString()


        val formBody =  temp.toRequestBody("application/x-www-form-urlencoded; charset=UTF-8".toMediaTypeOrNull())

        _build.method("POST", formBody)

    }
     @Throws(IOException::class)
   abstract fun generateContext()

    /**
     * Each call builds a fresh OkHttpClient from _client, so settings changed after one call apply
     * to the next.
     */
    @Throws(IOException::class)
    fun execue(): Response {
        generateContext()

        val call = _client.build().newCall(_build.build())
        return call.execute()
    }


    /**
     * A null proxy changes nothing. Credentials are added only when userName is not empty.
     */
    fun setProxy(proxy: RequestProxy?) {
        var proxies: Proxy? = null

        if (proxy != null) {
            val address = InetSocketAddress(proxy.hostAddress, proxy.port)
            proxies = Proxy(proxy.type, address)


            // Cached routes no longer apply once the proxy changes; proxy() drops them itself.
            _client.proxy(proxies)

            if (!StringUtils.isEmpty(proxy.userName)) {
                val authenticator = object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // Proxy credentials are only offered in answer to a proxy challenge.
                        if (response.code != 407) return null
                        val credential = Credentials.basic(proxy.userName, proxy.password)
                        return response.request.newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build()
                    }
                }

                _client.proxyAuthenticator(authenticator)
                // This authenticator also answers server challenges, but it returns null for every
                // status except 407, so a 401 is not retried.
                _client.authenticator(authenticator)
            }

        }
    }

    @Throws(NoSuchAlgorithmException::class, KeyManagementException::class)
    open fun setSSLVerify() {
        val sslContext = SSLContext.getInstance("TLSv1.2")
        // Server certificates are checked against the platform's default trust store.
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        // This throws NoSuchElementException if the default factory offers no X509TrustManager.
        val _trust = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

        sslContext.init(null, arrayOf<TrustManager>(_trust), null)


        _client.sslSocketFactory(sslContext.socketFactory, _trust)

    }

    public abstract val data: DataMap

}
