package unnamed;

/** OkHttp reflective socket adapter (renamed library internal). */
public class ReflectiveSocketAdapter implements SocketAdapter {
    public final Class socketClass;

    public ReflectiveSocketAdapter(Class socketClass) {
        this.socketClass = socketClass;
    }
}
