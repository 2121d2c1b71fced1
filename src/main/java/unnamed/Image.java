/*
 * Describes an image by validity, width, height and size in bytes.
 */
package unnamed;

/** coil Image. */
public interface Image {
    boolean isValid();

    int width();

    int height();

    long sizeBytes();
}
