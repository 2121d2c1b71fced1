package unnamed;

/** coil Uri. */
public class UriSource {
    public String scheme;
    public String path;
    public String data;

    @Override
    public String toString() {
        return data;
    }
}
