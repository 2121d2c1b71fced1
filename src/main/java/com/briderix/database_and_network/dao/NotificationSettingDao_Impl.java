/*
 * Reads every stored notification setting in one blocking call. It prepares SELECT *, looks up the
 * four column indexes by name, then steps through the rows and builds one RoomNotificationSetting
 * per row, in the order SQLite returns them. An empty table gives an empty list, not null.
 */
package com.briderix.database_and_network.dao;

import com.briderix.database_and_network.data.RoomNotificationSetting;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseRoomDatabase;
import unnamed.CursorUtil;
import unnamed.DatabaseUtil;
import unnamed.DefaultConstructorMarker;
import unnamed.EmptyListHolder;
import unnamed.KotlinClass;
import unnamed.SupportSQLiteStatement;

public final class NotificationSettingDao_Impl implements NotificationSettingDao {
   private final BaseRoomDatabase __db;
   public static final NotificationSettingDao_Impl.Companion Companion = new NotificationSettingDao_Impl.Companion((DefaultConstructorMarker)null);

   public NotificationSettingDao_Impl(BaseRoomDatabase db) {
      this.__db = db;
   }

   @Override
   public List<RoomNotificationSetting> getAll() {
      String sql = "SELECT * FROM RoomNotificationSetting";
      return DatabaseUtil.performBlocking(this.__db, true, false, connection -> {
         SupportSQLiteStatement statement = connection.prepare(sql);
         try {
            // Name lookups throw on a missing column before any row is read.
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(statement, "phone_number");
            int notificationEnabledIndex = CursorUtil.getColumnIndexOrThrow(statement, "notification_enabled");
            int offlineEnabledIndex = CursorUtil.getColumnIndexOrThrow(statement, "offline_enabled");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(statement, "uuid");
            List<RoomNotificationSetting> settings = new ArrayList<>();
            while (statement.step()) {
               // phone_number is the only nullable column, so it alone is checked with isNull.
               String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.getText(phoneNumberIndex);
               // Both flags are stored as integers and become true for any nonzero value.
               boolean notificationEnabled = (int) statement.getLong(notificationEnabledIndex) != 0;
               boolean offlineEnabled = (int) statement.getLong(offlineEnabledIndex) != 0;
               // The cast keeps the low 32 bits of the stored integer.
               int uuid = (int) statement.getLong(uuidIndex);
               settings.add(new RoomNotificationSetting(phoneNumber, notificationEnabled, offlineEnabled, uuid));
            }
            return settings;
         } finally {
            // finally closes the statement even when building a row throws.
            statement.close();
         }
      });
   }

   public static final class Companion {
      public final List<KotlinClass> getRequiredConverters() {
         return EmptyListHolder.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
