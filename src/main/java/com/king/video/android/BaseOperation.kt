/*
 * Supplies the shared HTTP setup for requests to a remote host. Each instance owns an OkHttp
 * client builder, a request builder and a URL helper preset to HTTPS and a fixed host. The
 * constructor installs a TLS 1.2 context backed by the platform trust manager and adds a browser
 * User-Agent. execue first lets the subclass fill in the request through generateContext, then
 * sends it synchronously. setProxy and setSSLVerify only change the client builder, so they must
 * run before execue for that call to use them.
 */
package com.king.video.android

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
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import app.common.StringUtils

abstract class BaseOperation
{
    // Kept unbuilt so TLS, proxy and authenticator settings can pile up; execue builds a fresh
    // client from it on every call.
    protected var _client: OkHttpClient.Builder
    protected var _build: Request.Builder
    protected var _url: HttpUrlUtils

    init
    {
        this._client = OkHttpClient().newBuilder()
        this._build = Request.Builder()
        this._url = HttpUrlUtils()
        _url.host = "rabbitstream.net"
        _url.protocolType = HttpProtocolType.HTTPS
        // setSSLVerify and addHeader share one try, so if the TLS setup throws, the exception is
        // printed and swallowed and the User-Agent header is skipped as well.
        try
        {
            setSSLVerify()
            addHeader()
        }
        catch (e: NoSuchAlgorithmException)
        {
            e.printStackTrace()
        }
        catch (e: KeyManagementException)
        {
            e.printStackTrace()
        }

    }

    private fun addHeader()
    {
        // Request.Builder.addHeader appends, so a later setUA adds a second User-Agent value
        // rather than replacing this one.
        _build.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.82 Safari/537.36")
    }

    // Joins the entries in map iteration order as key=value pairs separated by "&", e.g. {a=1,
    // b=2} gives "a=1&b=2", with no URL encoding, then makes the request a form-encoded POST.
    fun addParam(map: LinkedHashMap<String, String>)
    {
        var builder: StringBuilder? = null
        for ((key, value) in map)
        {
            if (builder == null)
            {
                builder = StringBuilder()
            }
            else
            {
                builder.append("&")
            }
            builder.append(key).append("=").append(value)
        }

        // An empty map leaves builder null, so this throws NullPointerException.
        val string = builder!!.toString()

        val requestBody = string.toRequestBody("application/x-www-form-urlencoded; charset=UTF-8".toMediaTypeOrNull())
        _build.method("POST", requestBody)
    }

    @Throws(IOException::class)
    abstract fun generateContext()

    // generateContext must run before build so the subclass's URL, method and headers are in the
    // request; the call blocks the thread and hands the open Response to the caller.
    @Throws(IOException::class)
    fun execue(): Response
    {
        generateContext()
        val request = _build.build()
        return _client.build().newCall(request).execute()
    }

    abstract fun getData(): DataMap

    // A null proxy leaves the client unchanged; credentials are attached only when the user name
    // is not blank.
    fun setProxy(proxy: RequestProxy?)
    {
        if (proxy != null)
        {
            val address = InetSocketAddress(proxy.hostAddress, proxy.port)
            val proxy2 = Proxy(proxy.type, address)
            _client.proxy(proxy2)

            if (!StringUtils.isBlank(proxy.userName))
            {
                // The same authenticator is used for both origin and proxy challenges; it answers
                // only a proxy challenge, with a Proxy-Authorization header.
                val proxyAuthenticator = Authenticator { _: Route?, response: Response ->
                    if (response.code != 407) return@Authenticator null
                    // Credentials.basic produces "Basic " followed by the Base64 of
                    // "user:password".
                    val credential = Credentials.basic(proxy.userName, proxy.password)
                    response.request.newBuilder()
                        .header("Proxy-Authorization", credential)
                        .build()
                }
                // On a 401 from the origin the lambda returns null, so OkHttp stops retrying and
                // returns that 401 response.
                _client.authenticator(proxyAuthenticator)
                _client.proxyAuthenticator(proxyAuthenticator)
            }
        }
    }

    @Throws(NoSuchAlgorithmException::class, KeyManagementException::class)
    fun setSSLVerify()
    {
        // Verify server certificates against the platform's default trust store.
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificate
        // authorities.
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager

        val sslContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        _client.sslSocketFactory(sslContext.socketFactory, trustManager)
    }


    fun setUA(ua: String)
    {
        _build.addHeader("User-Agent", ua)
    }
}
