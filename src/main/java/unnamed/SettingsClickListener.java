/*
 * Click listener for the notification settings screen. It asks the fragment to open the settings
 * of one of two notification channels, chosen by the kind fixed at construction.
 */
package unnamed;

import android.view.View;

/**
 * Buttons of the notification settings: 0 opens the online channel, 1 the offline channel.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final NotificationSettingsFragment fragment;
    public final int kind;

    public SettingsClickListener(NotificationSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 picks the online channel. Every other value, not just 1, picks the offline
        // channel.
        if (this.kind == 0) {
            this.fragment.openChannelSettings("presenceOnlineNotificationsChannel");
        } else {
            this.fragment.openChannelSettings("presenceOfflineNotificationsChannel");
        }
    }
}
