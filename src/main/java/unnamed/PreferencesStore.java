/*
 * Holds a SharedPreferences instance given at construction.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
