/*
 * Implements the empty CacheEntryDao, so it holds only the database it was built with. Its
 * Companion reports an empty list of required converters, and the marker constructor just
 * delegates to the private one.
 */
package com.briderix.database_and_network.dao;

import java.util.List;

import unnamed.BaseRoomDatabase;
import unnamed.DefaultConstructorMarker;
import unnamed.EmptyListHolder;
import unnamed.KotlinClass;

public final class CacheEntryDao_Impl implements CacheEntryDao {
   private final BaseRoomDatabase __db;
   public static final CacheEntryDao_Impl.Companion Companion = new CacheEntryDao_Impl.Companion((DefaultConstructorMarker)null);

   public CacheEntryDao_Impl(BaseRoomDatabase db) {
      this.__db = db;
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
