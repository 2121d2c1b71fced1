package unnamed;

import android.graphics.Typeface;

/** Material TextAppearance (renamed library internal). */
public class TextAppearance {
    public boolean n;
    public Typeface p;
    public int d;
}
