/*
 * Static holder of a zero int constant and two AtomicBoolean flags, both initially false, shared
 * process-wide.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
    public static final int flags;
    public static final AtomicBoolean enabled;
    public static final AtomicBoolean checked;

    static {
        flags = 0;
        enabled = new AtomicBoolean();
        checked = new AtomicBoolean();
    }
}
