/*
 * Holds one component in an AtomicReference that starts out empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Crashlytics deferred native-component proxy. */
public class NativeComponentHolder {
    public final AtomicReference componentRef = new AtomicReference();
}
