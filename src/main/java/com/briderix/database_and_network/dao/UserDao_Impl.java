/*
 * Maps RoomUser to and from table RoomUser over the database handle given to the constructor.
 * getUser prepares one SELECT, resolves each column index by name and builds a RoomUser from the
 * first row. insert clears the table and passes the user to an insert adapter whose bind fills the
 * seven placeholders of its createQuery in column order. The value the code calls username is
 * stored in and read from the email column, and authorizationToken uses auth_token.
 */
package com.briderix.database_and_network.dao;

import com.briderix.database_and_network.data.RoomUser;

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

/**
 * The table holds exactly the signed-in user: insert deletes every row before it inserts, so
 * getUser (LIMIT 1) never returns a previous account.
 */
public final class UserDao_Impl implements UserDao {
   private final BaseRoomDatabase __db;
   private final EntityInsertionAdapter<RoomUser> __insertAdapterOfRoomUser;
   public static final UserDao_Impl.Companion Companion = new UserDao_Impl.Companion((DefaultConstructorMarker)null);

   public UserDao_Impl(BaseRoomDatabase db) {
      this.__db = db;
      // bind must keep the placeholder positions that createQuery's column list fixes: 1 is id,
      // through 7 for app_version.
      this.__insertAdapterOfRoomUser = new EntityInsertionAdapter<RoomUser>() {
         @Override
         public void bind(SupportSQLiteStatement statement, RoomUser user) {
            statement.bindLong(1, user.getId());
            String token = user.getAuthorizationToken();
            // Each nullable text goes through bindNull when null, so the column holds SQL NULL and
            // getUser reads null back.
            if (token == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, token);
            }
            // username is bound to the email placeholder; getUser reads email back into the same
            // constructor slot.
            String username = user.getUsername();
            if (username == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, username);
            }
            String timezone = user.getTimezone();
            if (timezone == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, timezone);
            }
            // Stored as 1 or 0; getUser turns any nonzero value into true.
            statement.bindLong(5, (long) (user.getTermsAgreed() ? 1 : 0));
            // role and appVersion are widened to long here and cast back to int on read.
            statement.bindLong(6, user.getRole());
            statement.bindLong(7, user.getAppVersion());
         }

         @Override
         public String createQuery() {
            // OR REPLACE overwrites a row with the same id, but insert has already emptied the
            // table.
            return "INSERT OR REPLACE INTO `RoomUser` (`id`,`auth_token`,`email`,`timezone`,`terms_agreed`,`role`,`app_version`) VALUES (?,?,?,?,?,?,?)";
         }
      };
   }

   @Override
   public RoomUser getUser() {
      // There is no ORDER BY; with at most one row stored, this returns that row.
      String sql = "SELECT * FROM RoomUser LIMIT 1";
      return DatabaseUtil.performBlocking(this.__db, true, false, connection -> {
         SupportSQLiteStatement statement = connection.prepare(sql);
         try {
            // Every index is resolved before stepping, so a renamed column throws instead of being
            // read from the wrong position.
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            int tokenIndex = CursorUtil.getColumnIndexOrThrow(statement, "auth_token");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(statement, "email");
            int timezoneIndex = CursorUtil.getColumnIndexOrThrow(statement, "timezone");
            int termsAgreedIndex = CursorUtil.getColumnIndexOrThrow(statement, "terms_agreed");
            int roleIndex = CursorUtil.getColumnIndexOrThrow(statement, "role");
            int appVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "app_version");
            // An empty table returns null.
            if (!statement.step()) {
               return null;
            }
            // The cast keeps the low 32 bits of the stored id.
            int id = (int) statement.getLong(idIndex);
            String token = statement.isNull(tokenIndex) ? null : statement.getText(tokenIndex);
            String username = statement.isNull(emailIndex) ? null : statement.getText(emailIndex);
            String timezone = statement.isNull(timezoneIndex) ? null : statement.getText(timezoneIndex);
            boolean termsAgreed = (int) statement.getLong(termsAgreedIndex) != 0;
            int role = (int) statement.getLong(roleIndex);
            int appVersion = (int) statement.getLong(appVersionIndex);
            // Argument order must match RoomUser's constructor, with username taking the email
            // value.
            return new RoomUser(id, token, username, timezone, termsAgreed, role, appVersion);
         } finally {
            // finally releases the statement on every path, including the early null return.
            statement.close();
         }
      });
   }

   @Override
   public void insert(RoomUser user) {
      DatabaseUtil.performBlocking(this.__db, false, true, connection -> {
         // Delete and insert happen inside a single performBlocking call; if user 3 is stored and
         // user 8 signs in, OR REPLACE alone would leave both rows.
         SqlUtil.execSql("DELETE FROM RoomUser", connection);
         this.__insertAdapterOfRoomUser.insert(connection, user);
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
