/*
 * Implements the empty TrackingDataDao, so it holds only the database it was built with. Its
 * Companion reports an empty list of required converters, and the marker constructor just
 * delegates to the private one.
 */
package com.briderix.database_and_network.dao;

import java.util.List;

import unnamed.BaseRoomDatabase;
import unnamed.DefaultConstructorMarker;
import unnamed.EmptyListHolder;
import unnamed.KotlinClass;

public final class TrackingDataDao_Impl implements TrackingDataDao {
   private final BaseRoomDatabase __db;
   public static final TrackingDataDao_Impl.Companion Companion = new TrackingDataDao_Impl.Companion((DefaultConstructorMarker)null);

   public TrackingDataDao_Impl(BaseRoomDatabase db) {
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
