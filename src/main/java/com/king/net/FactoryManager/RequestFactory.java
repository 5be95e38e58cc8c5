/*
 * Builds RequestItem objects that all carry one TLS socket factory. Creating a factory also
 * changes JVM-wide state: it sets the https.protocols system property and replaces the default
 * socket factory of HttpsURLConnection, so each new factory overrides both for the whole process.
 * Instances come only from createNewFactory, and any failure during TLS setup surfaces as
 * CreateRequestFactoryException.
 */
package com.king.net.FactoryManager;

import com.king.net.RequestItem;
import com.king.net.RequestMethod;
import com.king.net.exc.CreateRequestFactoryException;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class RequestFactory {
    private SSLSocketFactory sslSocketFactory;

    private RequestFactory() throws CreateRequestFactoryException {
        try {
            initDefaultSSLFactory();
        } catch (Throwable e) {
            // Throwable is caught, so errors during provider lookup are also reported as the
            // factory's checked exception.
            throw new CreateRequestFactoryException(e);
        }
    }

    public static RequestFactory createNewFactory() throws CreateRequestFactoryException {
        return new RequestFactory();
    }

    private void initDefaultSSLFactory() throws KeyManagementException, NoSuchAlgorithmException {
        System.setProperty("https.protocols", "TLSv1.2,TLSv1.1");
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Passing null for key managers, trust managers and the random source makes the context
        // use the installed defaults.
        sslContext.init(null, null, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        sslSocketFactory = sslContext.getSocketFactory();
    }

    private ThreadPoolExecutor poolExecutor = (ThreadPoolExecutor) Executors
            .newFixedThreadPool(20);

    public RequestItem createNewReq() {
        RequestItem body = new RequestItem();
        body.setSSLFactor(sslSocketFactory);

        return body;
    }

    /**
     * Only requests created after this call receive the replacement; items already built keep the
     * factory they were given.
     */
    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    public RequestItem createNewReq(RequestMethod method) {
        RequestItem body = new RequestItem(method);
        body.setSSLFactor(sslSocketFactory);
        return body;
    }


}
