/*
 * Mutable holder for a decoded image, its sampled flag and its disk key.
 */
package unnamed;

/** coil DecodeResult. */
public class DecodeResult {
    public Image image;
    public boolean isSampled;
    public String diskKey;
}
