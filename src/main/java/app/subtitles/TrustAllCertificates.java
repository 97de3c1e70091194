/*
 * X509TrustManager that forwards each client and server certificate check to the platform's
 * default X509 trust manager, fetched again on every call. A chain therefore passes only if the
 * system trust store accepts it. getAcceptedIssuers returns null rather than an issuer list.
 */
package app.subtitles;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
    // Certificate checks are delegated to the platform's default trust store.
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            // Calling init with a null KeyStore loads the system default store, and the first
            // X509TrustManager found is returned. Security exceptions are rewrapped as
            // CertificateException, so callers see only that checked type. A factory with no X509
            // manager also ends in CertificateException.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] p0, String p1) throws CertificateException {
        defaultTrustManager().checkClientTrusted(p0, p1);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] p0, String p1) throws CertificateException {
        defaultTrustManager().checkServerTrusted(p0, p1);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return  null;
    }
}
