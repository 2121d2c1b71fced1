package unnamed;

import android.os.IInterface;

/** androidx.room.IMultiInstanceInvalidationCallback. */
public interface MultiInstanceInvalidationCallback extends IInterface {
}
