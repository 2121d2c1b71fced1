/*
 * Checks whether a TLS socket is a Conscrypt socket, and finds an adapter for OpenSSL socket
 * implementations.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

/** OkHttp platform socket-adapter lookup. */
public interface SocketAdapterFactory {
    boolean isConscryptSocket(SSLSocket socket);

    SocketAdapter findOpenSslSocketImpl(SSLSocket socket) throws NoSuchMethodException;
}
