/*
 * Converts JSON numbers to and from Long, and maps JSON null to Java null in both directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public class LongAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonInput reader) {
        // When peek reports token 9, that token is consumed with skipNull and null is returned, so
        // no number parse is attempted.
        if(reader.peek() == 9) {
            reader.skipNull();
            return null;
        }

        try {
            return Long.valueOf(reader.readLong());
        } catch(NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        Number number = (Number)value;
        if(number == null) {
            writer.writeNull();
        }
        else {
            writer.writeLong(number.longValue());
        }
    }
}
