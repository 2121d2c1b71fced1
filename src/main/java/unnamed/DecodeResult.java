package unnamed;

/** coil DecodeResult (renamed library internal). */
public class DecodeResult {
    public Image image;
    public boolean isSampled;
    public String diskKey;
}
