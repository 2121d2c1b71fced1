/*
 * Converts a path string to a path value.
 */
package unnamed;

/** okio Path.toPath. */
public class PathUtils {
    public static Object toPath(String path) {
        // Returns the input unchanged, typed as Object.
        return path;
    }
}
