/*
 * Apache HttpClient SSL socket factory whose sockets come from a private TLS SSLContext
 * initialised with ValidityTrustManager. The key store given to the constructor goes only to the
 * superclass. A layered socket, created over an existing connection, is checked against the host
 * name with the superclass verifier before it is returned. The no-argument createSocket returns an
 * unconnected socket and does no host check.
 */
package app.pay;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

final class TrustAllSslSocketFactory extends SSLSocketFactory
{
    private SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustAllSslSocketFactory(KeyStore keyStore)
            throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException
    {
        super(keyStore);
        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the provider use its default source.
        sslContext.init(null, new TrustManager[] {
                new ValidityTrustManager()
        }, null);
    }

    @Override
    public final Socket createSocket()
            throws IOException
    {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException
    {
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // verify throws an IOException on a host mismatch, so a wrong host aborts before the
        // socket is handed back.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }
}
