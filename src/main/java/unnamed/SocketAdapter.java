package unnamed;

/** OkHttp SocketAdapter. */
public interface SocketAdapter {
}
