/*
 * Holds four inset sides in fields a, b, c and d, which of fills as left, top, right and bottom.
 */
package unnamed;

/** AndroidX Insets: left, top, right, bottom. */
public class InsetValues {
    public int a;
    public int b;
    public int c;
    public int d;

    public static InsetValues of(int left, int top, int right, int bottom) {
        InsetValues v = new InsetValues();
        v.a = left;
        v.b = top;
        v.c = right;
        v.d = bottom;
        return v;
    }
}
