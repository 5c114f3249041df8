/*
 * X509TrustManager for server certificates. checkServerTrusted first requires the leaf certificate
 * to be within its validity dates, then hands chain validation to the platform's default trust
 * manager built over the system trust store. Client certificates pass without checks, and no
 * accepted issuers are reported.
 */
package app.pay;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class ValidityTrustManager implements X509TrustManager
{
    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType)
    {}

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType)
            throws CertificateException
    {
        try
        {
            // Only the first certificate, the server's own, is date-checked. An empty array also
            // fails here, since the index error is caught and rethrown as CertificateException.
            certificates[0].checkValidity();
        }
        catch (Exception e)
        {
            throw new CertificateException("Certificate not valid or trusted.");
        }
        // a valid date alone proves nothing; the chain must also lead to a trusted root
        systemTrustManager().checkServerTrusted(certificates, authType);
    }

    private static X509TrustManager systemTrustManager()
            throws CertificateException
    {
        try
        {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted CAs.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers())
            {
                if (manager instanceof X509TrustManager)
                {
                    return (X509TrustManager) manager;
                }
            }
        }
        catch (GeneralSecurityException e)
        {
            throw new CertificateException(e);
        }
        // Reached when the factory offers no X509 manager, so the server check fails instead of
        // passing.
        throw new CertificateException("Certificate not valid or trusted.");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers()
    {
        return null;
    }
}
