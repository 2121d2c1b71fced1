/*
 * Maps RoomContact objects to and from the RoomContact table of a BaseRoomDatabase. Writes go
 * through an insertion adapter that binds each contact's fields to the numbered parameters of an
 * INSERT OR REPLACE statement. Reads walk a SELECT * result, look up each column's index by name
 * once, and build one RoomContact per row. The expire date passes through Converters in both
 * directions, and booleans are stored as 1 or 0. getAll, deleteAll and insertContacts each run one
 * blocking operation through DatabaseUtil.performBlocking, while runQuery does the same read on a
 * connection the caller supplies.
 */
package com.briderix.database_and_network.dao;

import com.briderix.database_and_network.converters.Converters;
import com.briderix.database_and_network.data.RoomContact;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CursorUtil;
import unnamed.DatabaseUtil;
import unnamed.DbConnection;
import unnamed.DefaultConstructorMarker;
import unnamed.EntityInsertionAdapter;
import unnamed.EmptyListHolder;
import unnamed.BaseRoomDatabase;
import unnamed.SupportSQLiteStatement;
import unnamed.KotlinClass;
import unnamed.Unit;

public final class ContactDao_Impl implements ContactDao {
   private final BaseRoomDatabase __db;
   private final Converters __converters = new Converters();
   /**
    * Built once in the constructor; it supplies both the SQL text and the per-contact binding used
    * by insertContacts.
    */
   private final EntityInsertionAdapter<RoomContact> __insertAdapterOfRoomContact;
   public static final ContactDao_Impl.Companion Companion = new ContactDao_Impl.Companion((DefaultConstructorMarker)null);

   public ContactDao_Impl(BaseRoomDatabase db) {
      this.__db = db;
      this.__insertAdapterOfRoomContact = new EntityInsertionAdapter<RoomContact>() {
         @Override
         public void bind(SupportSQLiteStatement statement, RoomContact contact) {
            // Parameter positions 1 to 11 must follow the column list in createQuery; reordering
            // either one without the other stores values in the wrong columns.
            statement.bindLong(1, contact.getId());
            statement.bindLong(2, contact.getSortOrder());
            statement.bindLong(3, contact.getTrackedNumberId());
            statement.bindText(4, contact.getPhoneNumber());
            Date expireDate = contact.getExpireDate();
            // The converter turns the Date into a Long; a null result is bound as SQL NULL rather
            // than unboxed.
            Long timestamp = ContactDao_Impl.this.__converters.dateToTimestamp(expireDate);
            if (timestamp == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, timestamp);
            }
            // Booleans are stored as 1 or 0; the readers turn any nonzero value back into true.
            statement.bindLong(6, (long) (contact.getTrial() ? 1 : 0));
            statement.bindLong(7, (long) (contact.getValidating() ? 1 : 0));
            statement.bindLong(8, (long) (contact.getEligibleForRatingTrial() ? 1 : 0));
            String nickname = contact.getNickname();
            if (nickname == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, nickname);
            }
            statement.bindLong(10, contact.getWorks());
            String profile = contact.getProfile();
            if (profile == null) {
               statement.bindNull(11);
               return;
            }
            statement.bindText(11, profile);
         }

         @Override
         public String createQuery() {
            // OR REPLACE makes a row that conflicts with an existing one on a unique key replace
            // it instead of failing the insert.
            return "INSERT OR REPLACE INTO `RoomContact` (`id`,`sort_order`,`tracked_number_id`,`phone_number`,`expire_date`,`trial`,`validating`,`eligible_for_rating_trial`,`nickname`,`works`,`profile`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
   }

   @Override
   public void deleteAll() {
      String sql = "DELETE FROM roomcontact";
      // The statement is closed in finally even if step throws; Unit is returned only because the
      // block must produce a value.
      DatabaseUtil.performBlocking(this.__db, false, true, connection -> {
         SupportSQLiteStatement statement = connection.prepare(sql);
         try {
            statement.step();
         } finally {
            statement.close();
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public List<RoomContact> getAll() {
      String sql = "SELECT * FROM roomcontact";
      return DatabaseUtil.performBlocking(this.__db, true, false, connection -> {
         SupportSQLiteStatement statement = connection.prepare(sql);
         try {
            // Indexes are resolved by name before the loop, so the column order of SELECT * does
            // not matter; a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(statement, "sort_order");
            int trackedNumberIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "tracked_number_id");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(statement, "phone_number");
            int expireDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "expire_date");
            int trialIndex = CursorUtil.getColumnIndexOrThrow(statement, "trial");
            int validatingIndex = CursorUtil.getColumnIndexOrThrow(statement, "validating");
            int eligibleForRatingTrialIndex = CursorUtil.getColumnIndexOrThrow(statement, "eligible_for_rating_trial");
            int nicknameIndex = CursorUtil.getColumnIndexOrThrow(statement, "nickname");
            int worksIndex = CursorUtil.getColumnIndexOrThrow(statement, "works");
            int profileIndex = CursorUtil.getColumnIndexOrThrow(statement, "profile");
            List<RoomContact> contacts = new ArrayList<>();
            // Each step moves to the next row and returns false after the last one, so an empty
            // table yields an empty list, never null.
            while (statement.step()) {
               // Integer columns are read as long and narrowed to int, so values outside the int
               // range wrap.
               int id = (int) statement.getLong(idIndex);
               int sortOrder = (int) statement.getLong(sortOrderIndex);
               int trackedNumberId = (int) statement.getLong(trackedNumberIdIndex);
               String phoneNumber = statement.getText(phoneNumberIndex);
               // A NULL expire date becomes a null timestamp before it is handed to the converter.
               Long timestamp = statement.isNull(expireDateIndex) ? null : Long.valueOf(statement.getLong(expireDateIndex));
               Date expireDate = this.__converters.fromTimestamp(timestamp);
               // The long is narrowed to int and then compared with 0, so 1 gives true and 0 gives
               // false.
               boolean trial = (int) statement.getLong(trialIndex) != 0;
               boolean validating = (int) statement.getLong(validatingIndex) != 0;
               boolean eligibleForRatingTrial = (int) statement.getLong(eligibleForRatingTrialIndex) != 0;
               // Only nickname, profile and expire date are checked for NULL; phone number is read
               // as text directly.
               String nickname = statement.isNull(nicknameIndex) ? null : statement.getText(nicknameIndex);
               int works = (int) statement.getLong(worksIndex);
               String profile = statement.isNull(profileIndex) ? null : statement.getText(profileIndex);
               contacts.add(new RoomContact(id, sortOrder, trackedNumberId, phoneNumber, expireDate, trial, validating, eligibleForRatingTrial, nickname, works, profile));
            }
            return contacts;
         } finally {
            statement.close();
         }
      });
   }

   @Override
   public void insertContacts(List<RoomContact> contacts) {
      DatabaseUtil.performBlocking(this.__db, false, true, connection -> {
         this.__insertAdapterOfRoomContact.insert(connection, contacts);
         return Unit.INSTANCE;
      });
   }

   /**
    * The getAll query on a connection the caller already holds. The statement is closed before
    * returning.
    */
   public static List<RoomContact> runQuery(ContactDao_Impl dao, DbConnection connection) {
      SupportSQLiteStatement statement = connection.prepare("SELECT * FROM roomcontact");
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
         int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(statement, "sort_order");
         int trackedNumberIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "tracked_number_id");
         int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(statement, "phone_number");
         int expireDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "expire_date");
         int trialIndex = CursorUtil.getColumnIndexOrThrow(statement, "trial");
         int validatingIndex = CursorUtil.getColumnIndexOrThrow(statement, "validating");
         int eligibleForRatingTrialIndex = CursorUtil.getColumnIndexOrThrow(statement, "eligible_for_rating_trial");
         int nicknameIndex = CursorUtil.getColumnIndexOrThrow(statement, "nickname");
         int worksIndex = CursorUtil.getColumnIndexOrThrow(statement, "works");
         int profileIndex = CursorUtil.getColumnIndexOrThrow(statement, "profile");
         List<RoomContact> contacts = new ArrayList<>();
         // Builds rows the same way getAll does, except that the boolean columns compare the long
         // with 0 without narrowing to int first; the two agree for the stored values 0 and 1.
         while (statement.step()) {
            Long timestamp = statement.isNull(expireDateIndex) ? null : Long.valueOf(statement.getLong(expireDateIndex));
            contacts.add(new RoomContact((int) statement.getLong(idIndex), (int) statement.getLong(sortOrderIndex),
                  (int) statement.getLong(trackedNumberIdIndex), statement.getText(phoneNumberIndex),
                  dao.__converters.fromTimestamp(timestamp), statement.getLong(trialIndex) != 0,
                  statement.getLong(validatingIndex) != 0, statement.getLong(eligibleForRatingTrialIndex) != 0,
                  statement.isNull(nicknameIndex) ? null : statement.getText(nicknameIndex),
                  (int) statement.getLong(worksIndex),
                  statement.isNull(profileIndex) ? null : statement.getText(profileIndex)));
         }
         return contacts;
      } finally {
         statement.close();
      }
   }

   /**
    * Reports no required type converters, returning EmptyListHolder.INSTANCE.
    */
   public static final class Companion {
      public final List<KotlinClass> getRequiredConverters() {
         return EmptyListHolder.INSTANCE;
      }

      private Companion() {
      }

      /**
       * The marker argument is ignored; the static Companion field passes null.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
