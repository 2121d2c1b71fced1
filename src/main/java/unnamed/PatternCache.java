/*
 * Caches compiled regular expressions keyed by their source string.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

/** libphonenumber RegexCache. */
public class PatternCache {
    public final int size;
    public final LinkedHashMap<String, Pattern> cache = new LinkedHashMap<>();

    public PatternCache(int size) {
        this.size = size;
    }

    public Pattern compile(String regex) {
        // A repeated regex, such as two calls with "\\d+", returns the same Pattern instance,
        // which is compiled only once.
        Pattern pattern = cache.get(regex);
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            // Entries are only ever added here.
            cache.put(regex, pattern);
        }
        return pattern;
    }
}
