/*
 * Binder interface whose descriptor constant names the remote result-receiver contract.
 */
package unnamed;

import android.os.IInterface;

/** support IResultReceiver. */
public interface ServiceCallback extends IInterface {
    String descriptor = "android.support.v4.os.IResultReceiver";
}
