package com.king.video.android.imdb

import com.king.net.Pojo.HttpProtocolType
import com.king.net.Pojo.HttpUrlUtils
import com.king.net.RequestProxy
import com.king.video.entity.DataMap
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Proxy
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import app.common.StringUtils
import util.UserAgents

abstract class IMDBBaseOperation
{
    protected var _client: OkHttpClient.Builder
    // @JvmField exposes _build and _url to Java subclasses as plain fields; _client stays behind
    // accessors.
    @JvmField
    protected var _build: Request.Builder
    @JvmField
    protected var _url: HttpUrlUtils

    init
    {
        this._client = OkHttpClient().newBuilder()
        this._build = Request.Builder()
        this._url = HttpUrlUtils()
        _url.host = "www.imdb.com"
        _url.protocolType = HttpProtocolType.HTTPS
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
        // An empty list makes nextInt(0) throw IllegalArgumentException, which the constructor's
        // catches do not handle.
        val list = UserAgents.list
        val max: Int = list.size
        val random = Random()
        val userAgent = list[random.nextInt(max)]
        // The chosen entry's value is inserted after "Build/" in an otherwise fixed Android
        // browser string.
        _build.addHeader("User-Agent", "Mozilla/5.0 (Linux; U; Android 8.1.0; en-us; BLA-AL00 Build/" + userAgent.value + ") AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 ")
    }

    @Throws(IOException::class)
    abstract fun generateContext()

    // A null stream makes the GZIPInputStream constructor throw, and data that is not gzip throws
    // ZipException, an IOException.
    @Throws(IOException::class)
    fun decompressGZIP(inputStream: InputStream?): String {

        val unzipStream = GZIPInputStream(inputStream)

        val output = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (true) {
            val len = unzipStream.read(buffer)
            // read returns -1 at the end of the data, which stops the 4096-byte copy loop.
            if (len <= 0) break
            output.write(buffer, 0, len)
        }
        // Kotlin's String(ByteArray) decodes as UTF-8.
        val unzipString = String(output.toByteArray())

        return unzipString
    }

    @Throws(IOException::class)
    fun execue(): Response
    {
        generateContext()
        val request = _build.build()
        // The timeouts are set again on every call before build, so each new client gets 30
        // seconds for connect, read and write.
        _client.connectTimeout(30, TimeUnit.SECONDS)
        _client.readTimeout(30, TimeUnit.SECONDS)
        _client.writeTimeout(30, TimeUnit.SECONDS)
        return _client.build().newCall(request).execute()
    }

    // Implementations may throw IOException from the getter, typically from calling execue.
    @get:Throws(IOException::class)
    abstract val data: DataMap?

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
                    val credential = Credentials.basic(proxy.userName, proxy.password)
                    response.request.newBuilder()
                        .header("Proxy-Authorization", credential)
                        .build()
                }
                // Registered for both challenge kinds, but it answers only a 407, so an origin 401
                // is returned to the caller unretried.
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
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager

        // Only this protocol version is requested for the context; the trust manager still comes
        // from the system defaults.
        val sslContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        _client.sslSocketFactory(sslContext.socketFactory, trustManager)
    }
}
