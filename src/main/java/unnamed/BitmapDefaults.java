package unnamed;

import android.graphics.Bitmap;

/** coil default bitmap config. */
public class BitmapDefaults {
    public static final Bitmap.Config CONFIG = Bitmap.Config.ARGB_8888;
}
