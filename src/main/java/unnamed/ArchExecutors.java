/*
 * Exposes one shared executor; the private constructor blocks instances.
 */
package unnamed;

/** ArchTaskExecutor.getIOThreadExecutor(). */
public final class ArchExecutors {
    public static final ArchExecutor defaultExecutor = new ArchExecutor();

    private ArchExecutors() {
    }
}
