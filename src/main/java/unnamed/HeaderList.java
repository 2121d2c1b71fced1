package unnamed;

/** OkHttp Headers: name/value pairs in one array. */
public class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
