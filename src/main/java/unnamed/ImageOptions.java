/*
 * Holds mutable load settings; size starts as Size.ORIGINAL and extras as an empty
 * insertion-ordered map.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** coil Options. */
public class ImageOptions {
    public Context context;
    public FileStore fileSystem;
    public Size size = Size.ORIGINAL;
    public Map extras = new LinkedHashMap();
}
