/*
 * JSON adapter that turns a JSON string into a java.util.Currency by its ISO 4217 code, and writes
 * a Currency back as that code.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.util.Currency;

public class CurrencyAdapter extends JsonAdapter {

    @Override
    public final Object read(JsonInput reader) {
        String s = reader.nextString();
        try {
            // An unknown code throws IllegalArgumentException, which is rethrown as
            // JsonSyntaxException naming the bad value and the reader's path.
            return Currency.getInstance(s);
        } catch (IllegalArgumentException exception) {
            throw new JsonSyntaxException(MessageText.builder("Failed parsing '", s, "' as Currency; at path ").append(reader.getPath(true))
                    .toString(), exception);
        }
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        // For example, the euro is written as "EUR".
        writer.value(((Currency) obj).getCurrencyCode());
    }
}
