package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/** firebase-encoders-json JsonValueObjectEncoderContext: writes values as JSON. */
public class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    public final Object objectEncoders;
    public final Object valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void encode(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else {
            jsonWriter.value(String.valueOf(value));
        }
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
