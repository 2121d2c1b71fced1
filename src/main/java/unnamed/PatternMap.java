/*
 * Holds named compiled patterns in a HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.regex.Pattern;

/** libphonenumber RegexCache map. */
public class PatternMap {
    public final HashMap<String, Pattern> map = new HashMap<>();

    public void put(String key, Pattern pattern) {
        // A key already present has its pattern replaced.
        map.put(key, pattern);
    }
}
