/*
 * Runs the SQL behind InitialConfigurationDao over the database handle given to the constructor. A
 * read prepares one statement inside DatabaseUtil.performBlocking, resolves column indexes by name
 * and maps the first row into a RoomInitialConfiguration. A write performs a delete and an insert
 * inside a single performBlocking call. The insert adapter's bind numbers its parameters in the
 * column order of createQuery, so the two must change together.
 */
package com.briderix.database_and_network.dao;

import com.briderix.database_and_network.data.RoomInitialConfiguration;

import java.util.List;

import unnamed.BaseRoomDatabase;
import unnamed.CursorUtil;
import unnamed.DatabaseUtil;
import unnamed.DefaultConstructorMarker;
import unnamed.EmptyListHolder;
import unnamed.EntityInsertionAdapter;
import unnamed.KotlinClass;
import unnamed.SqlUtil;
import unnamed.SupportSQLiteStatement;
import unnamed.Unit;

/** The table holds at most the last configuration the server sent: insert replaces every row. */
public final class InitialConfigurationDao_Impl implements InitialConfigurationDao {
   private final BaseRoomDatabase __db;
   private final EntityInsertionAdapter<RoomInitialConfiguration> __insertAdapterOfRoomInitialConfiguration;
   public static final InitialConfigurationDao_Impl.Companion Companion = new InitialConfigurationDao_Impl.Companion((DefaultConstructorMarker)null);

   public InitialConfigurationDao_Impl(BaseRoomDatabase db) {
      this.__db = db;
      // bind fills the nine placeholders of createQuery: position 1 is the id, 2 to 8 the texts, 9
      // the rating flag.
      this.__insertAdapterOfRoomInitialConfiguration = new EntityInsertionAdapter<RoomInitialConfiguration>() {
         @Override
         public void bind(SupportSQLiteStatement statement, RoomInitialConfiguration config) {
            statement.bindLong(1, config.getId());
            String[] texts = {config.getUpdateLink(), config.getSupportEmail(), config.getFirebaseSenderId(),
                  config.getFirebaseApplicationId(), config.getFirebaseApiKey(), config.getAnnouncementMessage(),
                  config.getAnnouncementLink()};
            // Columns 2 to 8 are the nullable TEXT columns, in createQuery's order.
            for (int i = 0; i < texts.length; i++) {
               // A null text is bound with bindNull, so the column holds SQL NULL and
               // getInitialConfiguration reads it back as null.
               if (texts[i] == null) {
                  statement.bindNull(i + 2);
               } else {
                  statement.bindText(i + 2, texts[i]);
               }
            }
            // The boolean is stored as 1 or 0 in a NOT NULL INTEGER column; the read side treats
            // any nonzero value as true.
            statement.bindLong(9, (long) (config.getRatingForTrial() ? 1 : 0));
         }

         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `RoomInitialConfiguration` (`id`,`updateLink`,`support_email`,`firebase_sender_id`,`firebase_application_id`,`firebase_api_key`,`announcement_message`,`announcement_link`,`rating_for_trial`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      };
   }

   @Override
   public RoomInitialConfiguration getInitialConfiguration() {
      // There is no ORDER BY, so with at most one stored row this returns that row.
      String sql = "SELECT * FROM RoomInitialConfiguration LIMIT 1";
      return DatabaseUtil.performBlocking(this.__db, true, false, connection -> {
         SupportSQLiteStatement statement = connection.prepare(sql);
         try {
            // All indexes are resolved before the first step, so a missing column throws instead
            // of reading the wrong field; SELECT * leaves the positions to the table layout.
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            String[] names = {"updateLink", "support_email", "firebase_sender_id", "firebase_application_id",
                  "firebase_api_key", "announcement_message", "announcement_link"};
            int[] indices = new int[names.length];
            for (int i = 0; i < names.length; i++) {
               indices[i] = CursorUtil.getColumnIndexOrThrow(statement, names[i]);
            }
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(statement, "rating_for_trial");
            // An empty table returns null without reading any value.
            if (!statement.step()) {
               return null;
            }
            String[] texts = new String[names.length];
            for (int i = 0; i < names.length; i++) {
               // texts keeps the order of names, which matches the constructor parameters from
               // updateLink to announcementLink.
               texts[i] = statement.isNull(indices[i]) ? null : statement.getText(indices[i]);
            }
            return new RoomInitialConfiguration((int) statement.getLong(idIndex), texts[0], texts[1], texts[2], texts[3],
                  texts[4], texts[5], texts[6], (int) statement.getLong(ratingIndex) != 0);
         } finally {
            // Closing in finally releases the statement even when a column lookup or read throws.
            statement.close();
         }
      });
   }

   @Override
   public void insert(RoomInitialConfiguration configuration) {
      DatabaseUtil.performBlocking(this.__db, false, true, connection -> {
         // Deleting first keeps the table at a single row: if id 1 is stored and the new
         // configuration has id 2, OR REPLACE alone would leave both rows, and LIMIT 1 could
         // return either.
         SqlUtil.execSql("DELETE FROM RoomInitialConfiguration", connection);
         this.__insertAdapterOfRoomInitialConfiguration.insert(connection, configuration);
         return Unit.INSTANCE;
      });
   }

   /**
    * Reports that no type converters are required; the marker constructor only calls the private
    * one.
    */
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
