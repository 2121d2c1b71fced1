package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson JsonReader, reduced to the calls the adapters make: a single
 * scalar value read from the whole text. peek() returns the JsonToken ordinal + 1 (6 STRING,
 * 7 NUMBER, 9 NULL, 10 END_DOCUMENT).
 */
public class JsonInput {
    public final Reader in;
    public int mode;
    public String text;

    public JsonInput(Reader in) {
        this.in = in;
    }

    public final String content() {
        if (text == null) {
            StringBuilder sb = new StringBuilder();
            try {
                char[] buf = new char[1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    sb.append(buf, 0, n);
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            text = sb.toString().trim();
        }
        return text;
    }

    public int peek() {
        String s = content();
        if (s.isEmpty()) {
            return 10;
        }
        if (s.equals("null")) {
            return 9;
        }
        return s.startsWith("\"") ? 6 : 7;
    }

    public void skipNull() {
        if (peek() != 9) {
            throw new IllegalStateException("Expected null at " + getPath(true));
        }
        text = "";
    }

    public String nextString() {
        String s = content();
        text = "";
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    public long readLong() {
        return Long.parseLong(nextString());
    }

    public int readInt() {
        return Integer.parseInt(nextString());
    }

    public String getPath(boolean forPath) {
        return "$";
    }
}
