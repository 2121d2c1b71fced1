package com.briderix.database_and_network.dao;

import com.briderix.database_and_network.data.RoomNotificationSetting;

import java.util.List;

/** Notification switches per number (table RoomNotificationSetting). */
public interface NotificationSettingDao {
    List<RoomNotificationSetting> getAll();
}
