package com.talnoLin.lib_corn.libs.net.okhttp.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier{
    /**
     * Verify that the host name is an acceptable match with the server's
     * authentication scheme.
     *
     * @param hostname the host name
     * @param session  SSLSession used on the connection to host
     * @return true if the host name is acceptable
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Delegates to the platform default verifier, so a host passes only when the default
        // hostname check accepts it for this session.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
