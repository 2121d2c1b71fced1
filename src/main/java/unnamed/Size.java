package unnamed;

/** coil Size: each side is a PixelSize or undefined. */
public class Size {
    public static final Size ORIGINAL = new Size("Undefined", "Undefined");

    public Object width;
    public Object height;

    public Size(Object width, Object height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
