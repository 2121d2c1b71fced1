package unnamed;

/** coil Image (renamed library internal). */
public interface Image {
    boolean isValid();

    int width();

    int height();

    long sizeBytes();
}
