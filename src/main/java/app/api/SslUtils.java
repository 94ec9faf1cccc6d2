/*
 * Supplies the TLS pieces ApiClient hands to OkHttp: trust managers from the platform's default
 * trust store, an SSLContext socket factory built on them, and the platform's default hostname
 * verifier. Any setup failure is rethrown as a RuntimeException.
 */
package app.api;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslUtils {
    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered. The socket factory gets its
            // own array from a fresh createTrustManagers call, separate from the array whose
            // element 0 ApiClient casts to X509TrustManager.
            sc.init(null, createTrustManagers(), new SecureRandom());
            ssfFactory = sc.getSocketFactory();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return ssfFactory;
    }
 
    public static HostnameVerifier createHostnameVerifier() {
        // Platform hostname check instead of accepting every host
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
   
    public static TrustManager[] createTrustManagers() {
        // Platform trust store instead of trusting every certificate
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the KeyStore overload of init, and a null KeyStore makes the
            // factory load the system default trust store.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
