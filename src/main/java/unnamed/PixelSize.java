/*
 * Holds a size in pixels.
 */
package unnamed;

/** coil Dimension.Pixels. */
public class PixelSize {
    public int value;

    public PixelSize(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints only the number, so 120 gives "120".
        return Integer.toString(value);
    }
}
