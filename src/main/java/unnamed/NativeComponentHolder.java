package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Crashlytics deferred native-component proxy (renamed library internal). */
public class NativeComponentHolder {
    public final AtomicReference componentRef = new AtomicReference();
}
