package unnamed;

import android.graphics.Typeface;

/** Material TextAppearance. */
public class TextAppearance {
    public boolean fontResolved;
    public Typeface font;
    public int textStyle;
}
