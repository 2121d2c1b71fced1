/*
 * Thread factory whose mode fixes its behaviour. Mode 0 wraps each runnable in a
 * ProcessPriorityThread named "fonts-androidx", and every other mode throws AssertionError.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final int mode;

    public FontThreadFactory(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                return new ProcessPriorityThread(runnable, "fonts-androidx");
            default:
                throw new AssertionError("No threads allowed.");
        }
    }
}
