package unnamed;

/** coil Dimension.Pixels (renamed library internal). */
public class PixelSize {
    public int value;

    public PixelSize(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
