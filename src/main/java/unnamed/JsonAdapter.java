package unnamed;

/** Gson TypeAdapter: reads and writes one value type. */
public abstract class JsonAdapter {
    public JsonAdapter() {
    }

    public abstract Object read(JsonInput reader);

    public abstract void write(JsonOutput writer, Object value);
}
