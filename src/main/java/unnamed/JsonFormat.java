package unnamed;

/** Firebase datatransport Encoding (renamed library internal). */
public class JsonFormat {
    public final String name;

    public JsonFormat(String name) {
        this.name = name;
    }
}
