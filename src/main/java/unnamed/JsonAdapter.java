package unnamed;

/** Gson TypeAdapter (renamed library internal): reads and writes one value type. */
public abstract class JsonAdapter {
    public JsonAdapter() {
    }

    public abstract Object read(JsonInput reader);

    public abstract void write(JsonOutput writer, Object value);
}
