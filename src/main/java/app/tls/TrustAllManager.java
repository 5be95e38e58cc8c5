package app.tls;

import java.security.cert.X509Certificate;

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
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        switch (this.mode) {
            case 0:
                return new X509Certificate[0];
            default:
                return null;
        }
    }
}
