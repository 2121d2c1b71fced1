/*
 * Drawer activity that puts NotificationSettingsFragment into its container and keeps the drawer's
 * NOTIFICATION_SETTINGS entry selected whenever the screen returns to the front.
 */
package com.zenredex.screens;

import android.os.Bundle;

import com.wmwm.whatlog.R;

import unnamed.DrawerSection;
import unnamed.NavigationDrawerActivity;
import unnamed.NotificationSettingsFragment;

/**
 * Drawer screen that hosts the notification channel settings (a platform fragment).
 */
public final class NotificationSettingsActivity extends NavigationDrawerActivity {

    @Override
    public final DrawerSection getSection() {
        return DrawerSection.NOTIFICATION_SETTINGS;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news);
        super.onCreate(savedInstanceState);
        // Only on a first creation. After a recreation the fragment manager restores the fragment
        // itself, so replacing it again would build a second instance.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.container, new NotificationSettingsFragment()).commit();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Selected again on every resume, because another drawer screen may have changed the
        // selection while this one was in the background.
        selectSection(DrawerSection.NOTIFICATION_SETTINGS);
    }
}
