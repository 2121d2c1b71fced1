/*
 * Socket adapter bound to the socket class given at construction.
 */
package unnamed;

/** OkHttp reflective socket adapter. */
public class ReflectiveSocketAdapter implements SocketAdapter {
    public final Class socketClass;

    public ReflectiveSocketAdapter(Class socketClass) {
        this.socketClass = socketClass;
    }
}
