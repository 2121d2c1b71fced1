/*
 * Returns the radix unchanged if it is 2 to 36; for example, 16 passes, while 1 or 37 throws.
 */
package unnamed;

/** CharsKt.checkRadix. */
public final class CharHelpers {
    private CharHelpers() {
    }

    public static int checkRadix(int radix) {
        if (radix < 2 || radix > 36) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
