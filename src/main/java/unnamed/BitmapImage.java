/*
 * Wraps one Bitmap, reading validity and size straight from it on each call.
 */
package unnamed;

import android.graphics.Bitmap;

/** coil BitmapImage. */
public class BitmapImage implements Image {
    public Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public boolean isValid() {
        // Stays valid until someone recycles the bitmap.
        return !bitmap.isRecycled();
    }

    @Override
    public int width() {
        return bitmap.getWidth();
    }

    @Override
    public int height() {
        return bitmap.getHeight();
    }

    @Override
    public long sizeBytes() {
        // The allocation can be larger than the pixel data when a bitmap buffer is reused.
        return bitmap.getAllocationByteCount();
    }
}
