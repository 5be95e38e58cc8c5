/*
 * Server chains are passed to the first X509TrustManager that the default-algorithm
 * TrustManagerFactory builds from the platform's default trust store, and its result or exception
 * is returned. checkClientTrusted returns without checking anything.
 */
package app.tls;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {

    public final int mode;

    public TrustAllManager(int i) {
        this.mode = i;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // The server's chain is checked against the platform's default trust store.
        TrustManager[] managers;
        try {
            // A new factory is built on every call; setup failures are thrown as
            // CertificateException.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            managers = factory.getTrustManagers();
        } catch (java.security.GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        for (TrustManager manager : managers) {
            if (manager instanceof X509TrustManager) {
                ((X509TrustManager) manager).checkServerTrusted(x509CertificateArr, str);
                return;
            }
        }
        // Thrown when the factory gives no X509TrustManager.
        throw new CertificateException("no default trust manager");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Mode 0 gives an empty array, and any other mode gives null.
        switch (this.mode) {
            case 0:
                return new X509Certificate[0];
            default:
                return null;
        }
    }
}
