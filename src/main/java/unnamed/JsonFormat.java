package unnamed;

/** Firebase datatransport Encoding. */
public class JsonFormat {
    public final String name;

    public JsonFormat(String name) {
        this.name = name;
    }
}
