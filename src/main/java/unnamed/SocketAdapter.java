package unnamed;

/** OkHttp SocketAdapter (renamed library internal). */
public interface SocketAdapter {
}
