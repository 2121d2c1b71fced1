/*
 * Wraps one callback object, which is set once in the constructor.
 */
package unnamed;

public final class ActionHolder {
    public final Object callback;

    public ActionHolder(Object callback) {
        this.callback = callback;
    }
}
