/*
 * Receives install diagnostics: a compressed-profile notice and result codes with a value.
 */
package unnamed;

/** ProfileInstaller DiagnosticsCallback. */
public interface InstallListener {
    void logCompressedProfile();

    void onInstallResult(int code, Object value);
}
