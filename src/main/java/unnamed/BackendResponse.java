/*
 * Reads the whole reply, joining lines with no separator, and takes the digits after the first
 * nextRequestWaitMillis key, quoted or not.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Firebase CCT LogResponse: reads nextRequestWaitMillis from the reply. */
public class BackendResponse {
    public long nextRequestWaitMillis;

    public static BackendResponse parse(BufferedReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        BackendResponse response = new BackendResponse();
        // For example, {"nextRequestWaitMillis": "3600"} gives 3600; no match leaves 0, and more
        // digits than a long can hold make parseLong throw.
        Matcher m = Pattern.compile("\"nextRequestWaitMillis\"\\s*:\\s*\"?(\\d+)").matcher(sb);
        if (m.find()) {
            response.nextRequestWaitMillis = Long.parseLong(m.group(1));
        }
        return response;
    }
}
