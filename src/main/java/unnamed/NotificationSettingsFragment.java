/*
 * Fragment with two buttons whose SettingsClickListener instances get indices 0 and 1. It also has
 * a helper that opens the system settings screen for one of this app's notification channels.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.wmwm.whatlog.R;

public final class NotificationSettingsFragment extends Fragment {
    public static final int OFFLINE_VALUE;

    static {
        OFFLINE_VALUE = 0;
    }

    public NotificationSettingsFragment() {
    }

    /**
     * The int argument is ignored; this builds the same fragment as the no-argument constructor.
     */
    public NotificationSettingsFragment(int i) {
    }

    public void openChannelSettings(String str) {
        // Notification channels exist only from API 26; on older devices the call does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
            // getActivity is used for both the package name and the launch, so this must run while
            // the fragment is attached.
            intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", str);
            getActivity().startActivity(intent);
        }
    }

    @Override // android.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oreo_settings, container, false);
        Button onlineButton = (Button) view.findViewById(R.id.online_button);
        // Index 0 goes to the online button and index 1 to the offline button; each button's text
        // comes from a string resource.
        onlineButton.setOnClickListener(new SettingsClickListener(this, 0));
        onlineButton.setText(getString(R.string.thuhnl_vuspul));
        Button offlineButton = (Button) view.findViewById(R.id.offline_button);
        offlineButton.setOnClickListener(new SettingsClickListener(this, 1));
        offlineButton.setText(getString(R.string.thuhnl_vmmspul));
        return view;
    }
}
