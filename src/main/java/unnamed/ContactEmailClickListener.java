/*
 * Opens an email composer addressed to support when a dialog button is clicked. The body is a
 * formatted string resource filled with the user's name, a fixed literal, device info and four
 * notification preferences. One line per notification setting follows it. The subject carries the
 * user id between two random numbers. The recipient comes from the configuration when that holds a
 * non-empty address, otherwise from a string resource.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.briderix.database_and_network.data.RoomInitialConfiguration;
import com.briderix.database_and_network.data.RoomNotificationSetting;
import com.briderix.database_and_network.data.RoomUser;
import com.wmwm.whatlog.R;

import java.util.List;

public final class ContactEmailClickListener implements DialogInterface.OnClickListener {
    public final TypedHolder owner;
    public final RoomUser user;
    public final List notificationSettings;
    public final RoomInitialConfiguration config;

    public ContactEmailClickListener(TypedHolder owner, RoomUser user, List notificationSettings, RoomInitialConfiguration config) {
        this.owner = owner;
        this.user = user;
        this.notificationSettings = notificationSettings;
        this.config = config;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // owner.delegate must be an Activity; any other object makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) this.owner.delegate;
        RoomUser user = this.user;
        Object[] args = new Object[7];
        // A null user leaves this name slot, and later the id slot of the subject, as null in the
        // format arguments.
        args[0] = user != null ? user.getUsername() : null;
        args[1] = "6.3.1";
        // Both boolean preferences default to true when never set, while the ringtone and color
        // fall back to string-resource defaults.
        boolean notificationsEnabled = PreferenceUtils.getSharedPreferences(activity).getBoolean(activity.getString(R.string.pref_notifications_enable_key), true);
        args[2] = notificationsEnabled;
        args[3] = PreferenceUtils.getDeviceInfo(activity);
        String ringtone = PreferenceUtils.getSharedPreferences(activity).getString(activity.getString(R.string.pref_notification_ringtone_offline_key), activity.getString(R.string.pref_extra_ringtones_offline_values_default));
        args[4] = ringtone;
        boolean vibrateEnabled = PreferenceUtils.getSharedPreferences(activity).getBoolean(activity.getString(R.string.pref_notifications_vibrate_key), true);
        args[5] = vibrateEnabled;
        String color = PreferenceUtils.getSharedPreferences(activity).getString(activity.getString(R.string.pref_notifications_color_key), activity.getString(R.string.pref_color_values_default));
        args[6] = color;
        String emailBody = activity.getString(R.string.lthps_alea, args);
        List notificationSettings = this.notificationSettings;
        if (notificationSettings != null) {
            // One line per contact with its online and offline notification state
            int index = 0;
            while (true) {
                int size = notificationSettings.size();
                if (index >= size) break;
                Object item = notificationSettings.get(index);
                // Each list element must be a RoomNotificationSetting, or this cast throws
                // ClassCastException.
                RoomNotificationSetting setting = (RoomNotificationSetting) item;
                String phoneNumber = setting.getPhoneNumber();
                boolean notificationEnabled = setting.getNotificationEnabled();
                boolean offlineEnabled = setting.getOfflineEnabled();
                // Example: a setting with phone 123, enabled true and offline false appends "123:
                // ON: true OFF: false" plus a newline to the body; entries keep list order.
                StringBuilder sb = new StringBuilder(emailBody).append(phoneNumber).append(": ON: ");
                sb = sb.append(notificationEnabled).append(" OFF: ").append(offlineEnabled);
                emailBody = sb.append("\n").toString();
                index = index + 1;
            }
        }
        String defaultSupportEmail = activity.getString(R.string.support_email);
        String supportEmail = defaultSupportEmail;
        RoomInitialConfiguration config = this.config;
        // A null configuration, or one whose support email is null or empty, keeps the address
        // from the string resource.
        if (config != null && !TextUtils.isEmpty(config.getSupportEmail())) {
            supportEmail = config.getSupportEmail();
        }
        Object[] subjectArgs = new Object[3];
        // (int)(Math.random() * 899) yields 0 to 898, so after adding 100 each random part is a
        // three-digit number from 100 to 998.
        int randomPart = (int) (Math.random() * 899.0d);
        Integer idRandom = randomPart + 100;
        subjectArgs[0] = idRandom;
        subjectArgs[1] = user != null ? Integer.valueOf(user.getId()) : null;
        int randomPart2 = (int) (Math.random() * 899.0d);
        Integer idRandom2 = randomPart2 + 100;
        subjectArgs[2] = idRandom2;
        String subject = activity.getString(R.string.lthps_zbiqlja, subjectArgs);
        // Subject and body are percent-encoded so spaces, newlines and symbols survive inside the
        // mailto URI.
        Uri encodedEmail = Uri.parse("mailto:" + supportEmail + "?subject=" + Uri.encode(subject, "UTF-8") + "&body=" + Uri.encode(emailBody, "UTF-8"));
        // SENDTO with a mailto URI limits the handlers to email apps, and the chooser lets the
        // user pick one of them.
        Intent intent = new Intent("android.intent.action.SENDTO", encodedEmail);
        Intent chooser = Intent.createChooser(intent, activity.getString(R.string.lthps_kphsvn_apasl));
        activity.startActivity(chooser);
    }
}
