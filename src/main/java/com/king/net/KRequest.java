/*
 * Builds and sends one HTTP request through HttpURLConnection and wraps the reply in a KResponse.
 * sendRequest drives the steps in order: parse the address (appending the body as a query string
 * for non-POST methods), install a TLS socket factory for https, open the connection through an
 * optional proxy, set method, headers and cookies, then write the body or just connect. On a
 * NetWorkException the connection is reopened and the steps after parsing are repeated up to retry
 * times. Afterwards release clears the body buffer, URL and connection. The protected fields are
 * the state these steps share, so each step expects the earlier ones to have filled in what it
 * reads.
 */
package com.king.net;

import com.king.net.FactoryManager.ProxyFactoryManager;
import com.king.net.Pojo.HttpUrlUtils;
import com.king.net.enums.ContentEncode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

class KRequest {
    protected String UrlAddress;
    protected RequestMethod Method = RequestMethod.POST;
    protected String Cookies;
    protected HashMap<String, String> Agreement = null;
    /**
     * Body bytes: non-POST methods turn them into the query string in parsingUrlAddress, and POST
     * writes them in sendReq. Null means no body, and several methods close and null the buffer
     * once it is used.
     */
    protected ByteArrayOutputStream sendData = null;//负责发送出去的数据

    protected RequestProxy proxy = null;
    /**
     * Milliseconds, so 60000 is one minute; OpenConnection passes it to setConnectTimeout, as it
     * does the read timeout below to setReadTimeout.
     */
    protected int connectionTimeOutTime = 60000;// 连接超时时间
    protected int readContentTimeOutTime =  60000;// 读取内容超时时间
    protected boolean isRedirects = true;// 是否自动重定向
    protected URL request = null;// 请求连接
    protected HttpURLConnection connection = null;// 连接
    protected KResponse response = null;// 响应
    protected boolean isGzip = false;
    protected boolean isBrotli = false;
    /**
     * When set, getBaseUrlAddress and parsingUrlAddress rebuild UrlAddress from it, replacing any
     * address assigned directly.
     */
    protected HttpUrlUtils URL=null;
    protected boolean isAutoMergeCookies=true;

    protected ContentEncode contentEncode = ContentEncode.NON;

    protected boolean cache = false;
    /**
     * Extra attempts after the first failure, so 0 means a single attempt; getSendData also
     * compares against it to decide when the body buffer may be discarded.
     */
    protected int retry = 0;


    public KRequest() {
    }

    /**
     * Returns the bytes for one attempt, gzip-compressed when contentEncode is GZIP and raw
     * otherwise. The argument is the attempt index from sendReq (0 first, then 1 up to
     * this.retry), and the buffer is closed and nulled only on the last possible attempt: with
     * this.retry = 2, attempts 0 and 1 keep it and attempt 2 releases it.
     */
    private byte[] getSendData(int retry) throws IOException {

        byte[] newSendData = sendData.toByteArray();

        try {

            ByteArrayOutputStream byteArrayOutputStream2 = null;
            GZIPOutputStream gzipOutputStream= null;

            switch (contentEncode) {
                case GZIP: {

                    byteArrayOutputStream2 = new ByteArrayOutputStream();
                    gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream2);
                    gzipOutputStream.write(sendData.toByteArray());
                    gzipOutputStream.flush();
                    // Closing the gzip stream writes its trailer, so the compressed bytes are
                    // taken from the underlying buffer only after this.
                    gzipOutputStream.close();
                    newSendData = byteArrayOutputStream2.toByteArray();
                    byteArrayOutputStream2.close();

                    break;
                }

                default:
                    break;
            }
        } finally {
            //重试完毕 释放掉
            // 有重试
            if(this.retry!=0){
                //最后一次释放
                if(retry==this.retry){
                    sendData.close();
                    sendData = null;
                }
            }else{
                // 无重试 最后一次释放
                sendData.close();
                sendData = null;
            }

        }
        return newSendData;
    }

    /*
     * 打开连接 1.打开连接 2.设置连接超时和读取超时时间 3.设置是否重定向
     */
    public void OpenConnection() throws NetWorkException {
        try {
            // 是否存在 静态代理
            if (ProxyFactoryManager.proxy != null && proxy == null) {
                // A proxy set on this request wins; the shared one from ProxyFactoryManager is
                // copied in only when none was given.
                proxy = ProxyFactoryManager.proxy;
            }
            if (proxy != null) {
                Proxy proxy1 = new Proxy(proxy.getType(),
                        new InetSocketAddress(proxy.getHostAddress(),
                                proxy.getPort()));

                if (proxy.getUserName() != null && proxy.getPassword() != null) {
                    // Authenticator.setDefault is process-wide, so these credentials answer
                    // authentication challenges for every connection in the JVM, not only this
                    // one.
                    Authenticator.setDefault(new Authenticator() {
                        @Override
                        public PasswordAuthentication getPasswordAuthentication() {
                            return new PasswordAuthentication(proxy
                                    .getUserName(), proxy.getPassword()
                                    .toCharArray());
                        }
                    });
                }
                connection = (HttpURLConnection) request.openConnection(proxy1);
            } else {
                connection = (HttpURLConnection) request.openConnection();
            }

            // The factory comes from trustAllHttpsCertificates or was assigned beforehand; plain
            // http connections are left unchanged.
            if (sslSocketFactory != null && connection instanceof HttpsURLConnection){
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }

            connection.setConnectTimeout(connectionTimeOutTime);
            connection.setReadTimeout(readContentTimeOutTime);
            connection.setInstanceFollowRedirects(isRedirects);
        } catch (IOException e) {
            throw new NetWorkException("[URL Connection Exception]->"
                    + e.getMessage());
        }

    }

    /*
     * 清除提交的数据
     */
    public void cleanSendData() {
// 检测 Get Xor Post 提交方式
        if (RequestMethod.GET.equals(Method)) {
            // Only GET drops the body here; other methods keep it.
            sendData = null;
        }

    }

    public String getBaseUrlAddress() {
        String baseUrl;
        if(URL!=null){
            UrlAddress =URL.buildAddressStr();
        }
        // 检测 Get Xor Post 提交方式
        if (!RequestMethod.POST.equals(Method) && sendData != null) {
            if (UrlAddress.endsWith("?")) {
                baseUrl = UrlAddress + sendData.toString();
            } else {
                baseUrl = UrlAddress + "?" + sendData.toString();
            }
        } else {
            baseUrl = UrlAddress;
        }
        return baseUrl;
    }

    public String getCookies() {
        return Cookies;
    }


    public void parsingUrlAddress() throws NetWorkException {
        try {
            if(URL!=null){
                UrlAddress =URL.buildAddressStr();
            }
            // 检测 Get Xor Post 提交方式
            if (!RequestMethod.POST.equals(Method) && sendData != null) {
                if (UrlAddress.endsWith("?")) {
                    request = new URL(UrlAddress + sendData.toString());
                } else {
                    request = new URL(UrlAddress + "?" + sendData.toString());
                }
                // The body now lives in the URL, so the buffer is released and sendReq has nothing
                // to write for this method.
                sendData.close();
                sendData = null;
            } else {
                request = new URL(UrlAddress);
            }
        } catch (MalformedURLException e) {
            throw new NetWorkException("[url parsing Failure]->"
                    + e.getMessage());
        } catch (IOException e) {
            throw new NetWorkException(e);
        }
    }

    /*
     * 摧毁连接
     */
    public void release() {
        // Runs after every sendRequest, whether it succeeded or failed, so a body must be supplied
        // again before sending once more; sslSocketFactory is kept, so later sends skip
        // certificate setup.
        if (sendData != null) {
            try {
                sendData.close();
            } catch (IOException e) {

            } finally {
                sendData = null;
            }
        }
        if (request != null) {
            request = null;
        }
        releaseConnection();
    }

    public void releaseConnection() {
        if (connection != null) {
            try {
                // Errors from disconnect are swallowed so the field is still cleared and cleanup
                // carries on.
                connection.disconnect();
            } catch (Throwable err) {
            }
            connection = null;
        }
    }

    protected SSLSocketFactory sslSocketFactory;
    /*
     * 向服务器发送请求
     */
    public void sendReq(int retry) throws NetWorkException {
        // For POST it sets Content-Length from the possibly compressed bytes, or 0 with no body,
        // enables output and writes the data. Other methods only connect, because their body is
        // already in the URL.
        OutputStream out;
        if (Method.equals(RequestMethod.POST)) {
            byte[] data=null;
            try {
                if (sendData != null) {
                    data = getSendData(retry);
                    connection.setRequestProperty("Content-Length", String.valueOf(data.length));
                } else {
                    connection.setRequestProperty("Content-Length", "0");
                }

                connection.setDoInput(true);
                connection.setDoOutput(true);
                out = connection.getOutputStream();

            } catch (IOException e) {
                throw new NetWorkException("get connect outPutStream Exception : " + e.getMessage(), e);
            }
            try {
                if (data != null) {
                    out.write(data);
                    out.flush();
                }
                out.close();

            } catch (IOException e) {
                throw new NetWorkException("[Write Post Data Exception]->"
                        + e.getMessage());
            }
        } else {
            try {
                connection.setDoInput(true);
                connection.connect();
            } catch (IOException e) {
                throw new NetWorkException("[Connecting Server Failure]->"
                        + e.getMessage(), e);
            }
        }

    }

    /**
     * Address parsing and certificate setup run once only; the retry loop reuses the parsed URL
     * and socket factory and repeats only the connection steps.
     */
    public KResponse sendRequest() throws NetWorkException {
        try {
            try {
                //解析请求地址
                parsingUrlAddress();

                if (sslSocketFactory==null){
                    setHttpsCertificate();
                }


                OpenConnection();

                setMethod();
                setHeaders();
                setCookies();
                sendReq(0);
                response = new KResponse(connection, this);
            } catch (NetWorkException e) {
                // An interrupted thread or an interrupted cause is reported as
                // InterruptedException without retrying, so callers can tell cancellation from
                // network failure.
                if (Thread.currentThread().isInterrupted() || e.getCause() instanceof InterruptedException) {
                    throw new NetWorkException(new InterruptedException());
                }
                // Retries are numbered 1 to retry, so retry = 3 allows at most four tries in all.
                // The loop rethrows the last failure itself, so the throw below is reached only
                // when retry is 0.
                for (int i = 0; i < retry; i++) {
                    try {
                        releaseConnection();
                        OpenConnection();
                        setMethod();
                        setHeaders();
                        setCookies();
                        sendReq(i + 1);
                        response = new KResponse(connection, this);
                        return response;
                    } catch (NetWorkException retryErr) {
                        if (Thread.currentThread().isInterrupted() || retryErr.getCause() instanceof InterruptedException || i == retry - 1) {
                            throw retryErr;
                        }
                    }
                }
                throw e;
            }
            return response;
        } finally {
            release();
        }
    }

    /*
     * 0设置cookie
     */
    public void setCookies() {
        // With no cookie string, a fresh CookieManager that accepts nothing becomes the JVM-wide
        // default handler, so cookies are neither stored nor sent automatically. Otherwise the
        // string is sent as-is in the Cookie header.
        if (Cookies == null || Cookies.length() <= 0) {
            CookieManager cookieManager = new CookieManager();
            cookieManager.getCookieStore().removeAll();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_NONE);
            CookieHandler.setDefault(cookieManager);
        } else {
            connection.setRequestProperty("Cookie", Cookies);
        }
    }


    /*
     * 设置请求头 设置编码 设置浏览器 设置是否缓存
     */
    public void setHeaders() {
        // Without a header map only these three defaults are set. The Accept-Encoding,
        // Content-Encoding and Cache-Control handling applies only when Agreement is given, and it
        // runs after the map so it overrides entries with the same names.
        if (Agreement == null) {
            connection.setRequestProperty("Accept", "*/*");
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            connection
                    .setRequestProperty(
                            "User-Agent",
                            "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/534.57.2 (KHTML, like Gecko) Version/5.1.7 Safari/534.57.2");
        } else {
            Iterator<Entry<String, String>> hs = Agreement.entrySet()
                    .iterator();
            while (hs.hasNext()) {
                Entry<String, String> h = hs.next();
                connection.setRequestProperty(h.getKey(), h.getValue());
            }
            connection
                    .getRequestProperty("Accept-Encoding");
            if (isGzip || isBrotli) {
                connection.setRequestProperty("Accept-Encoding",
                        "gzip, deflate, br");
            }

            if(contentEncode.equals(ContentEncode.GZIP)){

                // Tells the server the body is gzip-compressed, matching the GZIP branch of
                // getSendData.
                connection.setRequestProperty("Content-Encoding",
                        "gzip");
            }

            if (!cache) { // 无缓存
                connection.setRequestProperty("Cache-Control", "no-cache");
            }
        }
    }

    /*
     * 设置 https 证书校验
     */
    public void setHttpsCertificate() throws NetWorkException {
        // 仅处理 https
        if ((request.getProtocol().toLowerCase()).equals("https")) {
            // Only https addresses get a socket factory, and the protocol check ignores case.
            try {
                trustAllHttpsCertificates();
            } catch (Exception e) {
                throw new NetWorkException("[Set Certificates Failure]->"
                        + e.getMessage());
            }
        }
    }



    /*
     * 设置是否记录请求和响应情况的日志
     */
    public boolean setLog(Level value) {
        // Sets the level of the JDK's internal HttpURLConnection logger. Logger.getLogger creates
        // the logger if needed, so this returns true.
        boolean result = false;

        Logger logger = Logger
                .getLogger("sun.net.www.protocol.http.HttpURLConnection");
        if (logger != null) {
            logger.setLevel(value);
            result = true;
        }
        return result;
    }


    /*
     * 设置请求方式
     */
    public void setMethod() throws NetWorkException {

        if (Method.equals("POST")) {
            connection.setDoOutput(true);
            connection.setDoInput(true);
        } else {
            connection.setDoInput(true);
        }
        try {
            // getMethodName supplies the HTTP verb. setRequestMethod throws ProtocolException for
            // a verb HTTP does not accept, or once the connection has connected.
            connection.setRequestMethod(Method.getMethodName());
        } catch (ProtocolException e) {
            throw new NetWorkException("[Set Request Method Exception]->"
                    + e.getMessage());
        }
    }

    /*
     * 使用系统默认的证书校验
     */
    public void trustAllHttpsCertificates() throws Exception {

// Create trust managers backed by the platform's default trust store:

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store, so server
        // certificates are verified as usual.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustAllCerts = trustManagerFactory.getTrustManagers();

// Install the trust managers:

        SSLContext sc = SSLContext.getInstance("TLS");

        sc.init(null, trustAllCerts, null);

        // Installs the factory as the default for every HttpsURLConnection in the JVM. It is also
        // kept on this request, so OpenConnection applies it directly and sendRequest skips this
        // setup later.
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        sslSocketFactory = sc.getSocketFactory();


        // A JVM-wide system property limiting the TLS versions offered; it is set after the
        // context above has been built.
        System.setProperty("https.protocols", "TLSv1.2,TLSv1.1");

    }
}
