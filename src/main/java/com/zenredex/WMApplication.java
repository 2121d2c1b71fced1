package com.zenredex;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.briderix.database_and_network.DatabaseIntializer;
import com.wmwm.whatlog.R;

public final class WMApplication extends Application {
    public final void createChannel(String title, String descript, String newWaitig) {
        // NotificationChannel exists only from API 26; on older versions this method does nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(newWaitig, title, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(descript);
            NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public final void createPresenceChannel(boolean online) {
        String channelName = online
            ? this.getString(R.string.johuuls_uhtl_vuspul)
            : this.getString(R.string.johuuls_uhtl_vmmspul);
        // Fails fast with a NullPointerException if the string is null, before a channel is built
        // from it.
        channelName.getClass();
        String description = online
            ? this.getString(R.string.johuuls_klzjypwapvu_vuspul)
            : this.getString(R.string.johuuls_klzjypwapvu_vmmspul);
        description.getClass();
        // The online and offline flags get separate channel ids, so code posting presence
        // notifications must use these exact ids.
        createChannel(
            channelName,
            description,
            online ? "presenceOnlineNotificationsChannel" : "presenceOfflineNotificationsChannel"
        );
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The database is initialised before any channel setup.
        DatabaseIntializer.INSTANCE.initDb(this);

        // Runs on every process start; creating a channel whose id already exists does not
        // duplicate it.
        createPresenceChannel(true);
        createPresenceChannel(false);

        createChannel(
            "General announcements",
            "This channel is dedicated to public service announcements",
            "generalMessageChannel"
        );
        createChannel(
            "Persistent announcements",
            "This channel is dedicated to persistent announcements",
            "persistentMessageChannel"
        );
    }
}
