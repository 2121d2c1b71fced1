package unnamed;

import android.os.Build;

import java.util.LinkedHashMap;

/** Starts a registered activity-result request (ActivityResultLauncher). */
public final class ResultLauncher {
    public final ActivityBase activity;
    public final int requestCode;
    public final PermissionListener callback;
    public final ResultContract contract;

    public ResultLauncher(ActivityBase activity, int requestCode, PermissionListener callback, ResultContract contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.contract = contract;
    }

    /** The options are not used. */
    public void launch(Object input, Object options) {
        String[] permissions = (String[]) input;
        if (Build.VERSION.SDK_INT >= 23) {
            this.activity.requestPermissions(permissions, this.requestCode);
        } else {
            LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
            for (String p : permissions) {
                granted.put(p, Boolean.TRUE);
            }
            this.callback.onPermissionsResult(granted);
        }
    }
}
