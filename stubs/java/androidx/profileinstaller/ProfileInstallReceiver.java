// Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver (androidx.profileinstaller AAR, not
// on Maven's class path). Installs no profile; it is not declared in the manifest.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
