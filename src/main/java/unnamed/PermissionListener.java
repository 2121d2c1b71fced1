package unnamed;

/** Receives an activity result (ActivityResultCallback); for permissions a Map of name to granted. */
public interface PermissionListener {
    void onPermissionsResult(Object result);
}
