/*
 * Checks hostnames by delegating to HttpsURLConnection's default verifier. It rejects every host
 * when that default is missing or is itself a KHostVerifier, since delegating to itself would
 * recurse.
 */
package com.king.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class KHostVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        if (defaultVerifier == null || defaultVerifier instanceof KHostVerifier) {
            return false;
        }
        return defaultVerifier.verify(s, sslSession);
    }
}
