package unnamed;

/** ProfileInstaller DiagnosticsCallback (renamed library internal). */
public interface InstallListener {
    void logCompressedProfile();

    void onInstallResult(int code, Object value);
}
