/*
 * Converts JSON numbers to and from AtomicInteger: reading wraps the parsed int, and writing emits
 * the current value widened to long.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonInput reader) {
        try {
            return new AtomicInteger(reader.readInt());
        } catch(NumberFormatException e) {
            // A malformed number surfaces as Gson's JsonSyntaxException instead of
            // NumberFormatException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        writer.writeLong(((long)((AtomicInteger)value).get()));
    }
}
