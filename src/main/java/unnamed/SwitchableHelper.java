/*
 * Implements many small, unrelated interfaces in one class, and the int kind chooses the behaviour
 * wherever a method depends on it. forwardValue, get, create and toString branch on kind, while
 * the other methods ignore it. ONE and THREE serve as coroutine-context keys in
 * MultiStepCoroutine, where they are compared by identity because equals is not overridden.
 */
package unnamed;

import android.graphics.Path;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;

public final class SwitchableHelper implements ExtrasKeyMarker, ContextKey, SocketAdapterFactory, ByteArrayCopier,
      ValueMapper, InstanceProvider, ValueFunction, OpenHelperFactory {
   public static final SwitchableHelper ONE = new SwitchableHelper(1);
   public static final SwitchableHelper TWO = new SwitchableHelper(2);
   public static final SwitchableHelper THREE = new SwitchableHelper(3);
   public static final SwitchableHelper FOUR = new SwitchableHelper(4);
   /**
    * Fixed at construction; forwardValue checks it for 14, get for 9, create for 10 and toString
    * for 19.
    */
   public final int kind;

   public SwitchableHelper(int kind) {
      this.kind = kind;
   }

   /**
    * Builds a new Path holding a single straight segment from (x1, y1) to (x2, y2).
    */
   public static Path makeLine(float x1, float y1, float x2, float y2) {
      Path path = new Path();
      path.moveTo(x1, y1);
      path.lineTo(x2, y2);

      return path;
   }

   @Override
   public boolean isConscryptSocket(SSLSocket socket) {
      String className = socket.getClass().getName();
      // True when the socket's runtime class name starts with the given package prefix.
      return StringChecks.startsWith(className, "com.google.android.gms.org.conscrypt.", false);
   }

   @Override
   public Object forwardValue(Object obj) {
      // Kind 14 treats the value as a SecondaryItem and every other kind as a PrimaryItem; a value
      // of the wrong type throws ClassCastException.
      int i = this.kind;
      if (i != 14) {
         PrimaryItem item = (PrimaryItem) obj;
         // getClass throws NullPointerException when the registry returns null; otherwise the item
         // comes back unchanged.
         Registry.INSTANCE.primary().getClass();

         return item;
      } else {
         SecondaryItem item = (SecondaryItem) obj;
         Registry.INSTANCE.secondary().getClass();

         return item;
      }
   }

   @Override
   public byte[] copyBytes(byte[] src, int off, int len) {
      // With src {1, 2, 3, 4}, off 1 and len 2 the result is {2, 3}; a negative len throws
      // NegativeArraySizeException and an out-of-range span throws IndexOutOfBoundsException.
      byte[] ent = new byte[len];
      System.arraycopy(src, off, ent, 0, len);
      return ent;
   }

   @Override
   public SocketAdapter findOpenSslSocketImpl(SSLSocket socket) throws NoSuchMethodException {
      Class<?> aClass = socket.getClass();

      Class<?> currentClass = aClass;
      while (true) {
         // Matches by simple name only, so a class of that name in any package counts; the walk
         // climbs superclasses and throws AssertionError once it passes Object.
         if (!currentClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            currentClass = currentClass.getSuperclass();
            if (currentClass == null) {
               throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + aClass);
            }

            continue;
         }

         return new ReflectiveSocketAdapter(currentClass);
      }
   }

   @Override
   public Object closeResource(Object obj) {
      ((CloseableResource)obj).close();
      return Unit.INSTANCE;
   }

   @Override
   public Object get() {
      // Builds a new object on every call.
      int i = this.kind;
      if (i != 9) {
         WallClock clock = new WallClock();

         SchedulingConfig config = null;
         HashMap map = new HashMap();

         Set<SchedulingFlag> flags;
         flags = Collections.EMPTY_SET;

         if (flags != null) {
            // Each priority gets two long values and a flag set: DEFAULT and HIGHEST take the
            // empty set, and VERY_LOW takes a set holding only DEVICE_IDLE.
            PriorityConfig defaultConfig = new PriorityConfig(30000L, 86400000L, flags);
            map.put(Priority.DEFAULT, defaultConfig);
            if (flags != null) {
               PriorityConfig highestConfig = new PriorityConfig(1000L, 86400000L, flags);
               map.put(Priority.HIGHEST, highestConfig);
               if (flags != null) {
                  SchedulingFlag[] idleFlags = {SchedulingFlag.DEVICE_IDLE};
                  flags = new HashSet(Arrays.asList(idleFlags));
                  flags = Collections.unmodifiableSet(flags);

                  if (flags != null) {
                     PriorityConfig veryLowConfig = new PriorityConfig(86400000L, 86400000L, flags);
                     map.put(Priority.VERY_LOW, veryLowConfig);
                     // Three priorities are put into the map; if Priority declares more values,
                     // throwIllegalState runs and config stays null.
                     if (map.keySet().size() < Priority.values().length) {
                        ErrorHelpers.throwIllegalState("Not all priorities have been configured");
                     } else {
                        new HashMap();
                        config = new SchedulingConfig(clock, map);
                     }

                     return config;
                  } else {
                     Checks.throwNullPointer("Null flags");
                  }
               } else {
                  Checks.throwNullPointer("Null flags");
               }
            } else {
               Checks.throwNullPointer("Null flags");
            }
         } else {
            Checks.throwNullPointer("Null flags");
         }

         return config;
      } else {
         // Kind 9 returns a new single-thread executor wrapped in a WrappedExecutor instead of a
         // scheduling config.
         WrappedExecutor executor = new WrappedExecutor(Executors.newSingleThreadExecutor());
         return executor;
      }
   }

   @Override
   public Object createDefault(CreationInput input) {
      // Always returns null, whatever the input.
      return null;
   }

   // Kind 10 is the framework open-helper factory of the Room database.
   @Override
   public android.database.sqlite.SQLiteOpenHelper create(DatabaseConfiguration configuration, RoomOpenDelegate openDelegate) {
      if (this.kind == 10) {
         return new RoomOpenHelper(configuration, openDelegate);
      }
      // Any kind other than 10 throws, with the kind in the message.
      throw new UnsupportedOperationException("kind " + this.kind + " is no open-helper factory");
   }

   @Override
   public String toString() {
      String rs;

      switch (this.kind) {
         case 19:
            // A hashCode of 255 renders as "CreationExtras.Key@ff" followed by the class name in
            // angle brackets; a negative hash gets a leading minus sign.
            int n = this.hashCode();
            CharHelpers.checkRadix(16);
            String str = Integer.toString(n, 16);

            rs = "CreationExtras.Key@" + str + "<" + ClassReflection.kotlinClass(String.class).getName() + ">";
            return rs;
         default:
            rs = super.toString();
      }

      return rs;
   }
}
