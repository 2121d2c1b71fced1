/*
 * Declares the app's Room database as an abstract class with six abstract accessors, one for each
 * table's DAO; a concrete subclass supplies them, and the DAO implementations run the SQL through
 * the database handle they are given.
 */
package com.briderix.database_and_network;

import com.briderix.database_and_network.dao.CacheEntryDao;
import com.briderix.database_and_network.dao.ContactDao;
import com.briderix.database_and_network.dao.InitialConfigurationDao;
import com.briderix.database_and_network.dao.NotificationSettingDao;
import com.briderix.database_and_network.dao.TrackingDataDao;
import com.briderix.database_and_network.dao.UserDao;

import unnamed.BaseRoomDatabase;

/** The app's Room database (file transactions-cache, schema version 9); AppDatabase_Impl is generated from it. */
public abstract class AppDatabase extends BaseRoomDatabase {
    public AppDatabase() {
    }

    public abstract ContactDao contactDao();

    public abstract InitialConfigurationDao initialConfigurationDao();

    public abstract CacheEntryDao cacheEntryDao();

    public abstract UserDao userDao();

    public abstract TrackingDataDao trackingDataDao();

    public abstract NotificationSettingDao notificationSettingDao();
}
