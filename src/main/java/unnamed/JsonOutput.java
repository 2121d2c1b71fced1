package unnamed;

import java.io.IOException;
import java.io.Writer;

/** Gson JsonWriter, reduced to the scalar writes the adapters make. */
public class JsonOutput {
    public final Writer out;

    public JsonOutput(Writer out) {
        this.out = out;
    }

    private void put(String s) {
        try {
            out.write(s);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeNull() {
        put("null");
    }

    public void writeLong(long value) {
        put(Long.toString(value));
    }

    public void value(String value) {
        if (value == null) {
            writeNull();
            return;
        }
        put("\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
    }
}
