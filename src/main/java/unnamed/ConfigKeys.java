/*
 * Holds shared option keys, each built around a default value, and reads the bitmap config option
 * from an options object.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ConfigKeys {
   public static final OptionKey defaultKey = new OptionKey((Object)EmptyListHolder.INSTANCE);
   public static final OptionKey bitmapConfigKey = new OptionKey((Object)BitmapDefaults.CONFIG);
   public static final OptionKey nullKey = new OptionKey((Object)null);
   public static final OptionKey trueBooleanKey = new OptionKey((Object)true);
   public static final OptionKey unsetKey = new OptionKey((Object)null);
   public static final OptionKey trueOrNullKey = new OptionKey(true);
   public static final OptionKey falseKey = new OptionKey(false);

   public static final Bitmap.Config getBitmapConfig(ImageOptions options) {
      // Looks up bitmapConfigKey in the options' context; the cast throws ClassCastException if a
      // value of another type is stored there.
      Object value = RequestOptions.getFromContext(options, bitmapConfigKey);
      return (Bitmap.Config)value;
   }
}
