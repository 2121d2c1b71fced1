// Stand-in for Firebase datatransport's SynchronizationException (transport-runtime AAR, not on
// Maven's class path): an unchecked exception, as in the library.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message) {
        super(message);
    }
}
